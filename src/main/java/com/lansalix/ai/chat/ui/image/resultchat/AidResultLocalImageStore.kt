/*
 * Resolves a chat image to a file on local storage, working on the IO dispatcher. An existing
 * local file wins. Otherwise the remote URL is fetched by downloader and copied into a per-session
 * folder under rootDir/aid_result, with a name derived from the URL's hash so that later calls for
 * the same URL reuse it. Every failure other than cancellation or an invalid session id comes back
 * as ImageResult.Unavailable rather than as an exception.
 */
package com.lansalix.ai.chat.ui.image.resultchat

import android.content.Context
import aid.AidResultImageClient
import aid.resultchat.CaptureSessionCallback
import aid.ChatFailureKind
import aid.resultchat.FileRenamer
import content.catalog.MediaResource
import java.io.File
import java.security.MessageDigest
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AidResultLocalImageStore(
    internal val rootDir: File,
    private val downloader: CaptureSessionCallback,
    private val atomicMover: FileRenamer,
) : AidResultImageClient {
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO

    override suspend fun prepare(sessionId: String, imageReference: MediaResource): ImageResult =
        withContext(dispatcher) {
            imageReference.localFile?.takeIf(File::isFile)?.let { return@withContext ImageResult.Ready(it, imageReference) }
            val remoteUrl = imageReference.remoteUrl ?: return@withContext ImageResult.Unavailable(ChatFailureKind.NO_RECOVERY_SOURCE)
            // This check runs only once a download might be needed, so an existing local file is
            // returned even for a bad id. The pattern admits no dots or slashes: for example,
            // "../x" fails, and require throws IllegalArgumentException out of prepare.
            require(SESSION_ID_PATTERN.matches(sessionId)) { "Invalid Aid result session id" }
            val sessionDir = File(File(rootDir, "aid_result"), sessionId)
            if (!sessionDir.isDirectory && !sessionDir.mkdirs()) return@withContext ImageResult.Unavailable(ChatFailureKind.STORE_FAILED)
            // The cached file is named after the SHA-256 of the remote URL
            val fileName = MessageDigest.getInstance("SHA-256")
                .digest(remoteUrl.toByteArray())
                .joinToString("") { byte: Byte -> "%02x".format(byte) }
            // SHA-256 yields 32 bytes, so the name is always 64 lowercase hex digits followed by
            // .img, and the same URL always maps to the same file.
            val destination = File(sessionDir, "$fileName.img")
            // A file left by an earlier call for this URL is reused without downloading again.
            if (destination.isFile) return@withContext ImageResult.Ready(destination, MediaResource.ResourceFactory.create(destination.absolutePath, remoteUrl))
            val savedFile = try {
                downloader.saveAidReference(remoteUrl)
            } catch (error: CancellationException) {
                throw error
            } catch (error: Exception) {
                return@withContext ImageResult.Unavailable(ChatFailureKind.DOWNLOAD_FAILED, error)
            }
            // A null result or a non-file result from the downloader counts as a failed download.
            if (savedFile == null || !savedFile.isFile) return@withContext ImageResult.Unavailable(ChatFailureKind.DOWNLOAD_FAILED)
            var temporaryFile: File? = null
            return@withContext try {
                // The copy goes to a temporary file in the same folder and reaches destination
                // only through atomicMover, so the copy never writes destination directly. The
                // finally block removes the temporary path whether or not the rename succeeded.
                temporaryFile = File.createTempFile(".image-", ".tmp", sessionDir)
                savedFile.copyTo(temporaryFile, overwrite = true)
                atomicMover.renameFile(temporaryFile, destination)
                ImageResult.Ready(destination, MediaResource.ResourceFactory.create(destination.absolutePath, remoteUrl))
            } catch (error: CancellationException) {
                throw error
            } catch (error: Exception) {
                ImageResult.Unavailable(ChatFailureKind.STORE_FAILED, error)
            } finally {
                temporaryFile?.delete()
            }
        }

    /**
     * Builds a store rooted at the application's files directory, so the cache lives in
     * app-private storage.
     */
    object Factory {
        @JvmStatic
        fun create(context: Context): AidResultLocalImageStore =
            AidResultLocalImageStore(
                context.applicationContext.filesDir,
                CaptureSessionCallback(ReferenceImageHost.Saver.ContextHolder(context.applicationContext)),
                FileRenamer(),
            )
    }

    companion object {
        val SESSION_ID_PATTERN = Regex("[A-Za-z0-9_-]+")

        // Refuses to follow symbolic links anywhere in the tree
        fun deleteRecursively(file: File): Boolean {
            // An entry whose canonical path differs from its absolute path is treated as reached
            // through a link, and deletion stops with false.
            if (file.canonicalFile != file.absoluteFile) return false
            // listFiles returns null for a non-directory or on an I/O error, so calling this on a
            // plain file returns false without deleting it. Deletion stops at the first failure,
            // and entries removed before that point stay removed.
            val files = file.listFiles() ?: return false
            files.forEach { entry ->
                if (entry.canonicalFile != entry.absoluteFile) return false
                if (entry.isDirectory) {
                    if (!deleteRecursively(entry)) return false
                } else if (!entry.delete()) {
                    return false
                }
            }
            // The directory itself is removed last, once its contents are gone.
            return file.delete()
        }
    }
}
