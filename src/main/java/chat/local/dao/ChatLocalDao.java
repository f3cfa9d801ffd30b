package chat.local.dao;

import com.lansalix.ai.chat.local.entity.GenerateResultChatMessageEntity;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

/**
 * Access to the generate_result_chat_message table, implemented by ChatMessageDaoImpl2.
 */
public interface ChatLocalDao {
    long insert(GenerateResultChatMessageEntity entity);

    void update(GenerateResultChatMessageEntity entity);

    void deleteByHistoryMessageId(long historyMessageId);

    GenerateResultChatMessageEntity findByHistoryMessageIdAndTool(long historyMessageId, String tool);

    List<String> findSessionIdsByHistoryMessageId(long historyMessageId);

    GenerateResultChatMessageEntity findBySessionId(String sessionId);

    List<GenerateResultChatMessageEntity> findPersonalizedDesignSessions();

    List<GenerateResultChatMessageEntity> findPersonalizedDesignSessionsWithoutImage();

    Flow<GenerateResultChatMessageEntity> findFlowBySessionId(String sessionId);

    /** The row of one result chat; the chats are opened and updated by their session id. */
    default GenerateResultChatMessageEntity findById(String sessionId) {
        return findBySessionId(sessionId);
    }

    /** The result chat opened from one history row with one tool (AidFunction key). */
    default GenerateResultChatMessageEntity findByHistoryMessage(long historyMessageId, String tool) {
        return findByHistoryMessageIdAndTool(historyMessageId, tool);
    }

    /** The same lookup under the name the image result screen and its loader use. */
    default GenerateResultChatMessageEntity getByMessageId(long historyMessageId, String tool) {
        return findByHistoryMessageIdAndTool(historyMessageId, tool);
    }

    /**
     * Writes a result chat: the stored row of its session is updated (the entity takes that row's
     * id), otherwise the entity is inserted. Returns the row id.
     */
    default long upsert(GenerateResultChatMessageEntity entity) {
        GenerateResultChatMessageEntity stored = findBySessionId(entity.sessionId);
        if (stored == null) {
            return insert(entity);
        }
        entity.id = stored.id;
        update(entity);
        return entity.id;
    }
}
