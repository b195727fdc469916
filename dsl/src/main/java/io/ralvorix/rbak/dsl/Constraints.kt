/*
 * Collects constraints into a mutable set, so equal entries are kept once; build returns them as a
 * separate read-only set.
 */
package io.ralvorix.rbak.dsl

import io.ralvorix.rbak.core.Constraint
import io.ralvorix.rbak.core.Resource
import io.ralvorix.rbak.core.Subject

class Constraints<S : Subject, R : Resource> {

    val constraints = mutableSetOf<Constraint<S, R>>()

    fun add(constraint: Constraint<S, R>) {
        constraints.add(constraint)
    }

    fun build() = constraints.toSet()
}
