/*
 * The coroutine body that ChatResultListener launches on the IO dispatcher once the Play Integrity
 * token is had: it sends the user registration for the device id in holder, with the signed value
 * and the token, through RegisterUserContinuation (which saves the id, or reports the failure and
 * retries). The last constructor argument is the completion slot of the decompiled call; the
 * coroutine gets its continuation from invoke.
 */
package app.chat.support

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

class ChatMessageRemoteSource(
    private val holder: Ref.ObjectRef<String>,
    private val md5: String,
    private val token: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        val body: suspend () -> Unit = { RegisterUserContinuation(holder, md5, token).registerUser() }
        return body.startCoroutineUninterceptedOrReturn(continuation)
    }
}
