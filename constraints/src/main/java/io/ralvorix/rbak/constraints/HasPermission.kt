/*
 * Grants access when the session lists this one permission among the subject's permissions.
 */
package io.ralvorix.rbak.constraints

import io.ralvorix.rbak.core.Constraint
import io.ralvorix.rbak.core.Permission
import io.ralvorix.rbak.core.Resource
import io.ralvorix.rbak.core.Session
import io.ralvorix.rbak.core.Subject

class HasPermission<S : Subject, R : Resource>(
    val permission: Permission
) : Constraint<S, R> {

    /**
     * The resources argument plays no part in the result.
     */
    override fun succeeds(subject: S, resources: Iterable<R>, session: Session): Boolean =
        session.permissionsOf(subject).contains(permission)
}
