/*
 * Reads and writes generate_result_chat_message rows. Writes go through three statement holders,
 * built once in the constructor on the same database. Each write calls b() and c(), binds through
 * its holder and runs the statement, then calls o() only on success and j() in a finally, and
 * returns the statement with d(). Reads build a fresh statement with RoomSQLiteQuery.acquire, run it with m(), map
 * rows to GenerateResultChatMessageEntity by column name, and close the cursor and release the
 * statement in finally. findFlowBySessionId instead defers its query to a
 * ChatMessageFetchCallable.
 */
package chat.local.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import com.lansalix.ai.chat.local.ChatDatabase_Impl;
import com.lansalix.ai.chat.local.entity.GenerateResultChatMessageEntity;

import androidx.room.util.CursorUtil;


import java.util.ArrayList;

public final class ChatMessageDaoImpl2 implements ChatLocalDao {
    /**
     * The same instance is passed to each adapter as its RoomDatabase, so every read and write here acts on
     * one database.
     */
    public final ChatDatabase_Impl database;
    public final ChatMessageDeleteQuery deleteAdapter;
    public final ChatMessageInsertAdapter insertAdapter;
    public final ChatMessageUpdateAdapter updateAdapter;

    /**
     * The adapters are created once and reused by every call to the matching write method.
     */
    public ChatMessageDaoImpl2(ChatDatabase_Impl chatDatabase) {
        this.database = chatDatabase;
        this.insertAdapter = new ChatMessageInsertAdapter(chatDatabase);
        this.updateAdapter = new ChatMessageUpdateAdapter(chatDatabase);
        this.deleteAdapter = new ChatMessageDeleteQuery(chatDatabase);
    }

    @Override
    public final long insert(GenerateResultChatMessageEntity entity) {
        RoomDatabase roomDatabase = this.database;
        // b() comes before c(), and the try begins only after c() returns, so the finally runs j()
        // only once c() has succeeded.
        roomDatabase.assertNotMainThread();
        roomDatabase.beginTransaction();
        long insertId;
        try {
            ChatMessageInsertAdapter adapter = this.insertAdapter;
            // The statement from a() goes back through d() in the inner finally even if binding or
            // execution throws, and only then does the outer finally run j().
            androidx.sqlite.db.SupportSQLiteStatement insertStatement = adapter.acquire();
            try {
                adapter.bind(insertStatement, entity);
                // Whatever W() returns is kept as insertId and becomes the return value of insert.
                insertId = insertStatement.executeInsert();
            } finally {
                adapter.release(insertStatement);
            }
            // If anything above throws, o() is skipped and the exception propagates after j().
            roomDatabase.setTransactionSuccessful();
        } finally {
            roomDatabase.endTransaction();
        }
        // This line is reached only when the try completed, so insertId is always assigned here.
        return insertId;
    }

    @Override
    public final void update(GenerateResultChatMessageEntity entity) {
        RoomDatabase roomDatabase = this.database;
        roomDatabase.assertNotMainThread();
        roomDatabase.beginTransaction();
        try {
            ChatMessageUpdateAdapter adapter = this.updateAdapter;
            androidx.sqlite.db.SupportSQLiteStatement updateStatement = adapter.acquire();
            try {
                adapter.bind(updateStatement, entity);
                // No result of E() is kept, so update gives the caller no sign of whether a row
                // had the entity's id.
                updateStatement.executeUpdateDelete();
            } finally {
                adapter.release(updateStatement);
            }
            roomDatabase.setTransactionSuccessful();
        } finally {
            roomDatabase.endTransaction();
        }
    }

    @Override
    public final void deleteByHistoryMessageId(long historyMessageId) {
        RoomDatabase roomDatabase = this.database;
        roomDatabase.assertNotMainThread();
        ChatMessageDeleteQuery query = this.deleteAdapter;
        // Here the statement is taken and bound before c() and outside the try. d() then runs
        // after j() in the same finally, the reverse of the order insert and update use.
        androidx.sqlite.db.SupportSQLiteStatement deleteStatement = query.acquire();
        deleteStatement.bindLong(1, historyMessageId);
        roomDatabase.beginTransaction();
        try {
            // Removes every row with this history_message_id; zero matches raises no error.
            deleteStatement.executeUpdateDelete();
            roomDatabase.setTransactionSuccessful();
        } finally {
            roomDatabase.endTransaction();
            query.release(deleteStatement);
        }
    }

