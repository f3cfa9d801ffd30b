/*
 * Parses the string stored under key_temp_pic_list as a JSON list of file paths and deletes each
 * path that exists. It then calls m on the same key with an empty string.
 */
package app.ui.handlers

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.tencent.mmkv.MMKV
import java.io.File

class ClearTempPicsCoroutine {
    suspend fun execute() {
        try {
            val pathList = MMKV.i().g("key_temp_pic_list").let { json ->
                if (json.isNullOrEmpty()) emptyList()
                else Gson().fromJson<List<String>>(json, object : TypeToken<List<String>>() {}.type)
            }
            pathList.forEach { path ->
                with(File(path)) {
                    val exist = this.exists()
                    if (exist) this.delete()
                }
            }
        } catch (_: Throwable) {
        }
        // This runs even when parsing or deleting threw, because the catch above swallows every
        // Throwable.
        MMKV.i().m("key_temp_pic_list", "")
    }
}
