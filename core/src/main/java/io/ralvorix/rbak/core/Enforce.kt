/*
 * Grants access only when every constraint in the set succeeds.
 */
package io.ralvorix.rbak.core

class Enforce<S : Subject, R : Resource>(
    val constraints: Set<Constraint<S, R>>
) {
    fun canAccess(subject: S, resources: Iterable<R>, session: Session): Boolean {
        // all stops at the first failure and returns true for no constraints.
        return constraints.all { it.succeeds(subject, resources, session) }
    }
}
