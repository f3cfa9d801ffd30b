/*
 * Defines the SQLite schema for three tables (message_history, aag_keywords and
 * generate_result_chat_message), checks a device's existing tables against it, and hands out one
 * lazily built data-access object per DAO interface. Method e wraps an anonymous callback in an
 * s_2 and asks config.c to build the helper from it. That callback creates or drops the tables,
 * compares the live schema column by column and index by index, and records the open database in
 * the inherited field a. Method d passes the three table names on to j_2, while f, h and i report
 * no automatic migrations, no migration spec classes and no type converters. The three getters
 * share this instance's monitor, and each fills its own volatile field at most once.
 */
package com.lansalix.ai.chat.local;

import c9.j_2;
import c9.s_2;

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
import dao.KeywordDao;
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
    public final j_2 d() {
        // Both maps are empty, so no table is linked to a shadow table and no view is registered;
        // only the three named tables reach j_2.
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        // These names must match the CREATE TABLE statements in e; a table added there but left
        // out here would not be passed to j_2.
        return new j_2(this, _shadowTablesMap, _viewTables, "message_history",
                "aag_keywords", "generate_result_chat_message");
    }

    @Override
    public final i9.c_2 e(final c9.c_2 config) {
        // The 6 and the two strings after the callback are handed to s_2 as they stand. The first
        // string is the same value that a writes into room_master_table, so the two must change
        // together.
        final s_2 _openCallback = new s_2(config, new s_2.a_2(6) {
            @Override
            public final void a(final j9.b_2 db) {
                // Every statement uses IF NOT EXISTS, so running a again on a database that
                // already holds these objects leaves them and their rows untouched. message_id is
                // declared last but is the AUTOINCREMENT primary key.
                db.D("CREATE TABLE IF NOT EXISTS `message_history` (`message_title` TEXT NOT NULL, `message_content` TEXT NOT NULL, `message_date` TEXT NOT NULL, `model_type` TEXT, `pic_desc` TEXT, `image_path` TEXT, `time_stamps` INTEGER NOT NULL, `result_chat_applied_msg_id` TEXT, `aid_desc` TEXT, `message_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
                db.D("CREATE INDEX IF NOT EXISTS `index_message_history_message_id` ON `message_history` (`message_id`)");
                db.D("CREATE TABLE IF NOT EXISTS `aag_keywords` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `weight` INTEGER NOT NULL, `first_keyword` TEXT NOT NULL, `second_keyword` TEXT NOT NULL)");
                db.D("CREATE TABLE IF NOT EXISTS `generate_result_chat_message` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `history_message_id` INTEGER NOT NULL, `source_message_id` TEXT NOT NULL, `source_request_id` TEXT NOT NULL, `session_id` TEXT NOT NULL, `conversation_id` TEXT, `type` TEXT NOT NULL, `tool` TEXT NOT NULL, `origin_image_path` TEXT NOT NULL, `current_image_path` TEXT NOT NULL, `current_image_url` TEXT, `message_content` TEXT NOT NULL, `last_task_request_id` TEXT, `applied_msg_id` TEXT, `created_at` INTEGER NOT NULL, `updated_at` INTEGER NOT NULL)");
                // The three plain indexes and the unique one below must keep these exact names,
                // because f expects each index by name.
                db.D("CREATE INDEX IF NOT EXISTS `index_generate_result_chat_message_history_message_id` ON `generate_result_chat_message` (`history_message_id`)");
                db.D("CREATE INDEX IF NOT EXISTS `index_generate_result_chat_message_source_message_id` ON `generate_result_chat_message` (`source_message_id`)");
                db.D("CREATE INDEX IF NOT EXISTS `index_generate_result_chat_message_source_request_id` ON `generate_result_chat_message` (`source_request_id`)");
                // Unique, so inserting a second row with a session_id that already exists fails.
                db.D("CREATE UNIQUE INDEX IF NOT EXISTS `index_generate_result_chat_message_session_id` ON `generate_result_chat_message` (`session_id`)");
                db.D("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Keyed on id 42, so each run replaces that row instead of adding another one.
                db.D("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'a4f36a01ce14b422e836df3cd0025f78')");
            }

            @Override
            public final void b(final j9.b_2 db) {
                // All rows in the three tables are lost; room_master_table is not dropped here.
                db.D("DROP TABLE IF EXISTS `message_history`");
                db.D("DROP TABLE IF EXISTS `aag_keywords`");
                db.D("DROP TABLE IF EXISTS `generate_result_chat_message`");
                // g is the inherited callback list; when it is null, nothing was registered and
                // the loop is skipped.
                final List<?> _callbacks = ChatDatabase_Impl.this.g;
                if (_callbacks != null) {
                    for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
                        // Only null-checks each registered callback.
                        _callbacks.get(_i).getClass();
                    }
                }
            }

            @Override
            public final void c(final j9.b_2 db) {
                // Same null-guarded walk over g as in b; the database is not passed to any
                // callback here.
                final List<?> _callbacks = ChatDatabase_Impl.this.g;
                if (_callbacks != null) {
                    for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
                        // Only null-checks each registered callback.
                        _callbacks.get(_i).getClass();
                    }
                }
            }

            @Override
            public final void d(final j9.b_2 db) {
                // The database is stored in a before k and the callbacks run, so the field is
                // already set when they are called.
                ChatDatabase_Impl.this.a = db;
                ChatDatabase_Impl.this.k(db);
                final List<?> _callbacks = ChatDatabase_Impl.this.g;
                if (_callbacks != null) {
                    for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
                        // Unlike b and c, each callback here receives db through its a method. The
                        // size is read once before the loop, so the list must not shrink while
                        // this runs.
                        ChatDatabase_Impl.this.g.get(_i).a(db);
                    }
                }
            }

            @Override
            public final void e(final j9.b_2 db) {
                // Delegates entirely to e9.b_2.a with the same database.
                e9.b_2.a(db);
            }

            @Override
            public final s_2.b_2 f(final j9.b_2 db) {
                // Builds the expected description of each table in turn and compares it with what
                // e9.c_2.a reads from db. The first mismatch returns a false result that prints
                // both descriptions, and later tables are not checked. Each column entry carries:
                // a first argument that is 1 only for the primary key, the name, the type, null,
                // and true exactly where the CREATE statement says NOT NULL.
                final HashMap<String, e9.c_2.a_2> _columnsMessageHistory = new HashMap<String, e9.c_2.a_2>(10);
                _columnsMessageHistory.put("message_title", new e9.c_2.a_2(0, "message_title", "TEXT", null, true, 1));
                _columnsMessageHistory.put("message_content", new e9.c_2.a_2(0, "message_content", "TEXT", null, true, 1));
                _columnsMessageHistory.put("message_date", new e9.c_2.a_2(0, "message_date", "TEXT", null, true, 1));
                _columnsMessageHistory.put("model_type", new e9.c_2.a_2(0, "model_type", "TEXT", null, false, 1));
                _columnsMessageHistory.put("pic_desc", new e9.c_2.a_2(0, "pic_desc", "TEXT", null, false, 1));
                _columnsMessageHistory.put("image_path", new e9.c_2.a_2(0, "image_path", "TEXT", null, false, 1));
                _columnsMessageHistory.put("time_stamps", new e9.c_2.a_2(0, "time_stamps", "INTEGER", null, true, 1));
                _columnsMessageHistory.put("result_chat_applied_msg_id", new e9.c_2.a_2(0, "result_chat_applied_msg_id", "TEXT", null, false, 1));
                _columnsMessageHistory.put("aid_desc", new e9.c_2.a_2(0, "aid_desc", "TEXT", null, false, 1));
                // The only entry in this table with 1 as its first argument, matching message_id's
                // PRIMARY KEY in the CREATE statement.
                _columnsMessageHistory.put("message_id", new e9.c_2.a_2(1, "message_id", "INTEGER", null, true, 1));
                // No foreign keys are expected on any of the three tables.
                final HashSet _foreignKeysMessageHistory = new HashSet(0);
                final HashSet<e9.c_2.d_2> _indicesMessageHistory = new HashSet<e9.c_2.d_2>(1);
                // The name, the unique flag false, the column list and the ASC order all mirror
                // the index created in a.
                _indicesMessageHistory.add(new e9.c_2.d_2("index_message_history_message_id", false, Arrays.asList("message_id"), Arrays.asList("ASC")));
                final e9.c_2 _infoMessageHistory = new e9.c_2("message_history", _columnsMessageHistory, _foreignKeysMessageHistory, _indicesMessageHistory);
                final e9.c_2 _existingMessageHistory = e9.c_2.a(db, "message_history");
                // Example: if a device's message_history lacks aid_desc, the found description has
                // nine columns against ten expected. equals then fails, and aag_keywords and
                // generate_result_chat_message are never examined.
                if (!_infoMessageHistory.equals(_existingMessageHistory)) {
                    return new s_2.b_2(false, "message_history(com.lansalix.ai.chat.local.entity.ChatMessageEntity).\n"
                            + " Expected:\n" + _infoMessageHistory + "\n"
                            + " Found:\n" + _existingMessageHistory);
                }
                final HashMap<String, e9.c_2.a_2> _columnsAagKeywords = new HashMap<String, e9.c_2.a_2>(4);
                _columnsAagKeywords.put("id", new e9.c_2.a_2(1, "id", "INTEGER", null, true, 1));
                _columnsAagKeywords.put("weight", new e9.c_2.a_2(0, "weight", "INTEGER", null, true, 1));
                _columnsAagKeywords.put("first_keyword", new e9.c_2.a_2(0, "first_keyword", "TEXT", null, true, 1));
                _columnsAagKeywords.put("second_keyword", new e9.c_2.a_2(0, "second_keyword", "TEXT", null, true, 1));
                final HashSet _foreignKeysAagKeywords = new HashSet(0);
                // aag_keywords is created without any secondary index, so the expected index set
                // is empty.
                final HashSet<e9.c_2.d_2> _indicesAagKeywords = new HashSet<e9.c_2.d_2>(0);
                final e9.c_2 _infoAagKeywords = new e9.c_2("aag_keywords", _columnsAagKeywords, _foreignKeysAagKeywords, _indicesAagKeywords);
                final e9.c_2 _existingAagKeywords = e9.c_2.a(db, "aag_keywords");
                if (!_infoAagKeywords.equals(_existingAagKeywords)) {
                    return new s_2.b_2(false, "aag_keywords(com.lansalix.ai.chat.local.entity.AagKeyword).\n"
                            + " Expected:\n" + _infoAagKeywords + "\n"
                            + " Found:\n" + _existingAagKeywords);
                }
                final HashMap<String, e9.c_2.a_2> _columnsGenerateResultChatMessage = new HashMap<String, e9.c_2.a_2>(16);
                _columnsGenerateResultChatMessage.put("id", new e9.c_2.a_2(1, "id", "INTEGER", null, true, 1));
                // history_message_id is a plain INTEGER with no declared foreign key, so this
                // schema does not tie it to message_history rows.
                _columnsGenerateResultChatMessage.put("history_message_id", new e9.c_2.a_2(0, "history_message_id", "INTEGER", null, true, 1));
                _columnsGenerateResultChatMessage.put("source_message_id", new e9.c_2.a_2(0, "source_message_id", "TEXT", null, true, 1));
                _columnsGenerateResultChatMessage.put("source_request_id", new e9.c_2.a_2(0, "source_request_id", "TEXT", null, true, 1));
                _columnsGenerateResultChatMessage.put("session_id", new e9.c_2.a_2(0, "session_id", "TEXT", null, true, 1));
                _columnsGenerateResultChatMessage.put("conversation_id", new e9.c_2.a_2(0, "conversation_id", "TEXT", null, false, 1));
                _columnsGenerateResultChatMessage.put("type", new e9.c_2.a_2(0, "type", "TEXT", null, true, 1));
                _columnsGenerateResultChatMessage.put("tool", new e9.c_2.a_2(0, "tool", "TEXT", null, true, 1));
                _columnsGenerateResultChatMessage.put("origin_image_path", new e9.c_2.a_2(0, "origin_image_path", "TEXT", null, true, 1));
                _columnsGenerateResultChatMessage.put("current_image_path", new e9.c_2.a_2(0, "current_image_path", "TEXT", null, true, 1));
                _columnsGenerateResultChatMessage.put("current_image_url", new e9.c_2.a_2(0, "current_image_url", "TEXT", null, false, 1));
                _columnsGenerateResultChatMessage.put("message_content", new e9.c_2.a_2(0, "message_content", "TEXT", null, true, 1));
                _columnsGenerateResultChatMessage.put("last_task_request_id", new e9.c_2.a_2(0, "last_task_request_id", "TEXT", null, false, 1));
                _columnsGenerateResultChatMessage.put("applied_msg_id", new e9.c_2.a_2(0, "applied_msg_id", "TEXT", null, false, 1));
                _columnsGenerateResultChatMessage.put("created_at", new e9.c_2.a_2(0, "created_at", "INTEGER", null, true, 1));
                _columnsGenerateResultChatMessage.put("updated_at", new e9.c_2.a_2(0, "updated_at", "INTEGER", null, true, 1));
                final HashSet _foreignKeysGenerateResultChatMessage = new HashSet(0);
                final HashSet<e9.c_2.d_2> _indicesGenerateResultChatMessage = new HashSet<e9.c_2.d_2>(4);
                _indicesGenerateResultChatMessage.add(new e9.c_2.d_2("index_generate_result_chat_message_history_message_id", false, Arrays.asList("history_message_id"), Arrays.asList("ASC")));
                _indicesGenerateResultChatMessage.add(new e9.c_2.d_2("index_generate_result_chat_message_source_message_id", false, Arrays.asList("source_message_id"), Arrays.asList("ASC")));
                _indicesGenerateResultChatMessage.add(new e9.c_2.d_2("index_generate_result_chat_message_source_request_id", false, Arrays.asList("source_request_id"), Arrays.asList("ASC")));
                // This is the only index expected with the unique flag true, matching the CREATE
                // UNIQUE INDEX on session_id.
                _indicesGenerateResultChatMessage.add(new e9.c_2.d_2("index_generate_result_chat_message_session_id", true, Arrays.asList("session_id"), Arrays.asList("ASC")));
                final e9.c_2 _infoGenerateResultChatMessage = new e9.c_2("generate_result_chat_message", _columnsGenerateResultChatMessage, _foreignKeysGenerateResultChatMessage, _indicesGenerateResultChatMessage);
                final e9.c_2 _existingGenerateResultChatMessage = e9.c_2.a(db, "generate_result_chat_message");
                if (!_infoGenerateResultChatMessage.equals(_existingGenerateResultChatMessage)) {
                    return new s_2.b_2(false, "generate_result_chat_message(com.lansalix.ai.chat.local.entity.GenerateResultChatMessageEntity).\n"
                            + " Expected:\n" + _infoGenerateResultChatMessage + "\n"
                            + " Found:\n" + _existingGenerateResultChatMessage);
                }
                // Reached only when all three tables matched their expected descriptions.
                return new s_2.b_2(true, null);
            }
        }, "a4f36a01ce14b422e836df3cd0025f78", "798c4e57221775e476f0ab83a9d04160");
        // config.a and config.b pass through unchanged alongside the callback, and the two false
        // flags are given as they stand. config.c.b then builds the helper that is returned.
        final i9.c_2.b_2 _sqliteConfig = new i9.c_2.b_2(config.a, config.b, _openCallback, false, false);
        final i9.c_2 _helper = config.c.b(_sqliteConfig);
        return _helper;
    }

    @Override
    public final List<d9.a_2> f(final Map<Class<? extends u9.b_2>, u9.b_2> autoMigrationSpecs) {
        // Returns an empty fixed-size list whatever specs are passed in, so no automatic
        // migrations exist.
        return Arrays.asList();
    }

    @Override
    public final Set<Class<? extends u9.b_2>> h() {
        // A new empty set each call: no auto-migration spec classes are required.
        final HashSet<Class<? extends u9.b_2>> _autoMigrationSpecsSet = new HashSet<Class<? extends u9.b_2>>();
        return _autoMigrationSpecsSet;
    }

    @Override
    public final Map<Class<?>, List<Class<?>>> i() {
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