    @Override
    public final GenerateResultChatMessageEntity findByHistoryMessageIdAndTool(long historyMessageId, String tool) {
        // The first argument to RoomSQLiteQuery.acquire is 2, equal to the number of ? in the text, which are then
        // filled at positions 1 and 2.
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM generate_result_chat_message WHERE history_message_id = ? AND tool = ? LIMIT 1", 2);
        statement.bindLong(1, historyMessageId);
        // tool goes to c0 as given, with no G0 branch, unlike the session-id lookups.
        statement.bindString(2, tool);
        RoomDatabase roomDatabase = this.database;
        roomDatabase.assertNotMainThread();
        Cursor cursor = roomDatabase.query(statement);
        try {
            // Indices are resolved by name once, so the mapping below does not rely on the column
            // order SELECT * returns.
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
            // Only the first row is mapped, and LIMIT 1 means at most one exists; no match returns
            // null.
            if (cursor.moveToFirst()) {
                generateResultChatMessageEntity = new GenerateResultChatMessageEntity(cursor.getLong(columnIndex), cursor.getLong(columnIndex2), cursor.isNull(columnIndex3) ? null : cursor.getString(columnIndex3), cursor.isNull(columnIndex4) ? null : cursor.getString(columnIndex4), cursor.isNull(columnIndex5) ? null : cursor.getString(columnIndex5), cursor.isNull(columnIndex6) ? null : cursor.getString(columnIndex6), cursor.isNull(columnIndex7) ? null : cursor.getString(columnIndex7), cursor.isNull(columnIndex8) ? null : cursor.getString(columnIndex8), cursor.isNull(columnIndex9) ? null : cursor.getString(columnIndex9), cursor.isNull(columnIndex10) ? null : cursor.getString(columnIndex10), cursor.isNull(columnIndex11) ? null : cursor.getString(columnIndex11), cursor.isNull(columnIndex12) ? null : cursor.getString(columnIndex12), cursor.isNull(columnIndex13) ? null : cursor.getString(columnIndex13), cursor.isNull(columnIndex14) ? null : cursor.getString(columnIndex14), cursor.getLong(columnIndex15), cursor.getLong(columnIndex16));
            }
            return generateResultChatMessageEntity;
        } finally {
            cursor.close();
            // Released after the cursor is closed, in the same finally, so it is freed on both the
            // success and exception paths.
            statement.release();
        }
    }

