/*
 * Reads and writes chat message rows of the message_history table through a Room database, turning
 * each cursor row into a ChatMessageEntity. Every write uses a statement holder built once in the
 * constructor: the method acquires the statement, binds its arguments, runs it inside a
 * transaction and then releases it. Every read builds a RoomSQLiteQuery, runs it and copies each
 * row into an entity. Along the way model_type text becomes a ModelType, image_path text becomes a
 * list of strings and aid_desc text becomes an AidDesc, all through the two converter fields. The
 * reads differ in which columns they select, whether message content is loaded, and how rows are
 * filtered, capped and paged.
 */
package chat.local.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import chat.MessageType;
import chat.ModelType;
import com.lansalix.ai.chat.local.ChatDatabase_Impl;
import com.lansalix.ai.chat.local.entity.ChatMessageEntity;
import com.lansalix.ai.chat.local.entity.ModelTypeConverter;
import chat.result.AidMetadata;

import converter.AidDescConverter;

import java.util.ArrayList;
import java.util.List;

/**
 * Every public method first calls __db.assertNotSuspendingTransaction. That is Room's check that
 * throws when a blocking call is made inside a suspending transaction, so these methods must be
 * called outside any coroutine transaction.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ChatMessageDaoImpl implements ChatMessageDao {
  // Database that all queries and transactions here run against. The constructor also hands it to
  // each statement holder when building them.
  public final ChatDatabase_Impl __db;

  // Holder shared by both insert paths. insert binds a single entity through bind and runs the
  // statement itself, while insertAll passes a whole list to the holder's own insert.
  public final MessageHistoryInsertAdapter __insertionAdapterOfMessageHistory;

  // Used only by delete, which binds just the entity's row id at position 1 before executing.
  public final MessageHistoryDeleteAdapter __deletionAdapterOfMessageHistory;

  /**
   * Writes whole entities back over their rows; used by updateMessages.
   */
  public final MessageHistoryUpdateAdapter __updateAdapterOfMessageHistory;

  // Used only by updateContent, which binds the new content at position 1 and the row id at
  // position 2.
  public final MessageTitleUpdateStatement __preparedStmtOfUpdateContent;

  // Used only by updateAidDesc, which binds the aid description text at position 1 and the message
  // id at position 2.
  public final MessagePicDescUpdateStatement __preparedStmtOfUpdateAidDesc;

  // Used only by updateAiMessage: content, AI-message kind, end flag, then the row id.
  public final AiMessageUpdateStatement __preparedStmtOfUpdateAiMessage;

  // Argument-free statement used by deleteAll.
  public final DeleteAllMessagesStatement __preparedStmtOfDeleteAll;

  // Used only by deleteById, which binds the message id at position 1.
  public final DeleteMessageStatement __preparedStmtOfDeleteById;

  // One instance serves every read in this DAO. toModelType turns model_type text into a
  // ModelType, and toStringList turns image_path text into a list of strings.
  public final ModelTypeConverter __modelTypeConverter = new ModelTypeConverter();

  // Called for every row that selects aid_desc, including rows where the column is NULL, so this
  // converter alone decides what a null aid description becomes.
  public final AidDescConverter __aidDescConverter = new AidDescConverter();

  // Builds each statement holder once, so repeated calls reuse the same holders instead of
  // preparing new ones. Only the insert holder is also given this DAO instance.
  public ChatMessageDaoImpl(@NonNull final ChatDatabase_Impl __db) {
    this.__db = __db;
    this.__insertionAdapterOfMessageHistory = new MessageHistoryInsertAdapter(this, __db);
    this.__deletionAdapterOfMessageHistory = new MessageHistoryDeleteAdapter(__db);
    this.__updateAdapterOfMessageHistory = new MessageHistoryUpdateAdapter(__insertionAdapterOfMessageHistory, __db);
    this.__preparedStmtOfUpdateContent = new MessageTitleUpdateStatement(__db);
    this.__preparedStmtOfUpdateAidDesc = new MessagePicDescUpdateStatement(__db);
    this.__preparedStmtOfDeleteById = new DeleteMessageStatement(__db);
    this.__preparedStmtOfDeleteAll = new DeleteAllMessagesStatement(__db);
    this.__preparedStmtOfUpdateAiMessage = new AiMessageUpdateStatement(__db);
  }

  @Override
  public long insert(final ChatMessageEntity messageHistory) {
    // Wraps a single insert in its own transaction. The return value is the row id from
    // executeInsert; per SupportSQLiteStatement this is -1 when the insert did not succeed.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result;
      // The statement is borrowed from the holder. The inner finally hands it back through release
      // even when bind or executeInsert throws.
      final SupportSQLiteStatement _stmt = __insertionAdapterOfMessageHistory.acquire();
      try {
        __insertionAdapterOfMessageHistory.bind(_stmt, messageHistory);
        _result = _stmt.executeInsert();
      } finally {
        __insertionAdapterOfMessageHistory.release(_stmt);
      }
      // Reached only when executeInsert returned normally. If an exception skips this call,
      // endTransaction rolls the insert back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<ChatMessageEntity> messageHistories) {
    // The whole list is stored under one transaction, so an exception part way through leaves none
    // of its rows stored. An empty list writes nothing and still commits.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfMessageHistory.insert(messageHistories);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateMessages(final List<ChatMessageEntity> messageHistories) {
    // Like insertAll, the whole list is written under one transaction, so an exception part way
    // through leaves every row as it was.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfMessageHistory.handleMultiple(messageHistories);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final ChatMessageEntity messageHistory) {
    // Deletes by key alone. Only getRowId of the passed entity is bound, so its other fields play
    // no part, and an entity whose id matches no row changes nothing without raising an error.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final SupportSQLiteStatement _stmt = __deletionAdapterOfMessageHistory.acquire();
      try {
        _stmt.bindLong(1, messageHistory.getRowId());
        // The count of affected rows returned here is dropped, so callers cannot tell whether any
        // row matched.
        _stmt.executeUpdateDelete();
      } finally {
        __deletionAdapterOfMessageHistory.release(_stmt);
      }
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @NonNull
  @Override
  public ArrayList<ChatMessageEntity> getAllMessagesWithMedia() {
    // Loads at most 2000 rows, newest time_stamps first, with every column including the full
    // content. IFNULL makes a stored NULL content come back as an empty string, so entities from
    // this query never carry null content.
    final String _sql = "SELECT message_id, message_title, message_date, IFNULL(message_content, '') AS message_content,time_stamps,model_type, image_path, pic_desc,result_chat_applied_msg_id,aid_desc FROM message_history order by time_stamps DESC LIMIT 2000";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = __db.query(_statement);
    try {
      // These indices are fixed to each column's position in the SELECT list above, from
      // message_id at 0 to aid_desc at 9. No name lookup checks them, so reordering or adding a
      // column in the SQL means renumbering them to match.
      final int _cursorIndexOfMessageTitle = 1;
      final int _cursorIndexOfMessageContent = 3;
      final int _cursorIndexOfMessageDate = 2;
      final int _cursorIndexOfModelType = 5;
      final int _cursorIndexOfPicDesc = 7;
      final int _cursorIndexOfImagePath = 6;
      final int _cursorIndexOfTimeStamps = 4;
      final int _cursorIndexOfResultChatAppliedMsgId = 8;
      final int _cursorIndexOfAidDesc = 9;
      final int _cursorIndexOfRowId = 0;
      // The list is presized to the cursor's row count, which the LIMIT keeps at 2000 or fewer.
      final ArrayList<ChatMessageEntity> _result = new ArrayList<ChatMessageEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ChatMessageEntity _item;
        final String _tmpTaskTitle;
        // Each text column is tested with isNull first, so a SQL NULL becomes a Java null
        // explicitly rather than depending on getString.
        if (_cursor.isNull(_cursorIndexOfMessageTitle)) {
          _tmpTaskTitle = null;
        } else {
          _tmpTaskTitle = _cursor.getString(_cursorIndexOfMessageTitle);
        }
        final String _tmpMsgDate;
        if (_cursor.isNull(_cursorIndexOfMessageDate)) {
          _tmpMsgDate = null;
        } else {
          _tmpMsgDate = _cursor.getString(_cursorIndexOfMessageDate);
        }
        final String _tmpMessageContent;
        if (_cursor.isNull(_cursorIndexOfMessageContent)) {
          _tmpMessageContent = null;
        } else {
          _tmpMessageContent = _cursor.getString(_cursorIndexOfMessageContent);
        }
        final long _tmpTimeStamps;
        // time_stamps is read straight into a primitive long with no null test, unlike the text
        // columns around it.
        _tmpTimeStamps = _cursor.getLong(_cursorIndexOfTimeStamps);
        final String _tmpResultChatAppliedMsgId;
        if (_cursor.isNull(_cursorIndexOfResultChatAppliedMsgId)) {
          _tmpResultChatAppliedMsgId = null;
        } else {
          _tmpResultChatAppliedMsgId = _cursor.getString(_cursorIndexOfResultChatAppliedMsgId);
        }
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfAidDesc)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfAidDesc);
        }
        final AidMetadata _tmpAidDesc;
        // The converter is applied to every row, whether _tmp holds text or null.
        _tmpAidDesc = __aidDescConverter.convert(_tmp);
        final String _tmpPicDesc;
        if (_cursor.isNull(_cursorIndexOfPicDesc)) {
          _tmpPicDesc = null;
        } else {
          _tmpPicDesc = _cursor.getString(_cursorIndexOfPicDesc);
        }
        final String _tmpModelType;
        if (_cursor.isNull(_cursorIndexOfModelType)) {
          _tmpModelType = null;
        } else {
          _tmpModelType = _cursor.getString(_cursorIndexOfModelType);
        }
        // The ModelType comes from the converter even when the stored text is null, so the
        // converter settles what a missing model type maps to.
        final ModelType _tmpModel_type = __modelTypeConverter.toModelType(_tmpModelType);
        final String _tmpImagePathStr;
        if (_cursor.isNull(_cursorIndexOfImagePath)) {
          _tmpImagePathStr = null;
        } else {
          _tmpImagePathStr = _cursor.getString(_cursorIndexOfImagePath);
        }
        // image_path is parsed by the model type converter's toStringList, the same instance that
        // handled model_type on the line above.
        final List<String> _tmpImagePath = __modelTypeConverter.toStringList(_tmpImagePathStr);
        _item = new ChatMessageEntity(_tmpTaskTitle,_tmpMessageContent,_tmpMsgDate,_tmpModel_type,_tmpPicDesc,_tmpImagePath,_tmpTimeStamps,_tmpResultChatAppliedMsgId,_tmpAidDesc);
        // The id is not a constructor argument. It is set afterwards from message_id, so each
        // returned entity keeps the key that delete, updateContent and updateAidDesc need later.
        _item.setRowId(_cursor.getLong(_cursorIndexOfRowId));
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the query in finally frees both even if a converter
      // throws part way through the loop.
      _cursor.close();
      _statement.release();
    }
  }

  @NonNull
  @Override
  public ArrayList<ChatMessageEntity> getRecentMessages() {
    // Returns at most 5 rows, newest time_stamps first. Rows sharing a time stamp have no set
    // order here, unlike the paging queries, which break ties on message_id.
    final String _sql = "SELECT * FROM message_history order by time_stamps DESC LIMIT 5";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = __db.query(_statement);
    try {
      // With SELECT *, column positions follow the table layout rather than this code, so each
      // index is looked up by name. getColumnIndexOrThrow fails at once if the table lacks any of
      // these columns.
      final int _cursorIndexOfMessageTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "message_title");
      final int _cursorIndexOfMessageContent = CursorUtil.getColumnIndexOrThrow(_cursor, "message_content");
      final int _cursorIndexOfMessageDate = CursorUtil.getColumnIndexOrThrow(_cursor, "message_date");
      final int _cursorIndexOfModelType = CursorUtil.getColumnIndexOrThrow(_cursor, "model_type");
      final int _cursorIndexOfPicDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "pic_desc");
      final int _cursorIndexOfImagePath = CursorUtil.getColumnIndexOrThrow(_cursor, "image_path");
      final int _cursorIndexOfTimeStamps = CursorUtil.getColumnIndexOrThrow(_cursor, "time_stamps");
      final int _cursorIndexOfResultChatAppliedMsgId = CursorUtil.getColumnIndexOrThrow(_cursor, "result_chat_applied_msg_id");
      final int _cursorIndexOfAidDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "aid_desc");
      final int _cursorIndexOfRowId = CursorUtil.getColumnIndexOrThrow(_cursor, "message_id");
      // Presized from the cursor, so at most 5 slots because of the LIMIT.
      final ArrayList<ChatMessageEntity> _result = new ArrayList<ChatMessageEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ChatMessageEntity _item;
        final String _tmpTaskTitle;
        if (_cursor.isNull(_cursorIndexOfMessageTitle)) {
          _tmpTaskTitle = null;
        } else {
          _tmpTaskTitle = _cursor.getString(_cursorIndexOfMessageTitle);
        }
        final String _tmpMessageContent;
        if (_cursor.isNull(_cursorIndexOfMessageContent)) {
          _tmpMessageContent = null;
        } else {
          _tmpMessageContent = _cursor.getString(_cursorIndexOfMessageContent);
        }
        final String _tmpMsgDate;
        if (_cursor.isNull(_cursorIndexOfMessageDate)) {
          _tmpMsgDate = null;
        } else {
          _tmpMsgDate = _cursor.getString(_cursorIndexOfMessageDate);
        }
        final String _tmpModelType;
        if (_cursor.isNull(_cursorIndexOfModelType)) {
          _tmpModelType = null;
        } else {
          _tmpModelType = _cursor.getString(_cursorIndexOfModelType);
        }
        // Conversion happens as soon as the text is read, in the same way as in the other reads.
        final ModelType _tmpModel_type = __modelTypeConverter.toModelType(_tmpModelType);
        final String _tmpPicDesc;
        if (_cursor.isNull(_cursorIndexOfPicDesc)) {
          _tmpPicDesc = null;
        } else {
          _tmpPicDesc = _cursor.getString(_cursorIndexOfPicDesc);
        }
        final String _tmpImagePathStr;
        if (_cursor.isNull(_cursorIndexOfImagePath)) {
          _tmpImagePathStr = null;
        } else {
          _tmpImagePathStr = _cursor.getString(_cursorIndexOfImagePath);
        }
        // An image_path that is NULL still goes through toStringList, which decides whether the
        // entity gets null or an empty list.
        final List<String> _tmpImagePath = __modelTypeConverter.toStringList(_tmpImagePathStr);
        final long _tmpTimeStamps;
        _tmpTimeStamps = _cursor.getLong(_cursorIndexOfTimeStamps);
        final String _tmpResultChatAppliedMsgId;
        if (_cursor.isNull(_cursorIndexOfResultChatAppliedMsgId)) {
          _tmpResultChatAppliedMsgId = null;
        } else {
          _tmpResultChatAppliedMsgId = _cursor.getString(_cursorIndexOfResultChatAppliedMsgId);
        }
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfAidDesc)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfAidDesc);
        }
        final AidMetadata _tmpAidDesc;
        _tmpAidDesc = __aidDescConverter.convert(_tmp);
        _item = new ChatMessageEntity(_tmpTaskTitle,_tmpMessageContent,_tmpMsgDate,_tmpModel_type,_tmpPicDesc,_tmpImagePath,_tmpTimeStamps,_tmpResultChatAppliedMsgId,_tmpAidDesc);
        // Sets message_id after construction, as in every other read, so the entity can be passed
        // back to delete.
        _item.setRowId(_cursor.getLong(_cursorIndexOfRowId));
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs on both normal return and exception, so the cursor and pooled query never outlive the
      // call.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void updateContent(final long rowId, final String content) {
    // Both arguments are bound before beginTransaction. The release of the statement sits after
    // endTransaction in the same finally, so the statement goes back to its holder whether the
    // update commits or throws.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateContent.acquire();
    int _argIndex = 1;
    // A null content binds SQL NULL, not an empty string. A later getAllMessagesWithMedia read
    // turns that NULL into '', while getMessageById returns it as null.
    if (content == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, content);
    }
    _argIndex = 2;
    _stmt.bindLong(_argIndex, rowId);
    __db.beginTransaction();
    try {
      // Updates whichever row matches rowId. Zero matches is not an error, and the returned count
      // is ignored.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateContent.release(_stmt);
    }
  }

  @Override
  public void updateAidDesc(final long messageId, final String aidDesc) {
    // Writes aidDesc as raw text. It is not passed through __aidDescConverter, so the caller
    // supplies the stored string form that reads later hand to that converter's convert.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateAidDesc.acquire();
    int _argIndex = 1;
    // A null aidDesc clears the column to SQL NULL. Later reads then pass null into
    // __aidDescConverter.convert for this row.
    if (aidDesc == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, aidDesc);
    }
    _argIndex = 2;
    _stmt.bindLong(_argIndex, messageId);
    __db.beginTransaction();
    try {
      // No row matching messageId means nothing is written and no error is raised.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateAidDesc.release(_stmt);
    }
  }

  @Override
  public void updateAiMessage(final long rowId, final String content, final String aiMessageType,
      final boolean isEnd) {
    // Same shape as updateContent: the values are bound before the transaction, and the
    // statement goes back to its holder whether the update commits or throws.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateAiMessage.acquire();
    if (content == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, content);
    }
    if (aiMessageType == null) {
      _stmt.bindNull(2);
    } else {
      _stmt.bindString(2, aiMessageType);
    }
    _stmt.bindLong(3, isEnd ? 1 : 0);
    _stmt.bindLong(4, rowId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateAiMessage.release(_stmt);
    }
  }

  @Override
  public void deleteById(final long messageId) {
    // Takes the id directly, whereas delete reads it from an entity. Otherwise it follows the same
    // bind, transaction and release order as updateContent.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, messageId);
    __db.beginTransaction();
    try {
      // The affected-row count is discarded, so deleting an id that does not exist passes
      // silently.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteById.release(_stmt);
    }
  }

  @Override
  public void deleteAll() {
    // Runs the holder's statement with no bound arguments inside a transaction. The statement's
    // SQL is held by DeleteAllMessagesStatement, not written here.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // If execution throws, setTransactionSuccessful is skipped and endTransaction rolls back.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @NonNull
  @Override
  public ArrayList<ChatMessageEntity> getFilteredMessagesPage(@NonNull final List<String> first, final List<String> exclude,
      final long timeStamp, final long messageId, final int limit) {
    // Returns one page, newest first, of rows whose model_type is in first and that either have a
    // model_type outside exclude or carry a non-empty image_path. Content is not loaded. The SQL
    // is assembled per call because the number of placeholders in each IN list depends on the list
    // sizes.
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("\n");
    _stringBuilder.append("        SELECT message_id, message_title, message_date,'' AS message_content, model_type, image_path, pic_desc, time_stamps, result_chat_applied_msg_id,aid_desc");
    _stringBuilder.append("\n");
    _stringBuilder.append("        FROM message_history");
    _stringBuilder.append("\n");
    _stringBuilder.append("        WHERE model_type IN (");
    // first is marked NonNull and its size drives the placeholder count. By SQLite rules, an empty
    // list yields IN () and matches no rows.
    final int _inputSize = first.size();
    // appendPlaceholders writes n comma-separated question marks; a first of size 3 gives IN
    // (?,?,?).
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    _stringBuilder.append("\n");
    _stringBuilder.append("          AND (");
    _stringBuilder.append("\n");
    _stringBuilder.append("            model_type NOT IN (");
    // exclude has no NonNull mark, but size is called on it directly, so a null list throws here
    // before any query runs.
    final int _inputSize_1 = exclude.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize_1);
    _stringBuilder.append(")");
    _stringBuilder.append("\n");
    // A stored '[]' counts as having no images, so a row holding an empty list is filtered the
    // same way as a row with NULL image_path.
    _stringBuilder.append("            OR (image_path IS NOT NULL AND image_path != '[]')");
    _stringBuilder.append("\n");
    _stringBuilder.append("          )");
    _stringBuilder.append("\n");
    // Keyset condition: take timeStamp 1000 and messageId 50. A row (999, 80) passes and (1000,
    // 49) passes, while (1000, 50) and (1001, 10) do not, so the page starts just after the row
    // the caller last saw.
    _stringBuilder.append("          AND (time_stamps < ");
    _stringBuilder.append("?");
    _stringBuilder.append(" OR (time_stamps = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND message_id < ");
    _stringBuilder.append("?");
    _stringBuilder.append("))");
    _stringBuilder.append("\n");
    // This ORDER BY uses the same two columns, in the same direction, as the keyset condition.
    // Otherwise rows sharing a time stamp could be skipped or repeated between pages.
    _stringBuilder.append("        ORDER BY time_stamps DESC, message_id DESC");
    _stringBuilder.append("\n");
    _stringBuilder.append("        LIMIT ");
    _stringBuilder.append("?");
    _stringBuilder.append("\n");
    _stringBuilder.append("        ");
    final String _sql = _stringBuilder.toString();
    // Four fixed arguments follow the two lists: timeStamp twice, then messageId, then limit. With
    // first of size 2 and exclude of size 1, argCount is 2 + 1 + 4 = 7.
    final int _argCount = _inputSize + _inputSize_1 + 4;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    // In that example, first binds positions 1 and 2, exclude binds 3, timeStamp binds 4 and 5,
    // messageId binds 6 and limit binds 7.
    int _argIndex = 1;
    for (String _item : first) {
      // A null entry binds SQL NULL. Since NULL never equals anything in an IN test, that entry
      // matches no row.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // The position is recomputed from the list sizes, not carried over from the loop, so each
    // block's start is fixed by sizes alone.
    _argIndex = 1 + _inputSize;
    for (String _item_1 : exclude) {
      if (_item_1 == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item_1);
      }
      _argIndex++;
    }
    // timeStamp is bound twice because the SQL uses it once in each half of the OR.
    _argIndex = 1 + _inputSize + _inputSize_1;
    _statement.bindLong(_argIndex, timeStamp);
    _argIndex = 2 + _inputSize + _inputSize_1;
    _statement.bindLong(_argIndex, timeStamp);
    _argIndex = 3 + _inputSize + _inputSize_1;
    _statement.bindLong(_argIndex, messageId);
    _argIndex = 4 + _inputSize + _inputSize_1;
    // limit is bound as a long. By SQLite rules a negative LIMIT means no upper bound, so the
    // whole remaining range would come back.
    _statement.bindLong(_argIndex, limit);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = __db.query(_statement);
    try {
      // Positions follow this query's own SELECT order, which differs from
      // getAllMessagesWithMedia: model_type is at 4 and time_stamps at 7 here.
      final int _cursorIndexOfMessageTitle = 1;
      // Column 3 is the literal '', so every entity on this page has empty content. Full text
      // needs getMessageById.
      final int _cursorIndexOfMessageContent = 3;
      final int _cursorIndexOfMessageDate = 2;
      final int _cursorIndexOfModelType = 4;
      final int _cursorIndexOfPicDesc = 6;
      final int _cursorIndexOfImagePath = 5;
      final int _cursorIndexOfTimeStamps = 7;
      final int _cursorIndexOfResultChatAppliedMsgId = 8;
      final int _cursorIndexOfAidDesc = 9;
      final int _cursorIndexOfRowId = 0;
      final ArrayList<ChatMessageEntity> _result = new ArrayList<ChatMessageEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ChatMessageEntity _item_2;
        final String _tmpTaskTitle;
        if (_cursor.isNull(_cursorIndexOfMessageTitle)) {
          _tmpTaskTitle = null;
        } else {
          _tmpTaskTitle = _cursor.getString(_cursorIndexOfMessageTitle);
        }
        final String _tmpMsgDate;
        if (_cursor.isNull(_cursorIndexOfMessageDate)) {
          _tmpMsgDate = null;
        } else {
          _tmpMsgDate = _cursor.getString(_cursorIndexOfMessageDate);
        }
        final String _tmpMessageContent;
        if (_cursor.isNull(_cursorIndexOfMessageContent)) {
          _tmpMessageContent = null;
        } else {
          _tmpMessageContent = _cursor.getString(_cursorIndexOfMessageContent);
        }
        final long _tmpTimeStamps;
        _tmpTimeStamps = _cursor.getLong(_cursorIndexOfTimeStamps);
        final String _tmpResultChatAppliedMsgId;
        if (_cursor.isNull(_cursorIndexOfResultChatAppliedMsgId)) {
          _tmpResultChatAppliedMsgId = null;
        } else {
          _tmpResultChatAppliedMsgId = _cursor.getString(_cursorIndexOfResultChatAppliedMsgId);
        }
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfAidDesc)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfAidDesc);
        }
        final AidMetadata _tmpAidDesc;
        // The conversion runs per row, just as in the unpaged reads.
        _tmpAidDesc = __aidDescConverter.convert(_tmp);
        final String _tmpPicDesc;
        if (_cursor.isNull(_cursorIndexOfPicDesc)) {
          _tmpPicDesc = null;
        } else {
          _tmpPicDesc = _cursor.getString(_cursorIndexOfPicDesc);
        }
        final String _tmpModelType;
        if (_cursor.isNull(_cursorIndexOfModelType)) {
          _tmpModelType = null;
        } else {
          _tmpModelType = _cursor.getString(_cursorIndexOfModelType);
        }
        final ModelType _tmpModel_type = __modelTypeConverter.toModelType(_tmpModelType);
        final String _tmpImagePathStr;
        if (_cursor.isNull(_cursorIndexOfImagePath)) {
          _tmpImagePathStr = null;
        } else {
          _tmpImagePathStr = _cursor.getString(_cursorIndexOfImagePath);
        }
        final List<String> _tmpImagePath = __modelTypeConverter.toStringList(_tmpImagePathStr);
        _item_2 = new ChatMessageEntity(_tmpTaskTitle,_tmpMessageContent,_tmpMsgDate,_tmpModel_type,_tmpPicDesc,_tmpImagePath,_tmpTimeStamps,_tmpResultChatAppliedMsgId,_tmpAidDesc);
        // The id set here is the message_id the caller passes back as messageId, together with
        // this row's time stamp, to fetch the next page.
        _item_2.setRowId(_cursor.getLong(_cursorIndexOfRowId));
        _result.add(_item_2);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @NonNull
  @Override
  public ArrayList<ChatMessageEntity> getMessagesPageByModels(@NonNull final List<String> first,
      final long timeStamp, final long messageId, final int limit) {
    // Same keyset paging as getFilteredMessagesPage, but filtered only by model_type IN first,
    // with no exclude list and no image_path condition.
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("\n");
    _stringBuilder.append("        SELECT message_id, message_title, message_date,'' AS message_content, model_type, image_path, pic_desc, time_stamps, result_chat_applied_msg_id,aid_desc");
    _stringBuilder.append("\n");
    _stringBuilder.append("        FROM message_history");
    _stringBuilder.append("\n");
    _stringBuilder.append("        WHERE model_type IN (");
    // An empty first yields IN () and so an empty page.
    final int _inputSize = first.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    _stringBuilder.append("\n");
    _stringBuilder.append("          AND (time_stamps < ");
    _stringBuilder.append("?");
    _stringBuilder.append(" OR (time_stamps = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND message_id < ");
    _stringBuilder.append("?");
    _stringBuilder.append("))");
    _stringBuilder.append("\n");
    _stringBuilder.append("        ORDER BY time_stamps DESC, message_id DESC");
    _stringBuilder.append("\n");
    _stringBuilder.append("        LIMIT ");
    _stringBuilder.append("?");
    _stringBuilder.append("\n");
    _stringBuilder.append("        ");
    final String _sql = _stringBuilder.toString();
    // 1 + size + 3 equals size + 4. With first of size 3, the models take positions 1 to 3,
    // timeStamp 4 and 5, messageId 6 and limit 7.
    final int _argCount = 1 + _inputSize + 3;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : first) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // The first position after the model list, fixed from the list size just as in the filtered
    // page method.
    _argIndex = 1 + _inputSize;
    _statement.bindLong(_argIndex, timeStamp);
    _argIndex = 2 + _inputSize;
    _statement.bindLong(_argIndex, timeStamp);
    _argIndex = 3 + _inputSize;
    _statement.bindLong(_argIndex, messageId);
    _argIndex = 4 + _inputSize;
    _statement.bindLong(_argIndex, limit);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = __db.query(_statement);
    try {
      // Same fixed layout as getFilteredMessagesPage, because both select the same column list in
      // the same order.
      final int _cursorIndexOfMessageTitle = 1;
      // Column 3 is the '' literal, so content is empty here as well.
      final int _cursorIndexOfMessageContent = 3;
      final int _cursorIndexOfMessageDate = 2;
      final int _cursorIndexOfModelType = 4;
      final int _cursorIndexOfPicDesc = 6;
      final int _cursorIndexOfImagePath = 5;
      final int _cursorIndexOfTimeStamps = 7;
      final int _cursorIndexOfResultChatAppliedMsgId = 8;
      final int _cursorIndexOfAidDesc = 9;
      final int _cursorIndexOfRowId = 0;
      final ArrayList<ChatMessageEntity> _result = new ArrayList<ChatMessageEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ChatMessageEntity _item_1;
        final String _tmpTaskTitle;
        if (_cursor.isNull(_cursorIndexOfMessageTitle)) {
          _tmpTaskTitle = null;
        } else {
          _tmpTaskTitle = _cursor.getString(_cursorIndexOfMessageTitle);
        }
        final String _tmpMsgDate;
        if (_cursor.isNull(_cursorIndexOfMessageDate)) {
          _tmpMsgDate = null;
        } else {
          _tmpMsgDate = _cursor.getString(_cursorIndexOfMessageDate);
        }
        final String _tmpMessageContent;
        if (_cursor.isNull(_cursorIndexOfMessageContent)) {
          _tmpMessageContent = null;
        } else {
          _tmpMessageContent = _cursor.getString(_cursorIndexOfMessageContent);
        }
        final long _tmpTimeStamps;
        _tmpTimeStamps = _cursor.getLong(_cursorIndexOfTimeStamps);
        final String _tmpResultChatAppliedMsgId;
        if (_cursor.isNull(_cursorIndexOfResultChatAppliedMsgId)) {
          _tmpResultChatAppliedMsgId = null;
        } else {
          _tmpResultChatAppliedMsgId = _cursor.getString(_cursorIndexOfResultChatAppliedMsgId);
        }
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfAidDesc)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfAidDesc);
        }
        final AidMetadata _tmpAidDesc;
        _tmpAidDesc = __aidDescConverter.convert(_tmp);
        final String _tmpPicDesc;
        if (_cursor.isNull(_cursorIndexOfPicDesc)) {
          _tmpPicDesc = null;
        } else {
          _tmpPicDesc = _cursor.getString(_cursorIndexOfPicDesc);
        }
        final String _tmpModelType;
        if (_cursor.isNull(_cursorIndexOfModelType)) {
          _tmpModelType = null;
        } else {
          _tmpModelType = _cursor.getString(_cursorIndexOfModelType);
        }
        final ModelType _tmpModel_type = __modelTypeConverter.toModelType(_tmpModelType);
        final String _tmpImagePathStr;
        if (_cursor.isNull(_cursorIndexOfImagePath)) {
          _tmpImagePathStr = null;
        } else {
          _tmpImagePathStr = _cursor.getString(_cursorIndexOfImagePath);
        }
        final List<String> _tmpImagePath = __modelTypeConverter.toStringList(_tmpImagePathStr);
        _item_1 = new ChatMessageEntity(_tmpTaskTitle,_tmpMessageContent,_tmpMsgDate,_tmpModel_type,_tmpPicDesc,_tmpImagePath,_tmpTimeStamps,_tmpResultChatAppliedMsgId,_tmpAidDesc);
        // The row id comes from column 0, message_id, which callers need for the next page's
        // keyset.
        _item_1.setRowId(_cursor.getLong(_cursorIndexOfRowId));
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @NonNull
  @Override
  public ArrayList<ChatMessageEntity> getAllMessages() {
    // Loads at most 2000 rows, newest first, with full content. IFNULL turns a NULL content into
    // ''. The model_type, image_path and pic_desc columns are not selected at all.
    final String _sql = "SELECT message_id, message_title, message_date, IFNULL(message_content, '') AS message_content,time_stamps,result_chat_applied_msg_id,aid_desc FROM message_history order by time_stamps DESC LIMIT 2000";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfMessageTitle = 1;
      final int _cursorIndexOfMessageContent = 3;
      final int _cursorIndexOfMessageDate = 2;
      // time_stamps sits at position 4 in this shorter SELECT, and result_chat_applied_msg_id and
      // aid_desc at 5 and 6. These numbers must change together with the column list.
      final int _cursorIndexOfTimeStamps = 4;
      final int _cursorIndexOfResultChatAppliedMsgId = 5;
      final int _cursorIndexOfAidDesc = 6;
      final int _cursorIndexOfRowId = 0;
      final ArrayList<ChatMessageEntity> _result = new ArrayList<ChatMessageEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ChatMessageEntity _item_2;
        final String _tmpTaskTitle;
        if (_cursor.isNull(_cursorIndexOfMessageTitle)) {
          _tmpTaskTitle = null;
        } else {
          _tmpTaskTitle = _cursor.getString(_cursorIndexOfMessageTitle);
        }
        final String _tmpMsgDate;
        if (_cursor.isNull(_cursorIndexOfMessageDate)) {
          _tmpMsgDate = null;
        } else {
          _tmpMsgDate = _cursor.getString(_cursorIndexOfMessageDate);
        }
        final String _tmpMessageContent;
        if (_cursor.isNull(_cursorIndexOfMessageContent)) {
          _tmpMessageContent = null;
        } else {
          _tmpMessageContent = _cursor.getString(_cursorIndexOfMessageContent);
        }
        final long _tmpTimeStamps;
        _tmpTimeStamps = _cursor.getLong(_cursorIndexOfTimeStamps);
        final String _tmpResultChatAppliedMsgId;
        if (_cursor.isNull(_cursorIndexOfResultChatAppliedMsgId)) {
          _tmpResultChatAppliedMsgId = null;
        } else {
          _tmpResultChatAppliedMsgId = _cursor.getString(_cursorIndexOfResultChatAppliedMsgId);
        }
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfAidDesc)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfAidDesc);
        }
        final AidMetadata _tmpAidDesc;
        // The aid description is still converted here even though the model and image columns are
        // skipped.
        _tmpAidDesc = __aidDescConverter.convert(_tmp);
        // This query has no model type, pic description or image path columns
        _item_2 = new ChatMessageEntity(_tmpTaskTitle,_tmpMessageContent,_tmpMsgDate,null,null,null,_tmpTimeStamps,_tmpResultChatAppliedMsgId,_tmpAidDesc);
        // As elsewhere, the key is set after construction so the entity can be updated or deleted
        // later.
        _item_2.setRowId(_cursor.getLong(_cursorIndexOfRowId));
        _result.add(_item_2);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @NonNull
  @Override
  public ArrayList<ChatMessageEntity> getAllMessagesWithoutContent() {
    // Up to 2000 rows, newest first, with every column except content, which is replaced by the ''
    // literal so the text is never read into memory.
    final String _sql = "SELECT message_id, message_title, message_date,'' AS message_content, model_type, image_path, pic_desc,time_stamps,result_chat_applied_msg_id,aid_desc FROM message_history order by time_stamps DESC LIMIT 2000";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfMessageTitle = 1;
      // The literal at position 3 is never NULL, so _tmpMessageContent is always an empty string.
      final int _cursorIndexOfMessageContent = 3;
      final int _cursorIndexOfMessageDate = 2;
      final int _cursorIndexOfModelType = 4;
      final int _cursorIndexOfPicDesc = 6;
      final int _cursorIndexOfImagePath = 5;
      final int _cursorIndexOfTimeStamps = 7;
      final int _cursorIndexOfResultChatAppliedMsgId = 8;
      final int _cursorIndexOfAidDesc = 9;
      final int _cursorIndexOfRowId = 0;
      final ArrayList<ChatMessageEntity> _result = new ArrayList<ChatMessageEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ChatMessageEntity _item;
        final String _tmpTaskTitle;
        if (_cursor.isNull(_cursorIndexOfMessageTitle)) {
          _tmpTaskTitle = null;
        } else {
          _tmpTaskTitle = _cursor.getString(_cursorIndexOfMessageTitle);
        }
        final String _tmpMsgDate;
        if (_cursor.isNull(_cursorIndexOfMessageDate)) {
          _tmpMsgDate = null;
        } else {
          _tmpMsgDate = _cursor.getString(_cursorIndexOfMessageDate);
        }
        final String _tmpMessageContent;
        if (_cursor.isNull(_cursorIndexOfMessageContent)) {
          _tmpMessageContent = null;
        } else {
          _tmpMessageContent = _cursor.getString(_cursorIndexOfMessageContent);
        }
        final String _tmpModelType;
        if (_cursor.isNull(_cursorIndexOfModelType)) {
          _tmpModelType = null;
        } else {
          _tmpModelType = _cursor.getString(_cursorIndexOfModelType);
        }
        // Converted from text the same way as in the other reads; model_type is at position 4 in
        // this SELECT.
        final ModelType _tmpModel_type = __modelTypeConverter.toModelType(_tmpModelType);
        final String _tmpImagePathStr;
        if (_cursor.isNull(_cursorIndexOfImagePath)) {
          _tmpImagePathStr = null;
        } else {
          _tmpImagePathStr = _cursor.getString(_cursorIndexOfImagePath);
        }
        // Parsed through the same toStringList as every other read, so the list form of image
        // paths matches across queries.
        final List<String> _tmpImagePath = __modelTypeConverter.toStringList(_tmpImagePathStr);
        final String _tmpPicDesc;
        if (_cursor.isNull(_cursorIndexOfPicDesc)) {
          _tmpPicDesc = null;
        } else {
          _tmpPicDesc = _cursor.getString(_cursorIndexOfPicDesc);
        }
        final long _tmpTimeStamps;
        _tmpTimeStamps = _cursor.getLong(_cursorIndexOfTimeStamps);
        final String _tmpResultChatAppliedMsgId;
        if (_cursor.isNull(_cursorIndexOfResultChatAppliedMsgId)) {
          _tmpResultChatAppliedMsgId = null;
        } else {
          _tmpResultChatAppliedMsgId = _cursor.getString(_cursorIndexOfResultChatAppliedMsgId);
        }
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfAidDesc)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfAidDesc);
        }
        final AidMetadata _tmpAidDesc;
        _tmpAidDesc = __aidDescConverter.convert(_tmp);
        _item = new ChatMessageEntity(_tmpTaskTitle,_tmpMessageContent,_tmpMsgDate,_tmpModel_type,_tmpPicDesc,_tmpImagePath,_tmpTimeStamps,_tmpResultChatAppliedMsgId,_tmpAidDesc);
        // The id is set from position 0 so the preview can be opened in full later with
        // getMessageById.
        _item.setRowId(_cursor.getLong(_cursorIndexOfRowId));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @NonNull
  @Override
  public ArrayList<ChatMessageEntity> getAllMessagePreviews() {
    // Runs the same SQL and mapping as getAllMessagesWithoutContent, each with its own copy, so a
    // change made to one does not carry over to the other.
    final String _sql = "SELECT message_id, message_title, message_date,'' AS message_content, model_type, image_path, pic_desc,time_stamps,result_chat_applied_msg_id,aid_desc FROM message_history order by time_stamps DESC LIMIT 2000";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = __db.query(_statement);
    try {
      // Same positions as getAllMessagesWithoutContent, because the SELECT list is identical.
      final int _cursorIndexOfMessageTitle = 1;
      final int _cursorIndexOfMessageContent = 3;
      final int _cursorIndexOfMessageDate = 2;
      final int _cursorIndexOfModelType = 4;
      final int _cursorIndexOfPicDesc = 6;
      final int _cursorIndexOfImagePath = 5;
      final int _cursorIndexOfTimeStamps = 7;
      final int _cursorIndexOfResultChatAppliedMsgId = 8;
      final int _cursorIndexOfAidDesc = 9;
      final int _cursorIndexOfRowId = 0;
      final ArrayList<ChatMessageEntity> _result = new ArrayList<ChatMessageEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ChatMessageEntity _item;
        final String _tmpTaskTitle;
        if (_cursor.isNull(_cursorIndexOfMessageTitle)) {
          _tmpTaskTitle = null;
        } else {
          _tmpTaskTitle = _cursor.getString(_cursorIndexOfMessageTitle);
        }
        final String _tmpMsgDate;
        if (_cursor.isNull(_cursorIndexOfMessageDate)) {
          _tmpMsgDate = null;
        } else {
          _tmpMsgDate = _cursor.getString(_cursorIndexOfMessageDate);
        }
        final String _tmpMessageContent;
        if (_cursor.isNull(_cursorIndexOfMessageContent)) {
          _tmpMessageContent = null;
        } else {
          _tmpMessageContent = _cursor.getString(_cursorIndexOfMessageContent);
        }
        final String _tmpModelType;
        if (_cursor.isNull(_cursorIndexOfModelType)) {
          _tmpModelType = null;
        } else {
          _tmpModelType = _cursor.getString(_cursorIndexOfModelType);
        }
        // Conversion happens per row, inside the loop.
        final ModelType _tmpModel_type = __modelTypeConverter.toModelType(_tmpModelType);
        final String _tmpImagePathStr;
        if (_cursor.isNull(_cursorIndexOfImagePath)) {
          _tmpImagePathStr = null;
        } else {
          _tmpImagePathStr = _cursor.getString(_cursorIndexOfImagePath);
        }
        final List<String> _tmpImagePath = __modelTypeConverter.toStringList(_tmpImagePathStr);
        final String _tmpPicDesc;
        if (_cursor.isNull(_cursorIndexOfPicDesc)) {
          _tmpPicDesc = null;
        } else {
          _tmpPicDesc = _cursor.getString(_cursorIndexOfPicDesc);
        }
        final long _tmpTimeStamps;
        _tmpTimeStamps = _cursor.getLong(_cursorIndexOfTimeStamps);
        final String _tmpResultChatAppliedMsgId;
        if (_cursor.isNull(_cursorIndexOfResultChatAppliedMsgId)) {
          _tmpResultChatAppliedMsgId = null;
        } else {
          _tmpResultChatAppliedMsgId = _cursor.getString(_cursorIndexOfResultChatAppliedMsgId);
        }
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfAidDesc)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfAidDesc);
        }
        final AidMetadata _tmpAidDesc;
        _tmpAidDesc = __aidDescConverter.convert(_tmp);
        _item = new ChatMessageEntity(_tmpTaskTitle,_tmpMessageContent,_tmpMsgDate,_tmpModel_type,_tmpPicDesc,_tmpImagePath,_tmpTimeStamps,_tmpResultChatAppliedMsgId,_tmpAidDesc);
        // Row id set last, as in every read, from message_id at position 0.
        _item.setRowId(_cursor.getLong(_cursorIndexOfRowId));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @NonNull
  @Override
  public ArrayList<ChatMessageEntity> getMessagesPage(final int limit) {
    // Returns the first limit rows, newest time_stamps first, without content. The OFFSET
    // placeholder is always bound to 0, so each call reads from the newest row; for example, limit
    // 20 gives rows 1 to 20.
    final String _sql = "SELECT message_id, message_title, message_date,'' AS message_content, model_type, image_path, pic_desc,time_stamps,result_chat_applied_msg_id,aid_desc FROM message_history order by time_stamps DESC LIMIT ? OFFSET ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // limit fills the first placeholder and 0 the second, matching their order in the SQL.
    _statement.bindLong(_argIndex, limit);
    _argIndex = 2;
    // Fixed at 0 here, so OFFSET never moves the window.
    _statement.bindLong(_argIndex, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfMessageTitle = 1;
      final int _cursorIndexOfMessageContent = 3;
      final int _cursorIndexOfMessageDate = 2;
      final int _cursorIndexOfModelType = 4;
      final int _cursorIndexOfPicDesc = 6;
      final int _cursorIndexOfImagePath = 5;
      final int _cursorIndexOfTimeStamps = 7;
      final int _cursorIndexOfResultChatAppliedMsgId = 8;
      final int _cursorIndexOfAidDesc = 9;
      final int _cursorIndexOfRowId = 0;
      // The LIMIT caps how many rows the list is presized for.
      final ArrayList<ChatMessageEntity> _result = new ArrayList<ChatMessageEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ChatMessageEntity _item_3;
        final String _tmpTaskTitle;
        if (_cursor.isNull(_cursorIndexOfMessageTitle)) {
          _tmpTaskTitle = null;
        } else {
          _tmpTaskTitle = _cursor.getString(_cursorIndexOfMessageTitle);
        }
        final String _tmpMsgDate;
        if (_cursor.isNull(_cursorIndexOfMessageDate)) {
          _tmpMsgDate = null;
        } else {
          _tmpMsgDate = _cursor.getString(_cursorIndexOfMessageDate);
        }
        final String _tmpMessageContent;
        if (_cursor.isNull(_cursorIndexOfMessageContent)) {
          _tmpMessageContent = null;
        } else {
          _tmpMessageContent = _cursor.getString(_cursorIndexOfMessageContent);
        }
        final long _tmpTimeStamps;
        _tmpTimeStamps = _cursor.getLong(_cursorIndexOfTimeStamps);
        final String _tmpResultChatAppliedMsgId;
        if (_cursor.isNull(_cursorIndexOfResultChatAppliedMsgId)) {
          _tmpResultChatAppliedMsgId = null;
        } else {
          _tmpResultChatAppliedMsgId = _cursor.getString(_cursorIndexOfResultChatAppliedMsgId);
        }
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfAidDesc)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfAidDesc);
        }
        final AidMetadata _tmpAidDesc;
        _tmpAidDesc = __aidDescConverter.convert(_tmp);
        final String _tmpPicDesc;
        if (_cursor.isNull(_cursorIndexOfPicDesc)) {
          _tmpPicDesc = null;
        } else {
          _tmpPicDesc = _cursor.getString(_cursorIndexOfPicDesc);
        }
        final String _tmpModelType;
        if (_cursor.isNull(_cursorIndexOfModelType)) {
          _tmpModelType = null;
        } else {
          _tmpModelType = _cursor.getString(_cursorIndexOfModelType);
        }
        final ModelType _tmpModel_type = __modelTypeConverter.toModelType(_tmpModelType);
        final String _tmpImagePathStr;
        if (_cursor.isNull(_cursorIndexOfImagePath)) {
          _tmpImagePathStr = null;
        } else {
          _tmpImagePathStr = _cursor.getString(_cursorIndexOfImagePath);
        }
        final List<String> _tmpImagePath = __modelTypeConverter.toStringList(_tmpImagePathStr);
        // Content here is the '' literal from position 3, not the stored text.
        _item_3 = new ChatMessageEntity(_tmpTaskTitle,_tmpMessageContent,_tmpMsgDate,_tmpModel_type,_tmpPicDesc,_tmpImagePath,_tmpTimeStamps,_tmpResultChatAppliedMsgId,_tmpAidDesc);
        _item_3.setRowId(_cursor.getLong(_cursorIndexOfRowId));
        _result.add(_item_3);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Nullable
  @Override
  public ChatMessageEntity getMessageById(final long messageId) {
    // Looks up one row by message_id with every column. The stored content is read without IFNULL,
    // so it can be null here, unlike the list reads.
    final String _sql = "SELECT * FROM message_history WHERE message_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, messageId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = __db.query(_statement);
    try {
      // Indices are looked up by name because SELECT * follows the table's column order. A missing
      // column throws before any row is read.
      final int _cursorIndexOfMessageTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "message_title");
      final int _cursorIndexOfMessageContent = CursorUtil.getColumnIndexOrThrow(_cursor, "message_content");
      final int _cursorIndexOfMessageDate = CursorUtil.getColumnIndexOrThrow(_cursor, "message_date");
      final int _cursorIndexOfModelType = CursorUtil.getColumnIndexOrThrow(_cursor, "model_type");
      final int _cursorIndexOfPicDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "pic_desc");
      final int _cursorIndexOfImagePath = CursorUtil.getColumnIndexOrThrow(_cursor, "image_path");
      final int _cursorIndexOfTimeStamps = CursorUtil.getColumnIndexOrThrow(_cursor, "time_stamps");
      final int _cursorIndexOfResultChatAppliedMsgId = CursorUtil.getColumnIndexOrThrow(_cursor, "result_chat_applied_msg_id");
      final int _cursorIndexOfAidDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "aid_desc");
      final int _cursorIndexOfRowId = CursorUtil.getColumnIndexOrThrow(_cursor, "message_id");
      final ChatMessageEntity _result;
      // moveToFirst returns false on an empty result, which leads to the null return. Only the
      // first row is read even if more came back.
      if (_cursor.moveToFirst()) {
        final String _tmpTaskTitle;
        if (_cursor.isNull(_cursorIndexOfMessageTitle)) {
          _tmpTaskTitle = null;
        } else {
          _tmpTaskTitle = _cursor.getString(_cursorIndexOfMessageTitle);
        }
        final String _tmpMessageContent;
        if (_cursor.isNull(_cursorIndexOfMessageContent)) {
          _tmpMessageContent = null;
        } else {
          _tmpMessageContent = _cursor.getString(_cursorIndexOfMessageContent);
        }
        final String _tmpMsgDate;
        if (_cursor.isNull(_cursorIndexOfMessageDate)) {
          _tmpMsgDate = null;
        } else {
          _tmpMsgDate = _cursor.getString(_cursorIndexOfMessageDate);
        }
        final String _tmpModelType;
        if (_cursor.isNull(_cursorIndexOfModelType)) {
          _tmpModelType = null;
        } else {
          _tmpModelType = _cursor.getString(_cursorIndexOfModelType);
        }
        final ModelType _tmpModel_type = __modelTypeConverter.toModelType(_tmpModelType);
        final String _tmpPicDesc;
        if (_cursor.isNull(_cursorIndexOfPicDesc)) {
          _tmpPicDesc = null;
        } else {
          _tmpPicDesc = _cursor.getString(_cursorIndexOfPicDesc);
        }
        final String _tmpImagePathStr;
        if (_cursor.isNull(_cursorIndexOfImagePath)) {
          _tmpImagePathStr = null;
        } else {
          _tmpImagePathStr = _cursor.getString(_cursorIndexOfImagePath);
        }
        // Image paths are parsed from the same column and with the same converter as in the list
        // reads.
        final List<String> _tmpImagePath = __modelTypeConverter.toStringList(_tmpImagePathStr);
        final long _tmpTimeStamps;
        _tmpTimeStamps = _cursor.getLong(_cursorIndexOfTimeStamps);
        final String _tmpResultChatAppliedMsgId;
        if (_cursor.isNull(_cursorIndexOfResultChatAppliedMsgId)) {
          _tmpResultChatAppliedMsgId = null;
        } else {
          _tmpResultChatAppliedMsgId = _cursor.getString(_cursorIndexOfResultChatAppliedMsgId);
        }
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfAidDesc)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfAidDesc);
        }
        final AidMetadata _tmpAidDesc;
        _tmpAidDesc = __aidDescConverter.convert(_tmp);
        _result = new ChatMessageEntity(_tmpTaskTitle,_tmpMessageContent,_tmpMsgDate,_tmpModel_type,_tmpPicDesc,_tmpImagePath,_tmpTimeStamps,_tmpResultChatAppliedMsgId,_tmpAidDesc);
        // The key is set back from the row so the entity matches what was asked for.
        _result.setRowId(_cursor.getLong(_cursorIndexOfRowId));
        // The AI-message columns of version 7, which only this single-row read hands back.
        final int _cursorIndexOfAiMessageType = CursorUtil.getColumnIndexOrThrow(_cursor, "ai_message_type");
        final int _cursorIndexOfIsEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "is_end");
        if (!_cursor.isNull(_cursorIndexOfAiMessageType)) {
          _result.setAiMessageType(MessageType.valueOf(_cursor.getString(_cursorIndexOfAiMessageType)));
        }
        _result.setEnd(_cursor.getInt(_cursorIndexOfIsEnd) != 0);
      } else {
        // No row with that id exists, and callers get null instead of an exception.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Nullable
  @Override
  public ChatMessageEntity getLatestMessage() {
    // Picks the row with the largest message_id, not the largest time_stamps. The result can
    // therefore differ from the first row of getRecentMessages when ids and time stamps do not
    // rise together.
    final String _sql = "SELECT * FROM message_history ORDER BY message_id DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = __db.query(_statement);
    try {
      // Name lookup, as in getMessageById, since the query uses SELECT *.
      final int _cursorIndexOfMessageTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "message_title");
      final int _cursorIndexOfMessageContent = CursorUtil.getColumnIndexOrThrow(_cursor, "message_content");
      final int _cursorIndexOfMessageDate = CursorUtil.getColumnIndexOrThrow(_cursor, "message_date");
      final int _cursorIndexOfModelType = CursorUtil.getColumnIndexOrThrow(_cursor, "model_type");
      final int _cursorIndexOfPicDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "pic_desc");
      final int _cursorIndexOfImagePath = CursorUtil.getColumnIndexOrThrow(_cursor, "image_path");
      final int _cursorIndexOfTimeStamps = CursorUtil.getColumnIndexOrThrow(_cursor, "time_stamps");
      final int _cursorIndexOfResultChatAppliedMsgId = CursorUtil.getColumnIndexOrThrow(_cursor, "result_chat_applied_msg_id");
      final int _cursorIndexOfAidDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "aid_desc");
      final int _cursorIndexOfRowId = CursorUtil.getColumnIndexOrThrow(_cursor, "message_id");
      final ChatMessageEntity _result;
      // An empty table gives no first row, and the method returns null.
      if (_cursor.moveToFirst()) {
        final String _tmpTaskTitle;
        if (_cursor.isNull(_cursorIndexOfMessageTitle)) {
          _tmpTaskTitle = null;
        } else {
          _tmpTaskTitle = _cursor.getString(_cursorIndexOfMessageTitle);
        }
        final String _tmpMessageContent;
        if (_cursor.isNull(_cursorIndexOfMessageContent)) {
          _tmpMessageContent = null;
        } else {
          _tmpMessageContent = _cursor.getString(_cursorIndexOfMessageContent);
        }
        final String _tmpMsgDate;
        if (_cursor.isNull(_cursorIndexOfMessageDate)) {
          _tmpMsgDate = null;
        } else {
          _tmpMsgDate = _cursor.getString(_cursorIndexOfMessageDate);
        }
        final String _tmpModelType;
        if (_cursor.isNull(_cursorIndexOfModelType)) {
          _tmpModelType = null;
        } else {
          _tmpModelType = _cursor.getString(_cursorIndexOfModelType);
        }
        final ModelType _tmpModel_type = __modelTypeConverter.toModelType(_tmpModelType);
        final String _tmpPicDesc;
        if (_cursor.isNull(_cursorIndexOfPicDesc)) {
          _tmpPicDesc = null;
        } else {
          _tmpPicDesc = _cursor.getString(_cursorIndexOfPicDesc);
        }
        final String _tmpImagePathStr;
        if (_cursor.isNull(_cursorIndexOfImagePath)) {
          _tmpImagePathStr = null;
        } else {
          _tmpImagePathStr = _cursor.getString(_cursorIndexOfImagePath);
        }
        // Converted like every other image_path column in this DAO.
        final List<String> _tmpImagePath = __modelTypeConverter.toStringList(_tmpImagePathStr);
        final long _tmpTimeStamps;
        _tmpTimeStamps = _cursor.getLong(_cursorIndexOfTimeStamps);
        final String _tmpResultChatAppliedMsgId;
        if (_cursor.isNull(_cursorIndexOfResultChatAppliedMsgId)) {
          _tmpResultChatAppliedMsgId = null;
        } else {
          _tmpResultChatAppliedMsgId = _cursor.getString(_cursorIndexOfResultChatAppliedMsgId);
        }
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfAidDesc)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfAidDesc);
        }
        final AidMetadata _tmpAidDesc;
        _tmpAidDesc = __aidDescConverter.convert(_tmp);
        _result = new ChatMessageEntity(_tmpTaskTitle,_tmpMessageContent,_tmpMsgDate,_tmpModel_type,_tmpPicDesc,_tmpImagePath,_tmpTimeStamps,_tmpResultChatAppliedMsgId,_tmpAidDesc);
        // The id comes from message_id, the same column the ORDER BY used to choose this row.
        _result.setRowId(_cursor.getLong(_cursorIndexOfRowId));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Freed in finally whether a row was found, none was found, or a converter threw.
      _cursor.close();
      _statement.release();
    }
  }
}
