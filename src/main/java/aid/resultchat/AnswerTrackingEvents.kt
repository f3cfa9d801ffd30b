/*
 * Stateless singleton that turns answer outcomes into calls on ChatViewModel.AnalyticsLogger.
 * report logs a failure using the model and chat type from trackModel, the two given timestamps,
 * the return code and message, and the resource fields from resourceEntityTrack. onResult logs a
 * success with the same model and resource fields, passing errMsg as sid and resText as aid, with
 * no token cost.
 */
package aid.resultchat

import app.chat.viewmodel.ChatViewModel
import app.chat.generate.TrackParams

internal object AnswerTrackingEvents : ChatEventListener, TrackReporter {
    override fun report(trackParams: TrackParams, startTs: Long, endTs: Long, retCode: String, errMsg: String?) {
        trackParams.run {
            // resourceEntityTrack supplies the resId, category and resTitle values for both
            // events.
            val resourceInfo = this.resourceEntityTrack
            ChatViewModel.AnalyticsLogger.logAnswerFailed(
                aiModel = trackModel.aiModel,
                chatType = trackModel.chatType,
                time = startTs,
                startTime = endTs,
                retCode = retCode,
                conversationId = errMsg,
                title = resourceInfo?.title.orEmpty(),
                category = resourceInfo?.category,
                resTitle = resourceInfo?.resTitle
            )
        }

    }

    override fun onResult(trackParams: TrackParams, retCode: String, errMsg: String?, resText: String?) {
        trackParams.run {
            val resourceInfo = this.resourceEntityTrack
            ChatViewModel.AnalyticsLogger.logAnswerSuccess(
                aiModel = trackModel.aiModel,
                chatType = trackModel.chatType,
                conversationId = errMsg,
                msgId = resText,
                serverTime = null,
                title = resourceInfo?.title.orEmpty(),
                category = resourceInfo?.category,
                resTitle = resourceInfo?.resTitle,
                retCode = retCode
            )
        }
    }
}
