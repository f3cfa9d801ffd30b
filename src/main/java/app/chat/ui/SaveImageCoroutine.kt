/*
 * Writes the bitmap as a PNG into a folder named after the app inside the app's external Pictures
 * directory and stores the file's absolute path on the answer. It then passes the Gson JSON of
 * adapter.buildMessageEntity(null), under "key_temp_message_entity", to the default MMKV
 * instance's m. Only IOException is caught and printed.
 */
package app.chat.ui

import android.graphics.Bitmap
import android.os.Environment
import com.bytedance.R
import com.google.gson.Gson
import com.lansalix.ai.chat.network.bean.response.GetAnswerResponse
import com.tencent.mmkv.MMKV
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

class SaveImageCoroutine(
    val adapter: ChatAdapter2,
    val bitmap: Bitmap,
    val answer: GetAnswerResponse
) {
    fun saveImage() {
        val context = adapter.context
        try {
            // getExternalFilesDir returns null when shared storage is unavailable, and the save is
            // then skipped without any error.
            if (context.getExternalFilesDir(Environment.DIRECTORY_PICTURES) == null) {
                return
            }
            val rootDir = File(
                context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)?.absolutePath +
                    File.separator +
                    context.getString(R.string.app_name)
            )
            if (!rootDir.exists()) {
                rootDir.mkdir()
            }
            val fileName = System.currentTimeMillis().toString() + ".png"
            val outputFile = File(rootDir, fileName)
            outputFile.createNewFile()
            FileOutputStream(outputFile).use { outputStream ->
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream)
                // Set before buildMessageEntity, so the entity is built while the answer already
                // holds the new path.
                answer.imagePath = outputFile.absolutePath
                adapter.buildMessageEntity(null)?.let {
                    MMKV.defaultMMKV().m("key_temp_message_entity", Gson().toJson(it))
                }
                outputStream.flush()
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }
}
