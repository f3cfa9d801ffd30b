/*
 * Reads and writes chat messages in the message_history table of one Room database. Writes go
 * through the four statement adapters built in the constructor, and each write runs in its own
 * transaction. Reads take a pooled RoomSQLiteQuery, walk a Cursor and turn each row into a
 * ChatMessageEntity. Every method calls assertNotSuspendingTransaction before touching the
 * database, and each read closes its cursor and releases its query in finally.
 */
package app.chat.db;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lansalix.ai.chat.local.entity.ChatMessageEntity;

import java.util.ArrayList;

/**
 * Each write goes through the same bracket: setTransactionSuccessful() is reached only when the
 * statement ran without throwing, while endTransaction() sits in finally and runs either way.
 */
public final class MessageHistoryDao implements MessageDao {
    /**
     * The single database that every adapter and query here runs on. Its transactions bracket the
     * writes.
     */
    public final RoomDatabase database;
    public final DeleteAdapter deleteAdapter;
    public final InsertAdapter insertAdapter;
    public final ClearAdapter clearAdapter;
    public final UpdateAdapter updateAdapter;

    /**
     * Each adapter is created once here and reused, because each keeps its own compiled statement
     * for acquire and release.
     */
    public MessageHistoryDao(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new InsertAdapter(database);
        this.deleteAdapter = new DeleteAdapter(database);
        this.updateAdapter = new UpdateAdapter(database);
        this.clearAdapter = new ClearAdapter(database);
    }

