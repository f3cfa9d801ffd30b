/*
 * Holds the saved state of a suspended withDownloadedRemoteStyleTransferReference call on an
 * AidGeneratingActivity, and on resume stores the result and re-enters that function with itself
 * as the continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package aid.generate

import app.jaltaren.AidRequestConfig
import com.lansalix.ai.chat.ui.image.designer.aid.AidGeneratingActivity
import content.catalog.MediaResource
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class WithDownloadedReferenceContinuation(
    val activity: AidGeneratingActivity,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    /**
     * The nullable slots start out null, and count and index start at zero; nothing in this class
     * reads or writes them after construction.
     */
    var references: Collection<*>? = null

    var iterator: Iterator<*>? = null

    var item: MediaResource? = null

    var reference: AidRequestConfig? = null

    var downloaded: Collection<*>? = null

    var count: Int = 0

    var index: Int = 0

    var result: Result<Any?> = Result.success(null)

    var stateBits: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // The sign bit marks this call as a resume of the suspended function.
        stateBits = stateBits or Int.MIN_VALUE
        // The function's value is returned unchanged.
        return activity.withDownloadedRemoteStyleTransferReference(null, this)
    }
}