    @Override
    public final ArrayList findSessionIdsByHistoryMessageId(long historyMessageId) {
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT session_id FROM generate_result_chat_message WHERE history_message_id = ?", 1);
        statement.bindLong(1, historyMessageId);
        RoomDatabase roomDatabase = this.database;
        roomDatabase.assertNotMainThread();
        Cursor cursor = roomDatabase.query(statement);
        try {
            // getCount() gives the number of rows the loop will add, so the list is sized once.
            ArrayList result = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                // Column 0 is session_id, the only selected column. A row with NULL session_id
                // adds a null entry and repeated ids are kept, so the list holds one entry per
                // matching row.
                if (cursor.isNull(0)) {
                    result.add(null);
                } else {
                    result.add(cursor.getString(0));
                }
            }
            return result;
        } finally {
            cursor.close();
            statement.release();
        }
    }

    @Override
    public final GenerateResultChatMessageEntity findBySessionId(String sessionId) {
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM generate_result_chat_message WHERE session_id = ? LIMIT 1", 1);
        // A null sessionId takes the G0 branch instead of c0. Either way, the result is the first
        // matching row or null.
        if (sessionId == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, sessionId);
        }
        RoomDatabase roomDatabase = this.database;
        roomDatabase.assertNotMainThread();
        Cursor cursor = roomDatabase.query(statement);
        try {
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
            if (cursor.moveToFirst()) {
                generateResultChatMessageEntity = new GenerateResultChatMessageEntity(cursor.getLong(columnIndex), cursor.getLong(columnIndex2), cursor.isNull(columnIndex3) ? null : cursor.getString(columnIndex3), cursor.isNull(columnIndex4) ? null : cursor.getString(columnIndex4), cursor.isNull(columnIndex5) ? null : cursor.getString(columnIndex5), cursor.isNull(columnIndex6) ? null : cursor.getString(columnIndex6), cursor.isNull(columnIndex7) ? null : cursor.getString(columnIndex7), cursor.isNull(columnIndex8) ? null : cursor.getString(columnIndex8), cursor.isNull(columnIndex9) ? null : cursor.getString(columnIndex9), cursor.isNull(columnIndex10) ? null : cursor.getString(columnIndex10), cursor.isNull(columnIndex11) ? null : cursor.getString(columnIndex11), cursor.isNull(columnIndex12) ? null : cursor.getString(columnIndex12), cursor.isNull(columnIndex13) ? null : cursor.getString(columnIndex13), cursor.isNull(columnIndex14) ? null : cursor.getString(columnIndex14), cursor.getLong(columnIndex15), cursor.getLong(columnIndex16));
            }
            return generateResultChatMessageEntity;
        } finally {
            cursor.close();
            statement.release();
        }
    }

    @Override
    public final ArrayList findPersonalizedDesignSessions() {
        // session.* limits the output to this table's columns, so the shared mapping applies. The
        // inner join keeps only rows whose history_message_id has a message_history row with the
        // given model_type and pic_desc.
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("\n        SELECT session.* FROM generate_result_chat_message AS session\n        INNER JOIN message_history AS history ON history.message_id = session.history_message_id\n        WHERE session.type = 'PERSONALIZED_DESIGN'\n          AND history.model_type = 'TYPE_PERSONALIZED_DESIGN'\n          AND history.pic_desc = ?\n    ", 1);
        // The only parameter is always the fixed string "2", so the caller cannot choose which
        // pic_desc to match.
        statement.bindString(1, "2");
        RoomDatabase roomDatabase = this.database;
        roomDatabase.assertNotMainThread();
        Cursor cursor = roomDatabase.query(statement);
        try {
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
            // Every matching row is mapped; an empty join yields an empty list, never null.
            ArrayList result = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                result.add(new GenerateResultChatMessageEntity(cursor.getLong(columnIndex), cursor.getLong(columnIndex2), cursor.isNull(columnIndex3) ? null : cursor.getString(columnIndex3), cursor.isNull(columnIndex4) ? null : cursor.getString(columnIndex4), cursor.isNull(columnIndex5) ? null : cursor.getString(columnIndex5), cursor.isNull(columnIndex6) ? null : cursor.getString(columnIndex6), cursor.isNull(columnIndex7) ? null : cursor.getString(columnIndex7), cursor.isNull(columnIndex8) ? null : cursor.getString(columnIndex8), cursor.isNull(columnIndex9) ? null : cursor.getString(columnIndex9), cursor.isNull(columnIndex10) ? null : cursor.getString(columnIndex10), cursor.isNull(columnIndex11) ? null : cursor.getString(columnIndex11), cursor.isNull(columnIndex12) ? null : cursor.getString(columnIndex12), cursor.isNull(columnIndex13) ? null : cursor.getString(columnIndex13), cursor.isNull(columnIndex14) ? null : cursor.getString(columnIndex14), cursor.getLong(columnIndex15), cursor.getLong(columnIndex16)));
            }
            return result;
        } finally {
            cursor.close();
            statement.release();
        }
    }

    @Override
    public final ArrayList findPersonalizedDesignSessionsWithoutImage() {
        // The first argument is 0 because the text has no ? to bind. The IS NULL filter applies to
        // message_history.image_path, not to this table's image path columns.
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("\n        SELECT session.* FROM generate_result_chat_message AS session\n        INNER JOIN message_history AS history ON history.message_id = session.history_message_id\n        WHERE session.type = 'PERSONALIZED_DESIGN'\n          AND history.model_type = 'TYPE_PERSONALIZED_DESIGN'\n          AND history.image_path IS NULL\n    ", 0);
        RoomDatabase roomDatabase = this.database;
        roomDatabase.assertNotMainThread();
        Cursor cursor = roomDatabase.query(statement);
        try {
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
            ArrayList result = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                result.add(new GenerateResultChatMessageEntity(cursor.getLong(columnIndex), cursor.getLong(columnIndex2), cursor.isNull(columnIndex3) ? null : cursor.getString(columnIndex3), cursor.isNull(columnIndex4) ? null : cursor.getString(columnIndex4), cursor.isNull(columnIndex5) ? null : cursor.getString(columnIndex5), cursor.isNull(columnIndex6) ? null : cursor.getString(columnIndex6), cursor.isNull(columnIndex7) ? null : cursor.getString(columnIndex7), cursor.isNull(columnIndex8) ? null : cursor.getString(columnIndex8), cursor.isNull(columnIndex9) ? null : cursor.getString(columnIndex9), cursor.isNull(columnIndex10) ? null : cursor.getString(columnIndex10), cursor.isNull(columnIndex11) ? null : cursor.getString(columnIndex11), cursor.isNull(columnIndex12) ? null : cursor.getString(columnIndex12), cursor.isNull(columnIndex13) ? null : cursor.getString(columnIndex13), cursor.isNull(columnIndex14) ? null : cursor.getString(columnIndex14), cursor.getLong(columnIndex15), cursor.getLong(columnIndex16)));
            }
            return result;
        } finally {
            cursor.close();
            statement.release();
        }
    }

    @Override
    public final kotlinx.coroutines.flow.Flow findFlowBySessionId(String sessionId) {
        // The query text matches findBySessionId, but it is not run here; the statement is bound
        // now and kept by the callable.
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM generate_result_chat_message WHERE session_id = ? LIMIT 1", 1);
        if (sessionId == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, sessionId);
        }
        // The one table named alongside the callable is generate_result_chat_message, the only
        // table this query reads.
        String[] strArr = {"generate_result_chat_message"};
        // The statement is not released in this method; ChatMessageFetchCallable releases it in
        // finalize(), so it stays bound for every later run of call().
        ChatMessageFetchCallable callable = new ChatMessageFetchCallable(this, statement);
        return androidx.room.CoroutinesRoom.createFlow(this.database, false, strArr, callable);
    }
}
