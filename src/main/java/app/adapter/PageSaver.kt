/*
 * Wraps ChatActions as a zero-argument callable: invoke casts receiver, calls handleAction(null),
 * and returns what that call yields.
 */
package app.adapter

import kotlin.jvm.internal.AdaptedFunctionReference

class PageSaver(
    p1: Int,
    receiver: Any?,
    owner: Class<*>?,
    name: String?,
    signature: String?,
    flags: Int
) : AdaptedFunctionReference(p1, receiver, owner, name, signature, flags), () -> Any? {
    override fun invoke(): Any? = (receiver as ChatActions).handleAction(null)
}
