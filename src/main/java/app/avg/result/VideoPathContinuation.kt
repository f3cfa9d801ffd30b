/*
 * Holds the state of a suspended DownloadGenerateResult.downloadVideoPathIfNeeded call. When
 * resumed, it stores the outcome in result and re-enters that function, passing itself as the
 * continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.avg.result

import com.lansalix.ai.chat.ui.result.AvgVideoResultActivity
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Continuation state for [DownloadGenerateResult.downloadVideoPathIfNeeded].
 */
class VideoPathContinuation(
    @JvmField val avgVideoResultActivity: AvgVideoResultActivity,
    completion: ContinuationImpl?,
) : ContinuationImpl(completion) {
    @JvmField
    var path: String? = null

    @JvmField
    var result: Any? = null

    @JvmField
    var label = 0
    override fun invokeSuspend(obj: Result<Any?>): Any? {
        this.result = obj.value
        // The low bits still hold the resume point while the sign bit is raised, so 1 becomes
        // Int.MIN_VALUE or 1.
        this.label = Int.MIN_VALUE or this.label
        return DownloadGenerateResult.downloadVideoPathIfNeeded(avgVideoResultActivity, null, this)
    }
}
