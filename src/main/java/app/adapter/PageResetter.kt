/*
 * Callable with no parameters that casts its receiver to ChatActions and returns the value of
 * handleAction(null).
 */
package app.adapter

import kotlin.jvm.internal.AdaptedFunctionReference

class PageResetter(
    p1: Int,
    receiver: Any?,
    owner: Class<*>?,
    name: String?,
    signature: String?,
    flags: Int
) : AdaptedFunctionReference(p1, receiver, owner, name, signature, flags), () -> Any? {
    override fun invoke(): Any? = (receiver as ChatActions).handleAction(null)
}
