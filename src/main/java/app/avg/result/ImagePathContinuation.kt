/*
 * Keeps the suspended state of DownloadGenerateResult.downloadImagePathIfNeeded. The path and
 * label fields hold its progress, and on resume it records the outcome and calls that function
 * again with this object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.avg.result

import com.lansalix.ai.chat.ui.result.AvgVideoResultActivity
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Continuation state for [DownloadGenerateResult.downloadImagePathIfNeeded].
 */
class ImagePathContinuation(
    @JvmField val avgImageResultActivity: AvgVideoResultActivity,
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
        // Sets the sign bit and keeps the resume point in the low bits, so label 2 becomes
        // Int.MIN_VALUE or 2.
        this.label = Int.MIN_VALUE or this.label
        return DownloadGenerateResult.downloadImagePathIfNeeded(avgImageResultActivity, null, this)
    }
}
