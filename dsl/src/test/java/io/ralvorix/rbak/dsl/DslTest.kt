/*
 * Tests the builder DSL, where enforce and nested or, and and not blocks collect constraints into
 * a policy that is then checked against a session. A second test checks that a built set ignores
 * later additions to its builder.
 */
package io.ralvorix.rbak.dsl

import io.ralvorix.rbak.constraints.HasPermission
import io.ralvorix.rbak.core.Permission
import io.ralvorix.rbak.core.Resource
import io.ralvorix.rbak.core.Role
import io.ralvorix.rbak.core.StaticSession
import io.ralvorix.rbak.core.Subject
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFalse
import kotlin.test.assertTrue

private object Alice : Subject
private object Bob : Subject
private object Admin : Role
private object Member : Role
private object Read : Permission
private object Write : Permission
private object Ban : Permission

class DslTest {
    @Test
    fun enforceBuildsNestedConstraints() {
        val session = StaticSession(
            mapOf(Alice to setOf(Admin), Bob to setOf(Member)),
            mapOf(Admin to setOf(Read, Write), Member to setOf(Read, Ban))
        )
        // Alice has Read and Write, so the top level and the or block succeed; Bob has Read and
        // Ban, but not { Read } fails for him, so the inner and, the or and the policy all fail.
        val policy = enforce<Subject, Resource> {
            add(HasPermission(Read))
            or {
                hasPermission(Write)
                and {
                    hasPermission(Ban)
                    not { hasPermission(Read) }
                }
            }
        }
        assertTrue(policy.canAccess(Alice, emptyList(), session))
        assertFalse(policy.canAccess(Bob, emptyList(), session))
    }

    @Test
    fun builtSetDoesNotChangeOnLaterAdd() {
        val builder = Constraints<Subject, Resource>()
        builder.hasPermission(Read)
        val built = builder.build()
        // Added after build, so the earlier set is expected to keep only the Read constraint.
        builder.hasPermission(Write)
        assertEquals(1, built.size)
    }
}
