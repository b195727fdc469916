/*
 * Passes only when every constraint in the set passes for the same subject, resources and session.
 */
package io.ralvorix.rbak.constraints

import io.ralvorix.rbak.core.Constraint
import io.ralvorix.rbak.core.Resource
import io.ralvorix.rbak.core.Session
import io.ralvorix.rbak.core.Subject

class And<S : Subject, R : Resource>(val constraints: Set<Constraint<S, R>>) :
    Constraint<S, R> {
    override fun succeeds(subject: S, resources: Iterable<R>, session: Session): Boolean {
        // An empty set passes, and checking stops at the first constraint that fails.
        return constraints.all { it.succeeds(subject, resources, session) }
    }
}
