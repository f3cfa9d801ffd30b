/*
 * The forms AvgVideoResultActivity reads its helpers in: a generation result's response, the app
 * language from LanguageUtils, and the activity as a Context.
 */
package com.lansalix.ai.chat.ui.result

import app.chat.generate.GenerateResult
import app.chat.support.LanguageUtils
import com.lansalix.ai.chat.network.bean.response.GetAnswerResponse
import com.lansalix.ai.chat.ui.activity.BaseComposeActivity

/** The answer the generation produced. */
internal val GenerateResult.response: GetAnswerResponse
    get() = answerResponse

/** The app language code. */
internal fun LanguageUtils.getLanguage(): String = getLanguageCode()

/** The activity itself, as a Context. */
internal val BaseComposeActivity.activity: BaseComposeActivity
    get() = selfActivity

/** The selected tab and the tab list, read and written as one value. */
internal var AvgVideoResultActivity.tabs: app.ui.state.TabSelection<app.history.dispatch.ResultTab>
    get() = getTabs()
    set(value) = setTabs(value)

/** The function the screen shows (its mode). */
internal val AvgVideoResultActivity.currentFunc: String
    get() = func

/** The shown result, null until initData has read one. */
internal fun AvgVideoResultActivity.getItemState(): ResultMeta? = itemState.value

/** The selected tab. */
internal val <T> app.ui.state.TabSelection<T>.selectedTab: T
    get() = selected

/** The app language as an Android locale tag, as resource titles are looked up by. */
internal val LanguageUtils.localeTag: String
    get() = getAndroidLocaleTag()

/** The stored chat item the shown result belongs to, null without a message id. */
internal val AvgVideoResultActivity.currentChatItem: chat.ChatItem?
    get() = getCurrentChatItem()

/** The player's UI values, read and written as one value. */
internal fun video.VideoPlayerState.getState(): video.VideoUiState = state.value

internal fun video.VideoPlayerState.setState(value: video.VideoUiState) {
    state.value = value
}

/** A shown picture's path, under the name SaveAction reads it by. */
internal val ResultMeta.ImageMeta.resultUri: String
    get() = resultPath

/** Writes a vote onto the stored chat item (null clears it). */
internal fun chat.ChatItem.setGood(good: Boolean?) {
    isGood = good
}

/** ResultClickAction under the name the style tiles (app.avg.result.ResultItemContent) create it by. */
internal typealias ResourceClickAction = ResultClickAction

/** A result can be saved once it is ready for download (the save button's check). */
internal fun AvgVideoResultActivity.isProcessing(): Boolean = canDownload()

/**
 * The storage-permission request with a Java callback (ConfirmDialogCallback, ShareFileHandler:
 * raw Function1 classes), which gets the grant result as the Kotlin form's callback does.
 */
internal fun requestWriteStoragePermission(activity: android.app.Activity, callback: (Boolean) -> Any?) =
    app.chat.support.requestWriteStoragePermission(activity) { granted -> callback(granted) }
