/*
 * Runs a prepared lookup on demand and turns its first row into a GenerateResultChatMessageEntity,
 * or null when nothing matches. findFlowBySessionId binds the query and wraps this callable around
 * it, so call() may run many times against the same statement. The cursor is closed after every
 * call, while the statement lives until the callable is finalized.
 */
package chat.local.dao;

import android.database.Cursor;

import c9.t_2;

import com.lansalix.ai.chat.local.entity.GenerateResultChatMessageEntity;

import e9.a_2;

import java.util.concurrent.Callable;

public final class ChatMessageFetchCallable implements Callable {
    /**
     * Only its database field is used, to run the query.
     */
    public final ChatMessageDaoImpl2 dao;
    /**
     * Shared by every call() and never released there, so it must stay bound until finalize().
     */
    public final t_2 statement;

    public ChatMessageFetchCallable(ChatMessageDaoImpl2 dao, t_2 statement) {
        this.dao = dao;
        this.statement = statement;
    }

    @Override
    public final Object call() throws Exception {
        ChatMessageDaoImpl2 chatMessageDaoImpl2 = this.dao;
        // The query is re-run on each call, so each result reflects the table's contents at that
        // moment.
        Cursor cursor = chatMessageDaoImpl2.database.m(this.statement);
        try {
            // Indices are taken by column name once per call and reused when the row is read.
            int columnIndex = a_2.a(cursor, "id");
            int columnIndex2 = a_2.a(cursor, "history_message_id");
            int columnIndex3 = a_2.a(cursor, "source_message_id");
            int columnIndex4 = a_2.a(cursor, "source_request_id");
            int columnIndex5 = a_2.a(cursor, "session_id");
            int columnIndex6 = a_2.a(cursor, "conversation_id");
            int columnIndex7 = a_2.a(cursor, "type");
            int columnIndex8 = a_2.a(cursor, "tool");
            int columnIndex9 = a_2.a(cursor, "origin_image_path");
            int columnIndex10 = a_2.a(cursor, "current_image_path");
            int columnIndex11 = a_2.a(cursor, "current_image_url");
            int columnIndex12 = a_2.a(cursor, "message_content");
            int columnIndex13 = a_2.a(cursor, "last_task_request_id");
            int columnIndex14 = a_2.a(cursor, "applied_msg_id");
            int columnIndex15 = a_2.a(cursor, "created_at");
            int columnIndex16 = a_2.a(cursor, "updated_at");
            GenerateResultChatMessageEntity generateResultChatMessageEntity = null;
            // Only the first row is read, and the statement built by findFlowBySessionId has LIMIT
            // 1. An empty result leaves the entity null, which is returned as is.
            if (cursor.moveToFirst()) {
                // The nullable text columns are checked with isNull first so that NULL maps to a
                // Java null. id, history_message_id and the timestamps are read directly as longs.
                generateResultChatMessageEntity = new GenerateResultChatMessageEntity(cursor.getLong(columnIndex), cursor.getLong(columnIndex2), cursor.isNull(columnIndex3) ? null : cursor.getString(columnIndex3), cursor.isNull(columnIndex4) ? null : cursor.getString(columnIndex4), cursor.isNull(columnIndex5) ? null : cursor.getString(columnIndex5), cursor.isNull(columnIndex6) ? null : cursor.getString(columnIndex6), cursor.isNull(columnIndex7) ? null : cursor.getString(columnIndex7), cursor.isNull(columnIndex8) ? null : cursor.getString(columnIndex8), cursor.isNull(columnIndex9) ? null : cursor.getString(columnIndex9), cursor.isNull(columnIndex10) ? null : cursor.getString(columnIndex10), cursor.isNull(columnIndex11) ? null : cursor.getString(columnIndex11), cursor.isNull(columnIndex12) ? null : cursor.getString(columnIndex12), cursor.isNull(columnIndex13) ? null : cursor.getString(columnIndex13), cursor.isNull(columnIndex14) ? null : cursor.getString(columnIndex14), cursor.getLong(columnIndex15), cursor.getLong(columnIndex16));
            }
            return generateResultChatMessageEntity;
        } finally {
            // Closing in finally frees the cursor even when building the entity throws.
            cursor.close();
        }
    }

    // The query is released once the callable is no longer referenced by the flow.
    @Override
    public final void finalize() {
        this.statement.release();
    }
}
