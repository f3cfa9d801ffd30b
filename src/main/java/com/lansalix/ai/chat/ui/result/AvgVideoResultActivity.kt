/*
 * Shows a generated AVG result and fills its screen state from launch data. InitDataLambda.run
 * builds the shown item straight from the passed URIs when there is no message id. Otherwise it
 * loads a stored history record, takes the image, text, cover and style from its selected item,
 * and finishes the activity if no record is found. It then picks the style section and resource,
 * sets the preview and saving flags, and updates vote, busy and player state on the main
 * dispatcher.
 */
package com.lansalix.ai.chat.ui.result

import androidx.appcompat.app.AppCompatActivity

import app.avg.result.ResultItemMatcher
import avg.resolveRecord

import chat.ModelType

import com.lansalix.ai.chat.ChatDefaults
import com.lansalix.ai.chat.network.bean.response.GetAnswerResponse

import app.avg.compose.ResourceSelector

import androidx.compose.foundation.lazy.LazyListState

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import tab.TabType

import app.chat.support.LanguageUtils

import video.VideoPlayerController

open class AvgVideoResultActivity : AppCompatActivity() {

    private data class StyleSheetLambda(
        private val sheet: LazyListState,
        private val index: Int,
    ) {
        suspend fun run() {
            sheet.k(index)
        }
    }

    /**
     * resourceId and styleId are shared refs, so ids written while loading are read later by the
     * section and resource selection.
     */
    private data class InitDataLambda(
        private val activity: AvgVideoResultActivity,
        private val rowId: Long,
        private val originalUri: String?,
        private val resultUri: String,
        private val resultCover: String?,
        private val resourceId: Ref.ObjectRef<Int?>,
        private val styleId: Ref.ObjectRef<Int?>,
        private val player: VideoPlayerController,
    ) {
        suspend fun run() {
            val itemState = activity.itemState
            // Without a message id no history is read, and the two id refs keep whatever they
            // already held.
            if (activity.noMsgId) {
                // The filter func shows an image on the gallery tab; every other func is shown as
                // a video with a cover, and null URIs become empty strings.
                if (activity.currentFunc == "func_avg_filter") {
                    activity.tabs = activity.tabs.copy(tab = TabType.TAB_GALLERY)
                    itemState.value = ImageMeta(originalUri.orEmpty(), resultUri)
                } else {
                    activity.tabs = activity.tabs.copy(tab = TabType.TAB_VIDEO)
                    itemState.value = VideoMeta(
                        originalUri.orEmpty(),
                        resultUri,
                        resultCover.orEmpty()
                    )
                }
            } else {
                // A ref, so text set inside the load callback can be read after load returns.
                val resolvedText = Ref.ObjectRef<String?>()
                val record = GenerateResultHistory.load(
                    rowId,
                    ResultItemMatcher(activity, resultUri)
                ) { history ->
                    val selected = history.selected
                    resolveRecord(
                        activity,
                        selected,
                        resultUri,
                        activity.currentFunc
                    ).also { result -> resolvedText.element = result.text }
                } ?: return activity.finish()
                val selected = record.selected
                activity.chatController = record
                // A passed cover always wins; the record's tags are used only when it is null, and
                // empty tags give an empty cover.
                var cover = resultCover
                if (cover == null) {
                    cover = record.tags.orEmpty()
                }
                val localImageOrEmpty = GetAnswerResponse.getLocalImageOrEmpty(selected.content)
                if (activity.currentFunc == "func_avg_filter") {
                    activity.tabs = activity.tabs.copy(tab = TabType.TAB_GALLERY)
                    itemState.value = ImageMeta(localImageOrEmpty, resolvedText.element.orEmpty())
                } else {
                    activity.tabs = activity.tabs.copy(tab = TabType.TAB_VIDEO)
                    itemState.value = VideoMeta(
                        localImageOrEmpty,
                        resolvedText.element.orEmpty(),
                        cover
                    )
                }
                val response = selected.content
                // styleId becomes null when the selected item has no content.
                styleId.element = if (response == null) null else response.styleId
                resourceId.element = ResourceSelector.extractResourceId(selected)
            }
            withContext(Dispatchers.Main) {
                val playerState = activity.videoEditor.state
                playerState.setState(playerState.getState().copy())
                val item = activity.currentChatItem
                activity.setVoteState(if (item == null) null else item.isGood)
                val chatItem = activity.currentChatItem
                // Busy only when a current item exists and is reported.
                activity.isBusy.value = chatItem != null && chatItem.isReported
            }
            // The filter func forces TYPE_AVG_FILTER; otherwise the model type is null when there
            // is no current item.
            val modelType = if (activity.currentFunc == "func_avg_filter") ModelType.TYPE_AVG_FILTER else activity.currentChatItem?.modelType
            val pair = ResourceSelector.selectSectionAndResource(
                resourceId.element,
                styleId.element,
                modelType
            )
            val section = pair.first
            val resource = pair.second
            activity.selectedStyle = section
            // With no resource, the preview and saving flags keep their earlier values, while
            // selectedResource is still set to null.
            if (resource != null) {
                resource.getLocalizedTitle(LanguageUtils.localeTag)
                val config = resource.config
                val defaultValue = ChatDefaults.DEFAULT_VALUE
                config.toString()
                val integer = config.isCompliant
                // A null flag counts as on, and only an explicit 0 turns it off: isCompliant 0
                // gives false, while null or 1 gives true.
                activity.isPreviewing.value = integer == null || integer != 0
                val integer1 = config.isSound
                activity.isSaving.value = integer1 == null || integer1 != 0
            }
            activity.selectedResource = resource
            withContext(Dispatchers.Main) {
                // This runs after isSaving is set above, so it reflects the chosen resource's
                // isSound flag.
                player.player.t0(if (activity.isSaving.value) 1.0f else 0.0f)
                activity.updatePreviewState(true)
            }
        }
    }
}
