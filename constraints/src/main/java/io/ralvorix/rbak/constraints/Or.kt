/*
 * Passes when any constraint in the set passes for the same arguments.
 */
package io.ralvorix.rbak.constraints

import io.ralvorix.rbak.core.Constraint
import io.ralvorix.rbak.core.Resource
import io.ralvorix.rbak.core.Session
import io.ralvorix.rbak.core.Subject

class Or<S : Subject, R : Resource>(val constraints: Set<Constraint<S, R>>) :
    Constraint<S, R> {

    override fun succeeds(subject: S, resources: Iterable<R>, session: Session): Boolean {
        // The isEmpty check makes an empty set pass, where any alone would return false; otherwise
        // checking stops at the first success.
        return constraints.isEmpty() || constraints.any {
            it.succeeds(
                subject,
                resources,
                session
            )
        }
    }
}
