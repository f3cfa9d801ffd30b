/*
 * Opens a Room SQLite store with two tables, message_history and aag_keywords, and hands out one
 * cached DAO for each. createOpenHelper wraps a RoomOpenHelper delegate: it creates or drops both
 * tables, checks the schema on disk against the expected columns and index, and passes create,
 * open and destructive-migration events to any registered callbacks. createAllTables writes an
 * identity hash into room_master_table, and the same hash goes to RoomOpenHelper, so a database
 * opened later can be matched against it. The invalidation tracker watches both tables, so
 * observers learn when either one changes.
 */
package com.lansalix.ai.chat.local

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomOpenHelper
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.dropFtsSyncTriggers
import androidx.room.util.TableInfo
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import app.chat.db.AagKeywordDao
import app.chat.db.AagKeywordDao_Impl
import app.chat.db.MessageDao
import app.chat.db.MessageHistoryDao

@Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST")
class ChatDatabase_Impl : ChatDatabase() {
  /**
   * Built on the first getMessageDao call and reused after that; Kotlin's default synchronized
   * lazy means concurrent first calls still build just one instance.
   */
  private val _messageHistoryDao: Lazy<MessageHistoryDao> = lazy {
    MessageHistoryDao(this)
  }

  private val _aagKeywordDao: Lazy<AagKeywordDao_Impl> = lazy {
    AagKeywordDao_Impl(this)
  }

  /**
   * Both maps are empty, so no shadow tables or views are tracked, only the two named tables.
   */
  override fun createInvalidationTracker(): InvalidationTracker = InvalidationTracker(this, mapOf(),
      mapOf(), "message_history", "aag_keywords")

