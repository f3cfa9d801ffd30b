/*
 * Once per install, re-resolves the messages of every message_history entity and writes them back
 * in one update. It follows the 2-to-3 pass but uses a 202 version cutoff and the key_3_4 flag,
 * and it also forwards errors to FirebaseCrashlytics.
 */
package com.lansalix.ai.chat.local

import com.lansalix.ai.chat.AiChatApplication
import com.lansalix.ai.chat.ChatDefaults
import com.tencent.mmkv.MMKV
import com.google.firebase.crashlytics.FirebaseCrashlytics

suspend fun doLogicMigrationFrom3To4() {
    try {
        if (MMKV.j().getInt("first_install_version_code", -9527) >= 202) {
            // 新安装不处理
            return
        }

        if (MMKV.j().c("key_3_4", false)) {
            return
        }

        ChatDefaults.DEFAULT_VALUE
        //db.message_history 的数据 转为ChatItem
        val allChatList = ChatDatabase.getDatabase(AiChatApplication.getInstance()).chatMessageDao().getAllMessages()
        allChatList.forEach {
            try {
                it.resolveMessages(null)
            } catch (e: Throwable) {
                ChatDefaults.DEFAULT_VALUE
                e.toString()
                try {
                    // Each failing entity's exception goes to FirebaseCrashlytics.getInstance().recordException, and the entity stays in
                    // the list written below.
                    FirebaseCrashlytics.getInstance().recordException(e)
                } catch (e: Throwable) {
                }
            }
        }
        ChatDefaults.DEFAULT_VALUE
        ChatDatabase.getDatabase(AiChatApplication.getInstance()).chatMessageDao().updateMessages(allChatList)


        MMKV.j().n("key_3_4", true)
    } catch (e: Throwable) {
        ChatDefaults.DEFAULT_VALUE
        e.toString()
        // key_has_recorded_3_4 is set before the FirebaseCrashlytics call, which limits this outer handler to one
        // FirebaseCrashlytics call per install. Because key_3_4 stays clear, the migration itself keeps retrying
        // on later runs.
        if (MMKV.j().c("key_has_recorded_3_4", false)) {
            return
        }
        try {
            MMKV.j().n("key_has_recorded_3_4", true)
            FirebaseCrashlytics.getInstance().recordException(e)
        } catch (e: Throwable) {
        }
    }

}
