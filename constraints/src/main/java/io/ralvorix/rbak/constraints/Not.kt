/*
 * Passes only when none of the set's constraints passes, so for a non-empty set it is the opposite
 * of Or.
 */
package io.ralvorix.rbak.constraints

import io.ralvorix.rbak.core.Constraint
import io.ralvorix.rbak.core.Resource
import io.ralvorix.rbak.core.Session
import io.ralvorix.rbak.core.Subject

class Not<S : Subject, R : Resource>(val constraints: Set<Constraint<S, R>>) :
    Constraint<S, R> {
    override fun succeeds(subject: S, resources: Iterable<R>, session: Session): Boolean {
        // An empty set passes, and checking stops at the first constraint that passes.
        return constraints.none { it.succeeds(subject, resources, session) }
    }
}
