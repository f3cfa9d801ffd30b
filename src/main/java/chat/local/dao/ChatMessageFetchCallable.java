/*
 * Runs a prepared lookup on demand and turns its first row into a GenerateResultChatMessageEntity,
 * or null when nothing matches. findFlowBySessionId binds the query and wraps this callable around
 * it, so call() may run many times against the same statement. The cursor is closed after every
 * call, while the statement lives until the callable is finalized.
 */
package chat.local.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;

import com.lansalix.ai.chat.local.entity.GenerateResultChatMessageEntity;

import androidx.room.util.CursorUtil;

import java.util.concurrent.Callable;

public final class ChatMessageFetchCallable implements Callable {
    /**
     * Only its database field is used, to run the query.
     */
    public final ChatMessageDaoImpl2 dao;
    /**
     * Shared by every call() and never released there, so it must stay bound until finalize().
     */
    public final RoomSQLiteQuery statement;

    public ChatMessageFetchCallable(ChatMessageDaoImpl2 dao, RoomSQLiteQuery statement) {
        this.dao = dao;
        this.statement = statement;
    }

    @Override
    public final Object call() throws Exception {
        ChatMessageDaoImpl2 chatMessageDaoImpl2 = this.dao;
        // The query is re-run on each call, so each result reflects the table's contents at that
        // moment.
        Cursor cursor = chatMessageDaoImpl2.database.query(this.statement);
        try {
            // Indices are taken by column name once per call and reused when the row is read.
            int columnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int columnIndex2 = CursorUtil.getColumnIndexOrThrow(cursor, "history_message_id");
            int columnIndex3 = CursorUtil.getColumnIndexOrThrow(cursor, "source_message_id");
            int columnIndex4 = CursorUtil.getColumnIndexOrThrow(cursor, "source_request_id");
            int columnIndex5 = CursorUtil.getColumnIndexOrThrow(cursor, "session_id");
            int columnIndex6 = CursorUtil.getColumnIndexOrThrow(cursor, "conversation_id");
            int columnIndex7 = CursorUtil.getColumnIndexOrThrow(cursor, "type");
            int columnIndex8 = CursorUtil.getColumnIndexOrThrow(cursor, "tool");
            int columnIndex9 = CursorUtil.getColumnIndexOrThrow(cursor, "origin_image_path");
            int columnIndex10 = CursorUtil.getColumnIndexOrThrow(cursor, "current_image_path");
            int columnIndex11 = CursorUtil.getColumnIndexOrThrow(cursor, "current_image_url");
            int columnIndex12 = CursorUtil.getColumnIndexOrThrow(cursor, "message_content");
            int columnIndex13 = CursorUtil.getColumnIndexOrThrow(cursor, "last_task_request_id");
            int columnIndex14 = CursorUtil.getColumnIndexOrThrow(cursor, "applied_msg_id");
            int columnIndex15 = CursorUtil.getColumnIndexOrThrow(cursor, "created_at");
            int columnIndex16 = CursorUtil.getColumnIndexOrThrow(cursor, "updated_at");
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
