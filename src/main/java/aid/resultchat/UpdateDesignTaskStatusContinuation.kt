/*
 * Stores taskStatus as a string on the result row of a personalized design message. It does this
 * only when the message exists and its last question's id equals taskId.
 */
package aid.resultchat

import app.theme.isPersonalizedDesign
import chat.result.MessageRole

suspend fun DatabaseAidResultChatSessionRepository.updateDesignTaskStatus(localMessageId: String, taskId: String, taskStatus: Int) {
    val queryt=messageDao.findById(localMessageId)
    if (queryt==null){
        return
    }
    if (!queryt.isPersonalizedDesign) {
        return
    }
    val question = queryt.messages.lastOrNull { it.role == MessageRole.QUESTION }
    // With no question the id is null, which never equals the non-null taskId, so the update is
    // skipped.
    if (question?.snapshotId != taskId) {
        return
    }
    resultDao.updateAidDesc(queryt.historyMessageId, taskStatus.toString())
}
