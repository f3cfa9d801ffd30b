/*
 * Reads the saved prompt search history, a JSON string list kept in MMKV, and falls back to an
 * empty list.
 */
package com.lansalix.ai.chat.utils

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.tencent.mmkv.MMKV
import java.util.ArrayList
import java.util.LinkedList

class PromptSearchHistoryManager {

    @JvmField
    val searchHistory = LinkedList<String>()


    companion object {
        // An empty stored string, or JSON that parses to null or an empty list, yields a new empty
        // ArrayList; the searchHistory field is left untouched.
        @JvmStatic
        fun loadSearchHistory(): List<String> {
            val json = MMKV.j().i("json_prompt_search_history", "")
            if (json.isNullOrEmpty()) {
                return ArrayList()
            }
            val type = object : TypeToken<List<String>>() {}.type
            val list = Gson().fromJson<List<String>>(json, type)
            if (list.isNullOrEmpty()) {
                return ArrayList()
            }
            return list
        }
    }
}
