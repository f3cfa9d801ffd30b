/*
 * Reads the bundled suggestion asset into SuggestionItems, replaces
 * AiChatApplication.registeredItems with them, and inserts them into the keyword table once. An
 * MMKV flag guards that insert.
 */
package com.lansalix.ai.chat

import chat.result.SuggestionItem
import com.lansalix.ai.chat.local.ChatDatabase
import com.tencent.mmkv.MMKV
import java.io.BufferedReader
import java.io.InputStreamReader

suspend fun loadSuggestionsCoroutine(application: AiChatApplication) {
    val parsedList = mutableListOf<SuggestionItem>()
    BufferedReader(InputStreamReader(application.assets.open("final_suggestions.txt"))).use {
        it.forEachLine { line ->
            val parts = line.split(" *** ")
            // A line is kept only if it splits into exactly three parts. For example, "2 *** Easy
            // *** cat" gives levelNum 2, and a non-numeric first part gives 0.
            if (parts.size == 3) {
                parsedList.add(
                    SuggestionItem(
                        levelNum = parts[0].toIntOrNull() ?: 0,
                        level = parts[1],
                        keyword = parts[2]
                    )
                )
            }
        }
    }
    val items = AiChatApplication.registeredItems
    items.clear()
    items.addAll(parsedList)
    val mmkv = MMKV.defaultMMKV()
    // The flag is written only after the insert returns, so a throwing insert is tried again on
    // the next load.
    if (!mmkv.contains("key_is_aag_keywords_saved")) {
        ChatDatabase.getInstance(application).keywordDao.insert(parsedList)
        mmkv.encode("key_is_aag_keywords_saved", true)
    }
}
