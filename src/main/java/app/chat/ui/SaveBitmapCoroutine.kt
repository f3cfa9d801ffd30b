/*
 * Writes the bitmap as a PNG into an app-named folder under the external pictures directory. It
 * then points the answer's imagePath at the new file and passes a Gson JSON of the rebuilt message
 * entity to MMKV under key_temp_message_entity.
 */
package app.chat.ui

import android.graphics.Bitmap
import android.os.Environment
import com.bytedance.R
import com.google.gson.Gson
import com.tencent.mmkv.MMKV
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

class SaveBitmapCoroutine(private val chatView: ChatAnswerAdapter, private val bitmap: Bitmap, private val chatItem: AnswerItem) {
    fun saveBitmap() {
        val ctx = chatView.context
        try {
            // If there is no external pictures directory, the method returns and nothing is saved.
            ctx.getExternalFilesDir(Environment.DIRECTORY_PICTURES) ?: return
            val dir = File("${ctx.getExternalFilesDir(Environment.DIRECTORY_PICTURES)?.absolutePath}${File.separator}${ctx.getString(R.string.app_name)}")
            if (!dir.exists()) dir.mkdir()
            // The file is named after the current time in milliseconds, so each save makes a new
            // file.
            val fileName = "${System.currentTimeMillis()}.png"
            val file = File(dir, fileName)
            file.createNewFile()
            FileOutputStream(file).use { fos ->
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos)
                // imagePath is set before buildMessageEntity runs, so the JSON carries the local
                // path rather than the URL.
                chatItem.response?.imagePath = file.absolutePath
                chatView.buildMessageEntity(null)?.let {
                    MMKV.i().m("key_temp_message_entity", Gson().toJson(it))
                }
                fos.flush()
                fos.close()
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }
}
