/*
 * Builds constraint trees from nested lambdas: each combinator runs its block against a fresh
 * Constraints collector, builds that set and adds the wrapped node to the enclosing collector, and
 * enforce wraps the top-level set in Enforce.
 */
package io.ralvorix.rbak.dsl

import io.ralvorix.rbak.constraints.And
import io.ralvorix.rbak.constraints.HasPermission
import io.ralvorix.rbak.constraints.Not
import io.ralvorix.rbak.constraints.Or
import io.ralvorix.rbak.core.Enforce
import io.ralvorix.rbak.core.Permission
import io.ralvorix.rbak.core.Resource
import io.ralvorix.rbak.core.Subject

fun <S : Subject, R : Resource> enforce(init: Constraints<S, R>.() -> Unit): Enforce<S, R> {
    val constraints = Constraints<S, R>().apply(init).build()

    return Enforce(constraints)
}

/**
 * Because the block gets its own collector, its constraints appear only inside the And node and
 * never directly in the parent set.
 */
fun <S : Subject, R : Resource> Constraints<S, R>.and(init: Constraints<S, R>.() -> Unit) {
    val constraints = Constraints<S, R>().apply(init).build()

    add(And(constraints))
}

fun <S : Subject, R : Resource> Constraints<S, R>.or(init: Constraints<S, R>.() -> Unit) {
    val constraints = Constraints<S, R>().apply(init).build()

    add(Or(constraints))
}

fun <S : Subject, R : Resource> Constraints<S, R>.not(init: Constraints<S, R>.() -> Unit) {
    val constraints = Constraints<S, R>().apply(init).build()

    add(Not(constraints))
}

fun <S : Subject, R : Resource> Constraints<S, R>.hasPermission(permission: Permission) {
    add(HasPermission(permission))
}
