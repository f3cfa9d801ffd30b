/*
 * Defines the SQLite schema for three tables (message_history, aag_keywords and
 * generate_result_chat_message), checks a device's existing tables against it, and hands out one
 * lazily built data-access object per DAO interface. createOpenHelper wraps an anonymous callback in a
 * RoomOpenHelper and asks config.sqliteOpenHelperFactory to build the helper from it. That callback creates or drops the tables,
 * compares the live schema column by column and index by index, and records the open database in
 * the inherited field mDatabase. createInvalidationTracker passes the three table names on to InvalidationTracker, while the auto-migration and type-converter methods report
 * no automatic migrations, no migration spec classes and no type converters. The three getters
 * share this instance's monitor, and each fills its own volatile field at most once.
 */
package com.lansalix.ai.chat.local;

import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import chat.local.dao.ChatLocalDao;
import chat.local.dao.ChatMessageDao;
import chat.local.dao.ChatMessageDaoImpl;
import chat.local.dao.ChatMessageDaoImpl2;
import chat.local.dao.KeywordDao;
import chat.local.dao.KeywordDaoImpl;

/**
 * Concrete ChatDatabase whose overrides supply the schema callback and the DAO instances; being
 * final, none of its getters can be overridden further.
 */
public final class ChatDatabase_Impl extends ChatDatabase {
    /**
     * Holds the ChatMessageDaoImpl returned by getChatMessageDao; it is set at most once under the
     * instance lock and is volatile, so the getter's unlocked first read sees a fully constructed
     * object.
     */
    public volatile ChatMessageDaoImpl aagKeywordDao;
    /**
     * Holds the KeywordDaoImpl returned by getKeywordDao, filled in the same once-only,
     * lock-guarded way.
     */
    public volatile KeywordDaoImpl generateResultDao;
    /**
     * Holds the ChatMessageDaoImpl2 returned by getGenerateResultDao, filled in the same
     * once-only, lock-guarded way.
     */
    public volatile ChatMessageDaoImpl2 messageHistoryDao;

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        // Both maps are empty, so no table is linked to a shadow table and no view is registered;
        // only the three named tables reach InvalidationTracker.
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        // These names must match the CREATE TABLE statements in e; a table added there but left
        // out here would not be passed to InvalidationTracker.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "message_history",
                "aag_keywords", "generate_result_chat_message");
    }

    @Override
    public final androidx.sqlite.db.SupportSQLiteOpenHelper createOpenHelper(final androidx.room.DatabaseConfiguration config) {
        // The 7 and the two strings after the callback are handed to RoomOpenHelper as they stand. The first
        // string is the same value that a writes into room_master_table, so the two must change
        // together.
        final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(7) {
            @Override
            public final void createAllTables(final androidx.sqlite.db.SupportSQLiteDatabase db) {
                // Every statement uses IF NOT EXISTS, so running a again on a database that
                // already holds these objects leaves them and their rows untouched. message_id is
                // declared last but is the AUTOINCREMENT primary key.
                db.execSQL("CREATE TABLE IF NOT EXISTS `message_history` (`message_title` TEXT NOT NULL, `message_content` TEXT NOT NULL, `message_date` TEXT NOT NULL, `model_type` TEXT, `pic_desc` TEXT, `image_path` TEXT, `time_stamps` INTEGER NOT NULL, `result_chat_applied_msg_id` TEXT, `aid_desc` TEXT, `message_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `ai_message_type` TEXT, `is_end` INTEGER NOT NULL DEFAULT 0)");
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_message_history_message_id` ON `message_history` (`message_id`)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `aag_keywords` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `weight` INTEGER NOT NULL, `first_keyword` TEXT NOT NULL, `second_keyword` TEXT NOT NULL)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `generate_result_chat_message` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `history_message_id` INTEGER NOT NULL, `source_message_id` TEXT NOT NULL, `source_request_id` TEXT NOT NULL, `session_id` TEXT NOT NULL, `conversation_id` TEXT, `type` TEXT NOT NULL, `tool` TEXT NOT NULL, `origin_image_path` TEXT NOT NULL, `current_image_path` TEXT NOT NULL, `current_image_url` TEXT, `message_content` TEXT NOT NULL, `last_task_request_id` TEXT, `applied_msg_id` TEXT, `created_at` INTEGER NOT NULL, `updated_at` INTEGER NOT NULL)");
                // The three plain indexes and the unique one below must keep these exact names,
                // because f expects each index by name.
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_generate_result_chat_message_history_message_id` ON `generate_result_chat_message` (`history_message_id`)");
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_generate_result_chat_message_source_message_id` ON `generate_result_chat_message` (`source_message_id`)");
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_generate_result_chat_message_source_request_id` ON `generate_result_chat_message` (`source_request_id`)");
                // Unique, so inserting a second row with a session_id that already exists fails.
                db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_generate_result_chat_message_session_id` ON `generate_result_chat_message` (`session_id`)");
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Keyed on id 42, so each run replaces that row instead of adding another one.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'a4f36a01ce14b422e836df3cd0025f78')");
            }

            @Override
            public final void dropAllTables(final androidx.sqlite.db.SupportSQLiteDatabase db) {
                // All rows in the three tables are lost; room_master_table is not dropped here.
                db.execSQL("DROP TABLE IF EXISTS `message_history`");
                db.execSQL("DROP TABLE IF EXISTS `aag_keywords`");
                db.execSQL("DROP TABLE IF EXISTS `generate_result_chat_message`");
                // g is the inherited callback list; when it is null, nothing was registered and
                // the loop is skipped.
                final List<?> _callbacks = ChatDatabase_Impl.this.mCallbacks;
                if (_callbacks != null) {
                    for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
                        // Only null-checks each registered callback.
                        _callbacks.get(_i).getClass();
                    }
                }
            }

            @Override
            public final void onCreate(final androidx.sqlite.db.SupportSQLiteDatabase db) {
                // Same null-guarded walk over g as in b; the database is not passed to any
                // callback here.
                final List<?> _callbacks = ChatDatabase_Impl.this.mCallbacks;
                if (_callbacks != null) {
                    for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
                        // Only null-checks each registered callback.
                        _callbacks.get(_i).getClass();
                    }
                }
            }

            @Override
            public final void onOpen(final androidx.sqlite.db.SupportSQLiteDatabase db) {
                // The database is stored in a before k and the callbacks run, so the field is
                // already set when they are called.
                ChatDatabase_Impl.this.mDatabase = db;
                ChatDatabase_Impl.this.internalInitInvalidationTracker(db);
                final List<?> _callbacks = ChatDatabase_Impl.this.mCallbacks;
                if (_callbacks != null) {
                    for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
                        // Unlike b and c, each callback here receives db through its a method. The
                        // size is read once before the loop, so the list must not shrink while
                        // this runs.
                        ChatDatabase_Impl.this.mCallbacks.get(_i).onOpen(db);
                    }
                }
            }

            @Override
            public final void onPreMigrate(final androidx.sqlite.db.SupportSQLiteDatabase db) {
                // Delegates entirely to DBUtil.dropFtsSyncTriggers with the same database.
                androidx.room.util.DBUtil.dropFtsSyncTriggers(db);
            }

            @Override
            public final RoomOpenHelper.ValidationResult onValidateSchema(final androidx.sqlite.db.SupportSQLiteDatabase db) {
                // Builds the expected description of each table in turn and compares it with what
                // androidx.room.util.TableInfo.a reads from db. The first mismatch returns a false result that prints
                // both descriptions, and later tables are not checked. Each column entry carries:
                // a first argument that is 1 only for the primary key, the name, the type, null,
                // and true exactly where the CREATE statement says NOT NULL.
                final HashMap<String, androidx.room.util.TableInfo.Column> _columnsMessageHistory = new HashMap<String, androidx.room.util.TableInfo.Column>(10);
                _columnsMessageHistory.put("message_title", new androidx.room.util.TableInfo.Column("message_title", "TEXT", true, 0, null, 1));
                _columnsMessageHistory.put("message_content", new androidx.room.util.TableInfo.Column("message_content", "TEXT", true, 0, null, 1));
                _columnsMessageHistory.put("message_date", new androidx.room.util.TableInfo.Column("message_date", "TEXT", true, 0, null, 1));
                _columnsMessageHistory.put("model_type", new androidx.room.util.TableInfo.Column("model_type", "TEXT", false, 0, null, 1));
                _columnsMessageHistory.put("pic_desc", new androidx.room.util.TableInfo.Column("pic_desc", "TEXT", false, 0, null, 1));
                _columnsMessageHistory.put("image_path", new androidx.room.util.TableInfo.Column("image_path", "TEXT", false, 0, null, 1));
                _columnsMessageHistory.put("time_stamps", new androidx.room.util.TableInfo.Column("time_stamps", "INTEGER", true, 0, null, 1));
                _columnsMessageHistory.put("result_chat_applied_msg_id", new androidx.room.util.TableInfo.Column("result_chat_applied_msg_id", "TEXT", false, 0, null, 1));
                _columnsMessageHistory.put("aid_desc", new androidx.room.util.TableInfo.Column("aid_desc", "TEXT", false, 0, null, 1));
                // The only entry in this table with 1 as its first argument, matching message_id's
                // PRIMARY KEY in the CREATE statement.
                _columnsMessageHistory.put("message_id", new androidx.room.util.TableInfo.Column("message_id", "INTEGER", true, 1, null, 1));
                // The AI-message columns of version 7 (ChatDatabase.migration6To7).
                _columnsMessageHistory.put("ai_message_type", new androidx.room.util.TableInfo.Column("ai_message_type", "TEXT", false, 0, null, 1));
                _columnsMessageHistory.put("is_end", new androidx.room.util.TableInfo.Column("is_end", "INTEGER", true, 0, null, 1));
                // No foreign keys are expected on any of the three tables.
                final HashSet _foreignKeysMessageHistory = new HashSet(0);
                final HashSet<androidx.room.util.TableInfo.Index> _indicesMessageHistory = new HashSet<androidx.room.util.TableInfo.Index>(1);
                // The name, the unique flag false, the column list and the ASC order all mirror
                // the index created in a.
                _indicesMessageHistory.add(new androidx.room.util.TableInfo.Index("index_message_history_message_id", false, Arrays.asList("message_id"), Arrays.asList("ASC")));
                final androidx.room.util.TableInfo _infoMessageHistory = new androidx.room.util.TableInfo("message_history", _columnsMessageHistory, _foreignKeysMessageHistory, _indicesMessageHistory);
                final androidx.room.util.TableInfo _existingMessageHistory = androidx.room.util.TableInfo.read(db, "message_history");
                // Example: if a device's message_history lacks aid_desc, the found description has
                // eleven columns against twelve expected. equals then fails, and aag_keywords and
                // generate_result_chat_message are never examined.
                if (!_infoMessageHistory.equals(_existingMessageHistory)) {
                    return new RoomOpenHelper.ValidationResult(false, "message_history(com.lansalix.ai.chat.local.entity.ChatMessageEntity).\n"
                            + " Expected:\n" + _infoMessageHistory + "\n"
                            + " Found:\n" + _existingMessageHistory);
                }
                final HashMap<String, androidx.room.util.TableInfo.Column> _columnsAagKeywords = new HashMap<String, androidx.room.util.TableInfo.Column>(4);
                _columnsAagKeywords.put("id", new androidx.room.util.TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsAagKeywords.put("weight", new androidx.room.util.TableInfo.Column("weight", "INTEGER", true, 0, null, 1));
                _columnsAagKeywords.put("first_keyword", new androidx.room.util.TableInfo.Column("first_keyword", "TEXT", true, 0, null, 1));
                _columnsAagKeywords.put("second_keyword", new androidx.room.util.TableInfo.Column("second_keyword", "TEXT", true, 0, null, 1));
                final HashSet _foreignKeysAagKeywords = new HashSet(0);
                // aag_keywords is created without any secondary index, so the expected index set
                // is empty.
                final HashSet<androidx.room.util.TableInfo.Index> _indicesAagKeywords = new HashSet<androidx.room.util.TableInfo.Index>(0);
                final androidx.room.util.TableInfo _infoAagKeywords = new androidx.room.util.TableInfo("aag_keywords", _columnsAagKeywords, _foreignKeysAagKeywords, _indicesAagKeywords);
                final androidx.room.util.TableInfo _existingAagKeywords = androidx.room.util.TableInfo.read(db, "aag_keywords");
                if (!_infoAagKeywords.equals(_existingAagKeywords)) {
                    return new RoomOpenHelper.ValidationResult(false, "aag_keywords(com.lansalix.ai.chat.local.entity.AagKeyword).\n"
                            + " Expected:\n" + _infoAagKeywords + "\n"
                            + " Found:\n" + _existingAagKeywords);
                }
                final HashMap<String, androidx.room.util.TableInfo.Column> _columnsGenerateResultChatMessage = new HashMap<String, androidx.room.util.TableInfo.Column>(16);
                _columnsGenerateResultChatMessage.put("id", new androidx.room.util.TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                // history_message_id is a plain INTEGER with no declared foreign key, so this
                // schema does not tie it to message_history rows.
                _columnsGenerateResultChatMessage.put("history_message_id", new androidx.room.util.TableInfo.Column("history_message_id", "INTEGER", true, 0, null, 1));
                _columnsGenerateResultChatMessage.put("source_message_id", new androidx.room.util.TableInfo.Column("source_message_id", "TEXT", true, 0, null, 1));
                _columnsGenerateResultChatMessage.put("source_request_id", new androidx.room.util.TableInfo.Column("source_request_id", "TEXT", true, 0, null, 1));
                _columnsGenerateResultChatMessage.put("session_id", new androidx.room.util.TableInfo.Column("session_id", "TEXT", true, 0, null, 1));
                _columnsGenerateResultChatMessage.put("conversation_id", new androidx.room.util.TableInfo.Column("conversation_id", "TEXT", false, 0, null, 1));
                _columnsGenerateResultChatMessage.put("type", new androidx.room.util.TableInfo.Column("type", "TEXT", true, 0, null, 1));
                _columnsGenerateResultChatMessage.put("tool", new androidx.room.util.TableInfo.Column("tool", "TEXT", true, 0, null, 1));
                _columnsGenerateResultChatMessage.put("origin_image_path", new androidx.room.util.TableInfo.Column("origin_image_path", "TEXT", true, 0, null, 1));
                _columnsGenerateResultChatMessage.put("current_image_path", new androidx.room.util.TableInfo.Column("current_image_path", "TEXT", true, 0, null, 1));
                _columnsGenerateResultChatMessage.put("current_image_url", new androidx.room.util.TableInfo.Column("current_image_url", "TEXT", false, 0, null, 1));
                _columnsGenerateResultChatMessage.put("message_content", new androidx.room.util.TableInfo.Column("message_content", "TEXT", true, 0, null, 1));
                _columnsGenerateResultChatMessage.put("last_task_request_id", new androidx.room.util.TableInfo.Column("last_task_request_id", "TEXT", false, 0, null, 1));
                _columnsGenerateResultChatMessage.put("applied_msg_id", new androidx.room.util.TableInfo.Column("applied_msg_id", "TEXT", false, 0, null, 1));
                _columnsGenerateResultChatMessage.put("created_at", new androidx.room.util.TableInfo.Column("created_at", "INTEGER", true, 0, null, 1));
                _columnsGenerateResultChatMessage.put("updated_at", new androidx.room.util.TableInfo.Column("updated_at", "INTEGER", true, 0, null, 1));
                final HashSet _foreignKeysGenerateResultChatMessage = new HashSet(0);
                final HashSet<androidx.room.util.TableInfo.Index> _indicesGenerateResultChatMessage = new HashSet<androidx.room.util.TableInfo.Index>(4);
                _indicesGenerateResultChatMessage.add(new androidx.room.util.TableInfo.Index("index_generate_result_chat_message_history_message_id", false, Arrays.asList("history_message_id"), Arrays.asList("ASC")));
                _indicesGenerateResultChatMessage.add(new androidx.room.util.TableInfo.Index("index_generate_result_chat_message_source_message_id", false, Arrays.asList("source_message_id"), Arrays.asList("ASC")));
                _indicesGenerateResultChatMessage.add(new androidx.room.util.TableInfo.Index("index_generate_result_chat_message_source_request_id", false, Arrays.asList("source_request_id"), Arrays.asList("ASC")));
                // This is the only index expected with the unique flag true, matching the CREATE
                // UNIQUE INDEX on session_id.
                _indicesGenerateResultChatMessage.add(new androidx.room.util.TableInfo.Index("index_generate_result_chat_message_session_id", true, Arrays.asList("session_id"), Arrays.asList("ASC")));
                final androidx.room.util.TableInfo _infoGenerateResultChatMessage = new androidx.room.util.TableInfo("generate_result_chat_message", _columnsGenerateResultChatMessage, _foreignKeysGenerateResultChatMessage, _indicesGenerateResultChatMessage);
                final androidx.room.util.TableInfo _existingGenerateResultChatMessage = androidx.room.util.TableInfo.read(db, "generate_result_chat_message");
                if (!_infoGenerateResultChatMessage.equals(_existingGenerateResultChatMessage)) {
                    return new RoomOpenHelper.ValidationResult(false, "generate_result_chat_message(com.lansalix.ai.chat.local.entity.GenerateResultChatMessageEntity).\n"
                            + " Expected:\n" + _infoGenerateResultChatMessage + "\n"
                            + " Found:\n" + _existingGenerateResultChatMessage);
                }
                // Reached only when all three tables matched their expected descriptions.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "a4f36a01ce14b422e836df3cd0025f78", "798c4e57221775e476f0ab83a9d04160");
        // config.a and config.b pass through unchanged alongside the callback, and the two false
        // flags are given as they stand. config.c.b then builds the helper that is returned.
        final androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration _sqliteConfig = new androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration(config.context, config.name, _openCallback, false, false);
        final androidx.sqlite.db.SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    @Override
    public final List<androidx.room.migration.Migration> getAutoMigrations(final Map<Class<? extends androidx.room.migration.AutoMigrationSpec>, androidx.room.migration.AutoMigrationSpec> autoMigrationSpecs) {
        // Returns an empty fixed-size list whatever specs are passed in, so no automatic
        // migrations exist.
        return Arrays.asList();
    }

    @Override
    public final Set<Class<? extends androidx.room.migration.AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        // A new empty set each call: no auto-migration spec classes are required.
        final HashSet<Class<? extends androidx.room.migration.AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends androidx.room.migration.AutoMigrationSpec>>();
        return _autoMigrationSpecsSet;
    }

    @Override
    public final void clearAllTables() {
        // RoomDatabase declares this abstract; the shrunk build had dropped it.
        super.assertNotMainThread();
        final androidx.sqlite.db.SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            _db.execSQL("DELETE FROM `message_history`");
            _db.execSQL("DELETE FROM `aag_keywords`");
            _db.execSQL("DELETE FROM `generate_result_chat_message`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
        }
    }

    @Override
    public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // Every DAO interface maps to the same shared empty list, meaning none of them needs a
        // type converter. The list from Collections.emptyList is immutable, so adding to an entry
        // throws.
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        final List<Class<?>> _noConverters = Collections.emptyList();
        _typeConvertersMap.put(ChatMessageDao.class, _noConverters);
        _typeConvertersMap.put(KeywordDao.class, _noConverters);
        _typeConvertersMap.put(ChatLocalDao.class, _noConverters);
        return _typeConvertersMap;
    }

    @Override
    public final KeywordDao getKeywordDao() {
        // Double-checked locking: once the field is set, the unlocked read returns at once. The
        // second check inside synchronized(this) stops two threads that both saw null from
        // building two instances.
        if (generateResultDao != null) {
            return generateResultDao;
        } else {
            // All three getters lock the same monitor, so a first call to one briefly blocks a
            // first call to another.
            synchronized(this) {
                if(generateResultDao == null) {
                    generateResultDao = new KeywordDaoImpl(this);
                }
                return generateResultDao;
            }
        }
    }

    @Override
    public final ChatMessageDao getChatMessageDao() {
        // Same pattern, building the ChatMessageDaoImpl once and caching it in aagKeywordDao.
        if (aagKeywordDao != null) {
            return aagKeywordDao;
        } else {
            synchronized(this) {
                if(aagKeywordDao == null) {
                    aagKeywordDao = new ChatMessageDaoImpl(this);
                }
                return aagKeywordDao;
            }
        }
    }

    @Override
    public final ChatLocalDao getGenerateResultDao() {
        // Same pattern; the ChatLocalDao returned is a ChatMessageDaoImpl2 cached in
        // messageHistoryDao.
        if (messageHistoryDao != null) {
            return messageHistoryDao;
        } else {
            synchronized(this) {
                if(messageHistoryDao == null) {
                    messageHistoryDao = new ChatMessageDaoImpl2(this);
                }
                return messageHistoryDao;
            }
        }
    }
}
