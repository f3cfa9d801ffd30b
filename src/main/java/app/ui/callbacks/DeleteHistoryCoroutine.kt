/*
 * Deletes one history row of the result screen together with what hangs on it: the result chats
 * opened from it (their rows, in the same transaction as the history row) and the images those
 * chats kept in the local result image store (aid_result/<session id>). The run answers whether
 * the history row existed and was deleted. Built by RecentViewModel (as the block of
 * withContext(Dispatchers.IO, ...)) and by AidResultViewModel.deleteCurrentHistory.
 */
package app.ui.callbacks

import com.lansalix.ai.chat.ui.image.resultchat.AidResultLocalImageStore
import kotlinx.coroutines.CoroutineScope
import java.io.File

class DeleteHistoryCoroutine(
    private val bundle: ResultBundle,
    private val historyMessageId: Long,
) : suspend (CoroutineScope) -> Boolean {
    override suspend fun invoke(scope: CoroutineScope): Boolean {
        val resultDao = bundle.resultRef.dao
        val messageDao = bundle.messageRef.dao
        if (messageDao.getMessageById(historyMessageId) == null) return false
        // The session ids are read before their rows go, so their image folders can follow.
        val sessionIds = resultDao.findSessionIdsByHistoryMessageId(historyMessageId)
        bundle.historyRef.transaction {
            resultDao.deleteByHistoryMessageId(historyMessageId)
            messageDao.deleteById(historyMessageId)
        }
        val resultRoot = File(bundle.imageStore.rootDir, "aid_result")
        for (sessionId in sessionIds) {
            // Only ids the store itself accepts name a folder, so no other path can be reached.
            if (!AidResultLocalImageStore.SESSION_ID_PATTERN.matches(sessionId)) continue
            val sessionDir = File(resultRoot, sessionId)
            if (sessionDir.isDirectory) AidResultLocalImageStore.deleteRecursively(sessionDir)
        }
        return true
    }
}