  override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
    val _openCallback: SupportSQLiteOpenHelper.Callback = RoomOpenHelper(config, object :
        RoomOpenHelper.Delegate(2) {
      override fun createAllTables(db: SupportSQLiteDatabase) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `message_history` (`message_title` TEXT NOT NULL, `message_content` TEXT NOT NULL, `message_date` TEXT NOT NULL, `message_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)")
        // Index on the primary-key column; onValidateSchema expects exactly this index, so
        // changing it here alone would fail validation.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_message_history_message_id` ON `message_history` (`message_id`)")
        db.execSQL("CREATE TABLE IF NOT EXISTS `aag_keywords` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `weight` INTEGER NOT NULL, `first_keyword` TEXT NOT NULL, `second_keyword` TEXT NOT NULL)")
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // INSERT OR REPLACE keeps one row at id 42, so running creation again replaces the hash
        // and never adds a second row.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c87ce1c65131a889bebc3b62ba230a39')")
      }

      override fun dropAllTables(db: SupportSQLiteDatabase) {
        db.execSQL("DROP TABLE IF EXISTS `message_history`")
        db.execSQL("DROP TABLE IF EXISTS `aag_keywords`")
        // Copies the callback list into a local so the null check and the loop both see the same
        // list.
        val _callbacks = mCallbacks
        if (_callbacks != null) {
          for (_i in _callbacks.indices) {
            _callbacks[_i].onDestructiveMigration(db)
          }
        }
      }

      override fun onCreate(db: SupportSQLiteDatabase) {
        val _callbacks = mCallbacks
        if (_callbacks != null) {
          for (_i in _callbacks.indices) {
            _callbacks[_i].onCreate(db)
          }
        }
      }

      override fun onOpen(db: SupportSQLiteDatabase) {
        // Stores the open handle first, so the tracker setup and the callbacks below run against
        // the initialised database.
        mDatabase = db
        internalInitInvalidationTracker(db)
        val _callbacks = mCallbacks
        if (_callbacks != null) {
          for (_i in _callbacks.indices) {
            _callbacks[_i].onOpen(db)
          }
        }
      }

      override fun onPreMigrate(db: SupportSQLiteDatabase) {
        // Runs before any migration step, so FTS sync triggers do not fire while tables are
        // altered.
        dropFtsSyncTriggers(db)
      }

      override fun onPostMigrate(db: SupportSQLiteDatabase) {
      }

      // Builds the expected TableInfo for each table and compares it with what TableInfo.read
      // finds. The first mismatch returns an invalid result with an Expected/Found message, and
      // only when both tables match is the result valid. For example, if message_title on disk
      // allowed NULL, its notNull flag would differ and validation would fail on message_history.
      override fun onValidateSchema(db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {
        val _columnsMessageHistory: HashMap<String, TableInfo.Column> = HashMap(4)
        _columnsMessageHistory.put("message_title", TableInfo.Column("message_title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMessageHistory.put("message_content", TableInfo.Column("message_content", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMessageHistory.put("message_date", TableInfo.Column("message_date", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // A primary-key position of 1 marks message_id as the only key column; every other column
        // uses 0.
        _columnsMessageHistory.put("message_id", TableInfo.Column("message_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysMessageHistory: HashSet<TableInfo.ForeignKey> = HashSet(0)
        val _indicesMessageHistory: HashSet<TableInfo.Index> = HashSet(1)
        _indicesMessageHistory.add(TableInfo.Index("index_message_history_message_id", false, listOf("message_id"), listOf("ASC")))
        val _infoMessageHistory: TableInfo = TableInfo("message_history", _columnsMessageHistory, _foreignKeysMessageHistory, _indicesMessageHistory)
        val _existingMessageHistory: TableInfo = TableInfo.read(db, "message_history")
        if (!_infoMessageHistory.equals(_existingMessageHistory)) {
          return RoomOpenHelper.ValidationResult(false, "message_history(com.lansalix.ai.chat.local.entity.ChatMessageEntity).\n"
                  + " Expected:\n" + _infoMessageHistory + "\n"
                  + " Found:\n" + _existingMessageHistory)
        }
        val _columnsAagKeywords: HashMap<String, TableInfo.Column> = HashMap(4)
        _columnsAagKeywords.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAagKeywords.put("weight", TableInfo.Column("weight", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAagKeywords.put("first_keyword", TableInfo.Column("first_keyword", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAagKeywords.put("second_keyword", TableInfo.Column("second_keyword", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysAagKeywords: HashSet<TableInfo.ForeignKey> = HashSet(0)
        val _indicesAagKeywords: HashSet<TableInfo.Index> = HashSet(0)
        val _infoAagKeywords: TableInfo = TableInfo("aag_keywords", _columnsAagKeywords, _foreignKeysAagKeywords, _indicesAagKeywords)
        val _existingAagKeywords: TableInfo = TableInfo.read(db, "aag_keywords")
        if (!_infoAagKeywords.equals(_existingAagKeywords)) {
          return RoomOpenHelper.ValidationResult(false, "aag_keywords(com.lansalix.ai.chat.local.entity.AagKeyword).\n"
                  + " Expected:\n" + _infoAagKeywords + "\n"
                  + " Found:\n" + _existingAagKeywords)
        }
        return RoomOpenHelper.ValidationResult(true, null)
      }
    }, "c87ce1c65131a889bebc3b62ba230a39", "7ca5e9aea55396df9bf29db2312753af")
    // Takes the context and file name from Room's configuration; a null name gives an in-memory
    // database.
    val _sqliteConfig: SupportSQLiteOpenHelper.Configuration = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build()
    val _helper: SupportSQLiteOpenHelper = config.sqliteOpenHelperFactory.create(_sqliteConfig)
    return _helper
  }

  /**
   * No automatic migrations are defined, so the list is always empty.
   */
  override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    return _autoMigrations
  }

  override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: MutableSet<Class<out AutoMigrationSpec>> = HashSet()
    return _autoMigrationSpecsSet
  }

  /**
   * Lists both DAO types with empty converter lists, so neither one needs a TypeConverter
   * instance.
   */
  override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
    val _typeConvertersMap: MutableMap<Class<*>, List<Class<*>>> = HashMap()
    _typeConvertersMap.put(MessageDao::class.java, emptyList())
    _typeConvertersMap.put(AagKeywordDao::class.java, emptyList())
    return _typeConvertersMap
  }

  /**
   * Returns the same cached instance on every call.
   */
  override fun getMessageDao(): MessageDao = _messageHistoryDao.value

  override fun getKeywordDao(): AagKeywordDao = _aagKeywordDao.value
}
