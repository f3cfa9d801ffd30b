/*
 * The result screen's state under the names its composables (AidResult.kt) read it by: the shown
 * result (AidResultContent), its picture, the picture it was made from and whether the two can
 * be compared, the vote, and the AI designer function it was made with.
 */
package app.ui.callbacks

import app.design.AidFunction
import content.catalog.MediaResource

typealias ResultUiState = AidResultContent

/** The generated picture shown on the card. */
val AidResultContent.result: MediaResource
    get() = currentImage

/** The picture the result was made from (the comparison's "before"). */
val AidResultContent.originalImage: String
    get() = sourceImagePath

/** Whether the source picture is still there to compare the result with. */
val AidResultContent.canCompare: Boolean
    get() = sourceImageAvailable

/** The vote on the result: true liked, false disliked, null none. */
val AidResultContent.isLiked: Boolean?
    get() = isGood

/** The AI designer function the result was made with. */
val AidResultContent.featureType: AidFunction
    get() = aidFunc

/** What the card draws and the preview opens: the local file when there is one, else the remote URL. */
fun MediaResource.imageUrl(): String? = pathOrUrl

/** The AI designer's answer about this result, shown in the designer panel's message bubble. */
val AidResultContent.designerMessage: String?
    get() = designerState.answer

/**
 * The follow-up chips of the designer panel. No file of this version builds a list of them (their
 * titles and prompts exist nowhere), so the panel shows none.
 */
val AidResultContent.suggestions: List<aid.resultchat.ResultFeatureItem>
    get() = emptyList()
