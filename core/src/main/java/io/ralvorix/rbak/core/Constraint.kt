/*
 * Defines one access rule checked against a subject, resources and session.
 */
package io.ralvorix.rbak.core

interface Constraint<S : Subject, R : Resource>{
    fun succeeds(subject: S, resources: Iterable<R>, session: Session): Boolean
}
