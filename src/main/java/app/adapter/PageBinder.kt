/*
 * Zero-argument function around a ChatActions receiver; invoke returns the result of
 * handleAction(null) and throws on another receiver type.
 */
package app.adapter

import kotlin.jvm.internal.AdaptedFunctionReference

class PageBinder(
    p1: Int,
    receiver: Any?,
    owner: Class<*>?,
    name: String?,
    signature: String?,
    flags: Int
) : AdaptedFunctionReference(p1, receiver, owner, name, signature, flags), () -> Any? {
    override fun invoke(): Any? = (receiver as ChatActions).handleAction(null)
}
