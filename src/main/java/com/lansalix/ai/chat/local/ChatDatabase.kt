/*
 * Defines the chat database type with three DAO accessors, six schema steps covering versions 1
 * through 7, and one lazily built shared instance. Each step object is built with the version pair
 * in its name, and its override passes SQL to the database handle it receives. getDatabase hands
 * all six steps to the builder chain in version order, under the name AiChat-db.
 */
package com.lansalix.ai.chat.local

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import chat.local.dao.ChatLocalDao
import chat.local.dao.ChatMessageDao
import chat.local.dao.KeywordDao

abstract class ChatDatabase : RoomDatabase() {
    /**
     * The getters are what ChatDatabase_Impl implements; callers reach the same DAOs either way.
     */
    abstract fun getKeywordDao(): KeywordDao

    fun keywordDao(): KeywordDao = getKeywordDao()

    abstract fun getChatMessageDao(): ChatMessageDao

    fun chatMessageDao(): ChatMessageDao = getChatMessageDao()

    /** The message history DAO under the name the recent-history code reads it by. */
    fun messageDao(): ChatMessageDao = getChatMessageDao()

    abstract fun getGenerateResultDao(): ChatLocalDao

    fun generateResultDao(): ChatLocalDao = getGenerateResultDao()

    companion object {
        /**
         * Volatile, so an instance stored inside the lock in getDatabase is visible to the
         * unlocked first read on other threads.
         */
        @Volatile
        var instance: ChatDatabase? = null

        val migration1To2 = object : androidx.room.migration.Migration(1, 2) {
            override fun migrate(database: androidx.sqlite.db.SupportSQLiteDatabase) {
                // Creates aag_keywords with an autoincrement id, a weight defaulting to 0 and two
                // required keyword columns; IF NOT EXISTS makes the statement harmless when the
                // table already exists.
                database.execSQL("CREATE TABLE IF NOT EXISTS `aag_keywords` (`id` INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT, `weight` INTEGER NOT NULL DEFAULT 0, `first_keyword` TEXT NOT NULL, `second_keyword` TEXT NOT NULL )")
            }
        }

        val migration2To3: androidx.room.migration.Migration = object : androidx.room.migration.Migration(2, 3) {
            override fun migrate(database: androidx.sqlite.db.SupportSQLiteDatabase) {
                // The three new message_history columns are nullable TEXT, so every row that
                // existed before this step reads NULL in them.
                database.execSQL("ALTER TABLE message_history ADD COLUMN model_type TEXT")
                database.execSQL("ALTER TABLE message_history ADD COLUMN pic_desc TEXT")
                database.execSQL("ALTER TABLE message_history ADD COLUMN image_path TEXT")
            }
        }

        val migration3To4: androidx.room.migration.Migration = object : androidx.room.migration.Migration(3, 4) {
            override fun migrate(database: androidx.sqlite.db.SupportSQLiteDatabase) {
                // SQLite accepts an added NOT NULL column only when it has a non-null default, so
                // DEFAULT 0 is required here and all older rows get time_stamps 0.
                database.execSQL("ALTER TABLE message_history ADD COLUMN time_stamps INTEGER NOT NULL DEFAULT 0")
            }
        }

        val migration4To5: androidx.room.migration.Migration = object : androidx.room.migration.Migration(4, 5) {
            override fun migrate(database: androidx.sqlite.db.SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE message_history ADD COLUMN result_chat_applied_msg_id TEXT")
                database.execSQL("ALTER TABLE message_history ADD COLUMN aid_desc TEXT")
                database.execSQL(
                    """
                    CREATE TABLE IF NOT EXISTS `generate_result_chat_message` (
                        `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,
                        `history_message_id` INTEGER NOT NULL,
                        `source_message_id` TEXT NOT NULL,
                        `source_request_id` TEXT NOT NULL,
                        `session_id` TEXT NOT NULL,
                        `type` TEXT NOT NULL,
                        `tool` TEXT NOT NULL,
                        `origin_image_path` TEXT NOT NULL,
                        `current_image_path` TEXT NOT NULL,
                        `current_image_url` TEXT,
                        `message_content` TEXT NOT NULL,
                        `last_task_request_id` TEXT,
                        `applied_msg_id` TEXT,
                        `created_at` INTEGER NOT NULL,
                        `updated_at` INTEGER NOT NULL
                    )
                    """.trimIndent()
                )
                database.execSQL(
                    "CREATE INDEX IF NOT EXISTS `index_generate_result_chat_message_history_message_id` ON `generate_result_chat_message` (`history_message_id`)"
                )
                database.execSQL(
                    "CREATE INDEX IF NOT EXISTS `index_generate_result_chat_message_source_message_id` ON `generate_result_chat_message` (`source_message_id`)"
                )
                database.execSQL(
                    "CREATE INDEX IF NOT EXISTS `index_generate_result_chat_message_source_request_id` ON `generate_result_chat_message` (`source_request_id`)"
                )
                // Unique index: at most one row may hold a given session_id, so a second insert
                // with the same session_id hits a constraint conflict.
                database.execSQL(
                    "CREATE UNIQUE INDEX IF NOT EXISTS `index_generate_result_chat_message_session_id` ON `generate_result_chat_message` (`session_id`)"
                )
            }
        }

        val migration5To6: androidx.room.migration.Migration = object : androidx.room.migration.Migration(5, 6) {
            override fun migrate(database: androidx.sqlite.db.SupportSQLiteDatabase) {
                // conversation_id is nullable with no default, so rows created before this step
                // read NULL.
                database.execSQL(
                    "ALTER TABLE generate_result_chat_message ADD COLUMN conversation_id TEXT"
                )
            }
        }

        /**
         * Adds the AI-message columns of message_history that the AI-message store writes
         * (app.chat.viewmodel.AddAiMessageCoroutine): the message kind as its MessageType name and
         * the answer's end flag. Rows from before this step read NULL and 0.
         */
        val migration6To7: androidx.room.migration.Migration = object : androidx.room.migration.Migration(6, 7) {
            override fun migrate(database: androidx.sqlite.db.SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE message_history ADD COLUMN ai_message_type TEXT")
                database.execSQL("ALTER TABLE message_history ADD COLUMN is_end INTEGER NOT NULL DEFAULT 0")
            }
        }

        /** The same shared instance as [getDatabase]; many callers fetch it under this name. */
        fun getInstance(context: Context): ChatDatabase = getDatabase(context)

        /** The companion itself, under the name the paging code reaches getDatabase through. */
        val factory: Companion
            get() = this

        fun getDatabase(context: Context): ChatDatabase {
            // Fast path: once an instance has been stored, callers get it back without taking the
            // lock.
            val tempInstance = instance
            if (tempInstance != null) {
                return tempInstance
            }
            // Locks on the companion object and checks again, so two threads that both saw null
            // build only one instance, and the second gets the first one's result.
            synchronized(this) {
                val tempInstance2 = instance
                return if (tempInstance2 != null) {
                    tempInstance2
                } else {
                    val instance = Room.databaseBuilder(context, ChatDatabase::class.java, "AiChat-db")
                        .addMigrations(
                            migration1To2,
                            migration2To3,
                            migration3To4,
                            migration4To5,
                            migration5To6
                        )
                        .addMigrations(migration6To7)
                        .build()
                    // Stored only after the builder chain returns, so a failed build leaves
                    // instance null and the next call tries again.
                    this.instance = instance
                    instance
                }
            }
        }
    }


}
