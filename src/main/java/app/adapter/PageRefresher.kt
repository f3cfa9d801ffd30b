/*
 * Zero-argument function over a ChatActions receiver: each invoke casts the receiver and returns
 * the result of handleAction(null).
 */
package app.adapter

import kotlin.jvm.internal.AdaptedFunctionReference

class PageRefresher(
    p1: Int,
    receiver: Any?,
    owner: Class<*>?,
    name: String?,
    signature: String?,
    flags: Int
) : AdaptedFunctionReference(p1, receiver, owner, name, signature, flags), () -> Any? {
    override fun invoke(): Any? = (receiver as ChatActions).handleAction(null)
}
