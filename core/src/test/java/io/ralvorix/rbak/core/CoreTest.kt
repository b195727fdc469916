/*
 * Tests StaticSession's role and permission lookups and Enforce's rule that every constraint must
 * succeed, using a session where Alice holds Admin and Editor while Bob and Guest appear in
 * neither map.
 */
package io.ralvorix.rbak.core

import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFalse
import kotlin.test.assertTrue

private object Alice : Subject
private object Bob : Subject
private object Admin : Role
private object Editor : Role
private object Guest : Role
private object Read : Permission
private object Write : Permission
private object Publish : Permission

/**
 * Returns the stored result whatever it is given, so each Enforce case sets every constraint's
 * outcome directly.
 */
private class Fixed(val result: Boolean) : Constraint<Subject, Resource> {
    override fun succeeds(subject: Subject, resources: Iterable<Resource>, session: Session) = result
}

class CoreTest {
    private val session = StaticSession(
        mapOf(Alice to setOf(Admin, Editor)),
        mapOf(Admin to setOf(Read, Write), Editor to setOf(Read, Publish))
    )

    @Test
    fun sessionGivesRolesAndTheirPermissions() {
        assertEquals(setOf(Admin, Editor), session.rolesOf(Alice))
        assertEquals(setOf(Read, Publish), session.permissionsOf(Editor))
        // Expected as the union over her roles: Admin {Read, Write} plus Editor {Read, Publish}
        // gives {Read, Write, Publish}, with Read once.
        assertEquals(setOf(Read, Write, Publish), session.permissionsOf(Alice))
        // Subjects and roles missing from the maps are expected to give empty sets.
        assertEquals(emptySet(), session.rolesOf(Bob))
        assertEquals(emptySet(), session.permissionsOf(Bob))
        assertEquals(emptySet(), session.permissionsOf(Guest))
    }

    @Test
    fun canAccessGrantsOnlyWhenEveryConstraintSucceeds() {
        assertTrue(Enforce(setOf(Fixed(true), Fixed(true))).canAccess(Alice, emptyList(), session))
        assertFalse(Enforce(setOf(Fixed(true), Fixed(false))).canAccess(Alice, emptyList(), session))
        // With no constraints, access is expected to be granted even to Bob, who has no roles.
        assertTrue(Enforce<Subject, Resource>(emptySet()).canAccess(Bob, emptyList(), session))
    }
}