    @Override
    public final void insert(ChatMessageEntity message) {
        // This is Room's check that throws when this blocking call runs inside a suspending
        // transaction.
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();

        try {
            // The adapter acquires, binds, executes and releases its statement itself, so no
            // acquire or release appears here.
            this.insertAdapter.insert(message);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public final void update(ChatMessageEntity message) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();

        try {
            // Taking the statement from the shared adapter lets repeated updates reuse the
            // compiled UPDATE.
            SupportSQLiteStatement _adapter = this.updateAdapter.acquire();

            try {
                // bind fills all five placeholders, and the id goes into both SET and WHERE.
                this.updateAdapter.bind(_adapter, message);
                // The statement is handed back in the inner finally, before
                // setTransactionSuccessful(), so it is returned even when the statement fails.
                _adapter.executeUpdateDelete();
            } finally {
                this.updateAdapter.release(_adapter);
            }

            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public final void delete(ChatMessageEntity message) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();

        try {
            SupportSQLiteStatement _adapter = this.deleteAdapter.acquire();

            try {
                this.deleteAdapter.bind(_adapter, message);
                // The returned row count is not used, so deleting an absent id ends without error.
                _adapter.executeUpdateDelete();
            } finally {
                this.deleteAdapter.release(_adapter);
            }

            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * Here the statement is taken before beginTransaction() and handed back after
     * endTransaction(), both inside the outer finally, so it is returned on failure too.
     */
    @Override
    public final void clearAll() {
        this.database.assertNotSuspendingTransaction();
        SharedSQLiteStatement _adapter = this.clearAdapter;
        SupportSQLiteStatement _stmt = _adapter.acquire();
        this.database.beginTransaction();

        try {
            // One statement removes every row. On an empty table it changes nothing and still
            // commits.
            _stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            _adapter.release(_stmt);
        }
    }

    @Override
    public final ArrayList getRecentMessages() {
        // Reads at most the 2000 rows with the greatest message_date. Dates are bound as text, so
        // the order is string order: for example "9" comes before "10".
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM message_history order by " +
                "message_date DESC LIMIT 2000", 0);
        this.database.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.database, _statement, false);

        try {
            // Column positions are looked up once by name before the loop. A missing column throws
            // instead of giving -1.
            int _cursorIndexOfMessageTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "message_title");
            int _cursorIndexOfMessageContent = CursorUtil.getColumnIndexOrThrow(_cursor, "message_content");
            int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "message_date");
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "message_id");
            // getCount() only sizes the list up front, and the loop still adds one entity per row.
            ArrayList<ChatMessageEntity> _result = new ArrayList(_cursor.getCount());

            while (_cursor.moveToNext()) {
                String title;
                String content;
                // Each text column is checked with isNull, so a SQL NULL stays a Java null in the
                // entity.
                if (_cursor.isNull(_cursorIndexOfMessageTitle)) {
                    title = null;
                } else {
                    title = _cursor.getString(_cursorIndexOfMessageTitle);
                }

                if (_cursor.isNull(_cursorIndexOfMessageContent)) {
                    content = null;
                } else {
                    content = _cursor.getString(_cursorIndexOfMessageContent);
                }
                String date;
                if (_cursor.isNull(_cursorIndexOfDate)) {
                    date = null;
                } else {
                    date = _cursor.getString(_cursorIndexOfDate);
                }

                // The id is set after construction because the constructor takes only title,
                // content and date.
                ChatMessageEntity _item = new ChatMessageEntity(title, content, date);
                _item.messageId = _cursor.getLong(_cursorIndexOfId);
                _result.add(_item);
            }

            // An empty table gives an empty list, not null.
            return _result;
        } finally {
            // These run on every path, even when reading a row throws, so the cursor is closed and
            // the query goes back to Room's pool.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public final ArrayList getAllMessages() {
        // Same query without the LIMIT, so the whole table is read into one list, newest
        // message_date first.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM message_history order by " +
                "message_date DESC", 0);
        this.database.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.database, _statement, false);

        try {
            int _cursorIndexOfMessageTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "message_title");
            int _cursorIndexOfMessageContent = CursorUtil.getColumnIndexOrThrow(_cursor, "message_content");
            int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "message_date");
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "message_id");
            ArrayList<ChatMessageEntity> _result = new ArrayList(_cursor.getCount());

            while (_cursor.moveToNext()) {
                String title;
                String content;
                if (_cursor.isNull(_cursorIndexOfMessageTitle)) {
                    title = null;
                } else {
                    title = _cursor.getString(_cursorIndexOfMessageTitle);
                }

                if (_cursor.isNull(_cursorIndexOfMessageContent)) {
                    content = null;
                } else {
                    content = _cursor.getString(_cursorIndexOfMessageContent);
                }
                String date;
                if (_cursor.isNull(_cursorIndexOfDate)) {
                    date = null;
                } else {
                    date = _cursor.getString(_cursorIndexOfDate);
                }

                ChatMessageEntity _item = new ChatMessageEntity(title, content, date);
                _item.messageId = _cursor.getLong(_cursorIndexOfId);
                _result.add(_item);
            }

            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public final ChatMessageEntity getMessageById(long messageId) {
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM message_history WHERE " +
                "message_id = ?", 1);
        // The single placeholder is bound before the query runs; acquire was told to expect one
        // argument.
        _statement.bindLong(1, messageId);
        this.database.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.database, _statement, false);

        ChatMessageEntity message;
        try {
            int _cursorIndexOfMessageTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "message_title");
            int _cursorIndexOfMessageContent = CursorUtil.getColumnIndexOrThrow(_cursor, "message_content");
            int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "message_date");
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "message_id");
            // When moveToFirst is false, no row matched and the method returns null. Otherwise
            // only the first row is read.
            if (_cursor.moveToFirst()) {
                String title;
                String content;
                if (_cursor.isNull(_cursorIndexOfMessageTitle)) {
                    title = null;
                } else {
                    title = _cursor.getString(_cursorIndexOfMessageTitle);
                }

                if (_cursor.isNull(_cursorIndexOfMessageContent)) {
                    content = null;
                } else {
                    content = _cursor.getString(_cursorIndexOfMessageContent);
                }
                String date;
                if (_cursor.isNull(_cursorIndexOfDate)) {
                    date = null;
                } else {
                    date = _cursor.getString(_cursorIndexOfDate);
                }

                ChatMessageEntity _result = new ChatMessageEntity(title, content, date);
                _result.messageId = _cursor.getLong(_cursorIndexOfId);
                message = _result;
            } else {
                message = null;
            }

            return message;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
}
