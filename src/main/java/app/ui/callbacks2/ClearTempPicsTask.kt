/*
 * Deletes every temp picture path listed by ChatMessageEntity.getTempPic, then writes an empty
 * string under key_temp_pic_list through MMKV's o.
 */
package app.ui.callbacks2

import com.lansalix.ai.chat.local.entity.ChatMessageEntity
import com.tencent.mmkv.MMKV
import java.io.File

class ClearTempPicsTask {
    fun run() {
        runCatching {
            val filePathStr = ChatMessageEntity.getTempPic()
            for (str in filePathStr) {
                val file = File(str)
                if (file.exists()) {
                    file.delete()
                }
            }
        }
        // Sits outside runCatching, so the key is reset even when a lookup or deletion throws.
        MMKV.defaultMMKV().o("key_temp_pic_list", "")
    }
}
