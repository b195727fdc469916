/*
 * Resolves a subject's roles, then each role's permissions.
 */
package io.ralvorix.rbak.core

interface Session {
    fun rolesOf(subject: Subject): Set<Role>

    fun permissionsOf(role: Role): Set<Permission>

    /**
     * Merges permissions from all roles into one set, dropping duplicates.
     */
    fun permissionsOf(subject: Subject): Set<Permission> =
        rolesOf(subject).flatMap { permissionsOf(it) }.toSet()
}
