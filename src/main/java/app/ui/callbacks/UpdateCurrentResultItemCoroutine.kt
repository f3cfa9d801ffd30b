/*
 * Changes the result the result screen shows inside its history row and stores the row again: the
 * row's ChatItems are read from its JSON content, the item is found as LoadAidHistoryCoroutine
 * finds it (ResultIndexFinder: by the answer's message id, else by the result image path), mutator
 * changes it in place and the list is written back. The answer is whether an item was found and
 * stored; the result view model reloads its history when it is false.
 */
package app.ui.callbacks

import app.chat.support.GsonUtils
import chat.ChatItem

@Suppress("FunctionName")
suspend fun UpdateCurrentResultItemCoroutine(
    state: AidResultArgs,
    aidRepository: ResultBundle,
    historyId: String?,
    mutator: Function1<*, *>,
): Boolean {
    val messageDao = aidRepository.messageRef.dao
    val entity = messageDao.getMessageById(state.historyMessageId) ?: return false
    val history = GsonUtils.mergeChatItemList(entity.messageContent)
    val index = ResultIndexFinder.indexOfResult(state, history, historyId.orEmpty())
    val item = history.getOrNull(index) ?: return false
    @Suppress("UNCHECKED_CAST")
    (mutator as Function1<ChatItem, Any?>).invoke(item)
    messageDao.updateContent(entity.rowId, GsonUtils.toJson(history))
    return true
}
