/*
 * Holds everything the result screen shows as one immutable snapshot, so a change is made by
 * copying it with new field values.
 */
package app.ui.callbacks

import aidresult.HistoryConfigState
import app.design.AidFunction
import content.catalog.MediaResource
import app.jaltaren.AidRequestConfig

data class AidResultContent(
    val args: AidResultArgs,
    val aidFunc: AidFunction,
    val titleRes: Int,
    val sourceMessageId: String?,
    val feedbackMsgId: String,
    val sourceImagePath: String,
    val sourceImageAvailable: Boolean,
    val currentImage: MediaResource,
    val resultChatSessionId: String?,
    val designerState: AidDesignerState,
    val isGood: Boolean?,
    val isReported: Boolean,
    val restoredConfig: AidRequestConfig?,
    val configStatus: HistoryConfigState,
    val regenerateDraftState: AidResultDraftState,
    val notice: String?,
    val floorPlanActionFailed: Boolean,
)
