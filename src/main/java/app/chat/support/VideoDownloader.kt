/*
 * Downloads a video URL to a local file. It reuses a file already present at the computed location
 * and deletes a partial file on failure. Progress and errors go to the optional onStatus callback,
 * and throwOnFailure chooses between rethrowing and returning null.
 */
package app.chat.support

import android.content.Context
import app.network.AgentServices
import java.io.File
import java.io.FileOutputStream

class VideoDownloader(
    private val onStatus: ((String) -> Unit)?,
    private val url: String,
    private val context: Context,
    private val subfolder: String?,
    private val throwOnFailure: Boolean,
) {

    suspend fun download(): File? {
        onStatus?.invoke("start download file: $url")
        var destinationPath = ""
        return try {
            val filename = url.indexOf("/".toCharArray()[0]).takeIf { it != -1 }?.let {
                url.substring(it)
            }?.takeIf { name ->
                name.split('/', '\\').none { segment -> segment == ".." }
            } ?: "${System.currentTimeMillis()}.mp4"
            val destinationFile: File = getOrCreateFile(context, filename, subfolder)
            // The name keeps the url's path (host and folders), so its folders are made first.
            destinationFile.parentFile?.mkdirs()
            // An existing file is returned without downloading. destinationPath is still empty at
            // this point, so that file is never deleted.
            if (destinationFile.exists()) {
                onStatus?.invoke("download file result: ${destinationFile.absolutePath}")
                return destinationFile
            }
            destinationPath = destinationFile.absolutePath
            val response = AgentServices.getAgentStore().downloadFile(url)
            if (!response.isSuccessful) {
                throw IllegalArgumentException("response is failure")
            }
            val inputStream =
                response.body()?.source()?.inputStream() ?: throw IllegalArgumentException("response body is empty") // 获取响应内容输入流
            val success = try {
                inputStream.use { input ->
                    FileOutputStream(destinationFile).use { out ->
                        input.copyTo(out, bufferSize = 1024)
                    }
                }
                true
            } catch (e: Exception) {
                false
            }
            if (success) {
                onStatus?.invoke("download file result: ${destinationFile.absolutePath}")
                return destinationFile
            } else {
                // A failed copy is turned into an exception so that the catch below deletes the
                // partial file.
                throw IllegalArgumentException("response body is empty")
            }
        } catch (e: Throwable) {
            onStatus?.invoke("download file exception: $e")
            try {
                if (destinationPath.isNotEmpty()) {
                    File(destinationPath).delete()
                }
            } catch (inner: Throwable) {
            }
            if (throwOnFailure) throw e else null
        }
    }

    companion object {
        /** Downloads url into the subfolder of the app's files; onStatus gets the status lines. */
        suspend fun download(
            context: Context,
            subfolder: String?,
            url: String,
            throwOnFailure: Boolean,
            onStatus: ((String) -> Unit)?,
        ): File? = VideoDownloader(onStatus, url, context, subfolder, throwOnFailure).download()
    }
}
