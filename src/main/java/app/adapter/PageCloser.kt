/*
 * No-argument function over a ChatActions receiver; invoking it delegates to handleAction(null)
 * and passes back its result.
 */
package app.adapter

import kotlin.jvm.internal.AdaptedFunctionReference

class PageCloser(
    p1: Int,
    receiver: Any?,
    owner: Class<*>?,
    name: String?,
    signature: String?,
    flags: Int
) : AdaptedFunctionReference(p1, receiver, owner, name, signature, flags), () -> Any? {
    override fun invoke(): Any? = (receiver as ChatActions).handleAction(null)
}
