/*
 * Once per install, re-resolves the messages of every stored entity and writes all of them back in
 * one update.
 */
package com.lansalix.ai.chat.local

import com.lansalix.ai.chat.AiChatApplication
import com.lansalix.ai.chat.ChatDefaults
import com.tencent.mmkv.MMKV

suspend fun doLogicMigrationFrom2To3() {
//旧数据重新解析消息列表后写回数据库

    try {
        // Runs only when the first recorded version is below 200 or absent.
        if (MMKV.j().getInt("first_install_version_code", -9527) >= 200) {
            // 新安装不处理
            return
        }

        if (MMKV.j().c("key_2_3", false)) {
            return
        }

        ChatDefaults.DEFAULT_VALUE
        val allChatList = ChatDatabase.getDatabase(AiChatApplication.getInstance()).chatMessageDao().getAllMessages()
        allChatList.forEach {
            try {
                // A failing entity is not removed from the list; it is still written back by the
                // update below.
                it.resolveMessages(null)
            } catch (e: Throwable) {
                ChatDefaults.DEFAULT_VALUE
                e.toString()
            }
        }
        ChatDefaults.DEFAULT_VALUE
        ChatDatabase.getDatabase(AiChatApplication.getInstance()).chatMessageDao().updateMessages(allChatList)


        // Set after the update, so if the update fails the pass runs again.
        MMKV.j().n("key_2_3", true)
    } catch (e: Throwable) {
        ChatDefaults.DEFAULT_VALUE
        e.toString()
    }
}
