/*
 * Checks the permission and combinator constraints against one fixed session where Alice holds
 * Admin, Admin grants only Read, and Bob has no roles, so each expected result follows from those
 * few facts.
 */
package io.ralvorix.rbak.constraints

import io.ralvorix.rbak.core.Constraint
import io.ralvorix.rbak.core.Permission
import io.ralvorix.rbak.core.Resource
import io.ralvorix.rbak.core.Role
import io.ralvorix.rbak.core.StaticSession
import io.ralvorix.rbak.core.Subject
import kotlin.test.Test
import kotlin.test.assertFalse
import kotlin.test.assertTrue

private object Alice : Subject
private object Bob : Subject
private object Admin : Role
private object Read : Permission
private object Write : Permission

class ConstraintsTest {
    private val session = StaticSession(mapOf(Alice to setOf(Admin)), mapOf(Admin to setOf(Read)))
    private val read = HasPermission<Subject, Resource>(Read)
    private val write = HasPermission<Subject, Resource>(Write)
    private val none = emptySet<Constraint<Subject, Resource>>()

    /**
     * Passes no resources and the shared session, so each result turns only on the subject's
     * resolved permissions.
     */
    private fun Constraint<Subject, Resource>.grants(subject: Subject) =
        succeeds(subject, emptyList(), session)

    @Test
    fun hasPermissionFollowsTheSubjectsPermissions() {
        assertTrue(read.grants(Alice))
        assertFalse(write.grants(Alice))
        assertFalse(read.grants(Bob))
    }

    @Test
    fun andOrNotCombineTheirConstraints() {
        assertTrue(And(setOf(read)).grants(Alice))
        assertFalse(And(setOf(read)).grants(Bob))
        // Alice lacks Write, so And fails when either member fails.
        assertFalse(And(setOf(read, write)).grants(Alice))
        assertTrue(Or(setOf(write, read)).grants(Alice))
        assertFalse(Or(setOf(write, read)).grants(Bob))
        assertFalse(Not(setOf(read)).grants(Alice))
        assertTrue(Not(setOf(read)).grants(Bob))
        // Alice has Read, so one succeeding member is enough to make this Not fail.
        assertFalse(Not(setOf(write, read)).grants(Alice))
    }

    @Test
    fun emptySetsSucceed() {
        // Bob satisfies nothing, so these pass only because each combinator is expected to succeed
        // on an empty set.
        assertTrue(And(none).grants(Bob))
        assertTrue(Or(none).grants(Bob))
        assertTrue(Not(none).grants(Bob))
    }
}
