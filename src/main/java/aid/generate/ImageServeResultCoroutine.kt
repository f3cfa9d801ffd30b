/*
 * Asks an AidGenerateTask for the generate result of one task id.
 */
package aid.generate

import com.lansalix.ai.chat.ui.image.designer.aid.AidGenerateTask

class ImageServeResultCoroutine(
    val service: AidGenerateTask,
    val taskId: String,
) {
    suspend operator fun invoke() {
        // A taskId with no entry falls back to request id 0L.
        val serverRequestId = service.pendingRequests[taskId] ?: 0L
            service.getGenerateResult(taskId, serverRequestId, include = true)
    }
}
