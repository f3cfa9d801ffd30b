/*
 * The repository's own transaction bodies (SaveSessionCoroutine, UpdateMessagesContinuation,
 * UpdatePreparedImagesContinuation, SyncDesignHistoryCoroutine, updateDesignTaskStatus) name it
 * DatabaseAidResultChatSessionRepository; the class stands in ChatRepository.kt.
 */
package aid.resultchat

typealias DatabaseAidResultChatSessionRepository = ChatRepository
