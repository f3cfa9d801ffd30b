/*
 * Declares the reads and writes that message_history rows go through. List reads never return
 * null, while the single-row lookups may. Callers that page through history pass the time stamp
 * and row id of the last row they got as the anchor for the next page.
 */
package chat.local.dao;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lansalix.ai.chat.local.entity.ChatMessageEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Access to the message_history table, implemented by ChatMessageDaoImpl. The page queries are
 * keyset paged, newest first.
 */
public interface ChatMessageDao {
    long insert(ChatMessageEntity messageHistory);

    void insertAll(List<ChatMessageEntity> messageHistories);

    /**
     * Single-row updates from the recent-history code arrive here as a one-item list.
     */
    void updateMessages(List<ChatMessageEntity> messageHistories);

    void delete(ChatMessageEntity messageHistory);

    @NonNull
    ArrayList<ChatMessageEntity> getAllMessagesWithMedia();

    @NonNull
    ArrayList<ChatMessageEntity> getRecentMessages();

    void updateContent(long rowId, String content);

    void updateAidDesc(long messageId, String aidDesc);

    /** Writes the content, AI-message kind and end flag of one row (the AI-message store). */
    void updateAiMessage(long rowId, String content, String aiMessageType, boolean isEnd);

    void deleteById(long messageId);

    void deleteAll();

    /**
     * Rows whose model type is in first are included; rows of the exclude types count only when
     * they carry images.
     */
    @NonNull
    ArrayList<ChatMessageEntity> getFilteredMessagesPage(@NonNull List<String> first, List<String> exclude,
            long timeStamp, long messageId, int limit);

    @NonNull
    ArrayList<ChatMessageEntity> getMessagesPageByModels(@NonNull List<String> first,
            long timeStamp, long messageId, int limit);

    @NonNull
    ArrayList<ChatMessageEntity> getAllMessages();

    @NonNull
    ArrayList<ChatMessageEntity> getAllMessagesWithoutContent();

    @NonNull
    ArrayList<ChatMessageEntity> getAllMessagePreviews();

    @NonNull
    ArrayList<ChatMessageEntity> getMessagesPage(int limit);

    /**
     * ResultMessageLoader reads the full row here when a history list handed it over without
     * content.
     */
    @Nullable
    ChatMessageEntity getMessageById(long messageId);

    @Nullable
    ChatMessageEntity getLatestMessage();
}
