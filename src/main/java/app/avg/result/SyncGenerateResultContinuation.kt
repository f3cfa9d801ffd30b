/*
 * Stores the suspended state of DownloadGenerateResult.syncGenerateResult, which is a callback, a
 * chat item and two strings kept across suspension. On resume it saves the outcome and re-enters
 * that function with itself as the continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.avg.result

import chat.ChatItem
import com.lansalix.ai.chat.ui.result.ResultCallback
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Continuation state for [DownloadGenerateResult.syncGenerateResult].
 */
class SyncGenerateResultContinuation(
    @JvmField val resultCallback: ResultCallback?,
    completion: ContinuationImpl?,
) : ContinuationImpl(completion) {
    @JvmField
    var savedCallback: ResultCallback? = null

    @JvmField
    var chatItem: ChatItem? = null

    @JvmField
    var firstText: String? = null

    @JvmField
    var secondText: String? = null

    @JvmField
    var result: Any? = null

    @JvmField
    var label = 0
    override fun invokeSuspend(obj: Result<Any?>): Any? {
        this.result = obj.value
        // The sign bit marks the call as a resumption while the low bits keep the resume point, so
        // label 1 becomes Int.MIN_VALUE or 1.
        this.label = Int.MIN_VALUE or this.label
        return DownloadGenerateResult.syncGenerateResult(
            this.resultCallback,
            null,
            null,
            null,
            this
        )
    }
}
