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
}
