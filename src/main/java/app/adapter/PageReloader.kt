/*
 * Adapts a ChatActions receiver into a no-argument function that calls handleAction(null) and
 * returns its result; any other receiver type throws ClassCastException.
 */
package app.adapter

import kotlin.jvm.internal.AdaptedFunctionReference

class PageReloader(
    p1: Int,
    receiver: Any?,
    owner: Class<*>?,
    name: String?,
    signature: String?,
    flags: Int
) : AdaptedFunctionReference(p1, receiver, owner, name, signature, flags), () -> Any? {
    override fun invoke(): Any? = (receiver as ChatActions).handleAction(null)
}
