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
    @JvmField
    val args: AidResultArgs,
    @JvmField
    val aidFunc: AidFunction,
    @JvmField
    val titleRes: Int,
    @JvmField
    val sourceMessageId: String?,
    @JvmField
    val feedbackMsgId: String,
    @JvmField
    val sourceImagePath: String,
    @JvmField
    val sourceImageAvailable: Boolean,
    @JvmField
    val currentImage: MediaResource,
    @JvmField
    val resultChatSessionId: String?,
    @JvmField
    val designerState: AidDesignerState,
    @JvmField
    val isGood: Boolean?,
    @JvmField
    val isReported: Boolean,
    @JvmField
    val restoredConfig: AidRequestConfig?,
    @JvmField
    val configStatus: HistoryConfigState,
    @JvmField
    val regenerateDraftState: AidResultDraftState,
    @JvmField
    val notice: String?,
    @JvmField
    val floorPlanActionFailed: Boolean,
)
