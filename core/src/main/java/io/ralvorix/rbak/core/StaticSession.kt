/*
 * Answers session lookups from two fixed maps.
 */
package io.ralvorix.rbak.core

open class StaticSession(
    val subjectsToRoles: Map<Subject, Set<Role>>,
    val rolesToPermissions: Map<Role, Set<Permission>>
) : Session {
    /**
     * Keys missing from either map yield empty sets, so unknown subjects end up with no
     * permissions.
     */
    override fun rolesOf(subject: Subject): Set<Role> = subjectsToRoles[subject] ?: emptySet()

    override fun permissionsOf(role: Role): Set<Permission> = rolesToPermissions[role] ?: emptySet()
}
