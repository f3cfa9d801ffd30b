/*
 * Sends chat analytics for one feature through AnalyticsUtils and ChatViewModel.AnalyticsLogger,
 * mapping a TrackModel onto answer and question events with fixed "default" page and skill values.
 * GenerateTask owns one instance and forwards its TrackCallback calls here.
 */
package app.chat.generate

import app.chat.support.AnalyticsUtils
import app.chat.viewmodel.ChatViewModel
import app.image.FunctionTitles

class ChatTrackReporter : TrackCallback {
    /**
     * GenerateTask sets this directly; here it is only read, to look up a function title.
     */
    @JvmField
    var funcKey: String? = null

    override fun logMessage(title: String) {
        AnalyticsUtils.logSingleParamEvent("ac_chat_new_function_add_suc", "title", title)
    }

    /**
     * Only the title and the TrackModel fields vary per call; duration, success rate, product and
     * popup fields are sent as null.
     */
    override fun reportPageView(trackModel: TrackModel, title: String) {
        ChatViewModel.AnalyticsLogger.logAnswerSuccess(
            aiModel = trackModel.aiModel,
            chatType = trackModel.chatType,
            conversationId = null,
            msgId = null,
            serverTime = null,
            title = title,
            category = trackModel.category,
            resTitle = trackModel.resTitle
        )
    }

    override fun reportEventDetail(
        trackModel: TrackModel,
        startTime: Long,
        retCode: String,
        title: String
    ) {
        // Current time in whole seconds, so startTime must also be in seconds: a turn started at
        // 1000 and failing at 1012 gives a duration of 12.
        val endTime = System.currentTimeMillis() / 1000
        val duration = endTime - startTime
        ChatViewModel.AnalyticsLogger.logAnswerFailed(
            aiModel = trackModel.aiModel,
            chatType = trackModel.chatType,
            startTime = startTime,
            time = duration,
            retCode = retCode,
            conversationId = null,
            title = title,
            category = trackModel.category,
            resTitle = trackModel.resTitle
        )
    }

    /**
     * Returns the function title looked up for the stored id, not the id itself.
     */
    override val sessionId: String
        get() = FunctionTitles.getFunctionTitle(funcKey.orEmpty())

    /**
     * Only logs an add event with the given title; the stored sessionId is not changed.
     */
    override fun onSessionRefresh(title: String) {
        AnalyticsUtils.logSingleParamEvent("ac_chat_new_function_add", "title", title)
    }

    /**
     * url is logged as productId and title as popupsType.
     */
    override fun reportWithCategory(trackModel: TrackModel, url: String, title: String) {
        ChatViewModel.AnalyticsLogger.logQuestionSuccess(
            aiModel = trackModel.aiModel,
            chatType = trackModel.chatType,
            requestUrl = url,
            title = title,
            category = trackModel.category,
            resTitle = trackModel.resTitle
        )
    }
}
