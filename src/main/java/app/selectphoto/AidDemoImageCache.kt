/*
 * Creates a demo image file once, even when several coroutines ask for the same path at the same
 * time. A per-path mutex serializes callers. The first caller writes to a temporary file in the
 * same directory and renames it into place, so later callers only see a complete, non-empty file.
 */
package app.selectphoto

import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.sync.Mutex
import java.io.File
import java.io.IOException
import java.util.concurrent.ConcurrentHashMap

internal class AidDemoImageCache {
    private val locks = ConcurrentHashMap<String, Mutex>()

    suspend fun getOrCreate(
        file: File,
        copy: suspend (File) -> Unit
    ): File {
        // Locks are keyed by absolute path and never removed, so each distinct path keeps one
        // mutex.
        val lock = locks.getOrPut(file.absolutePath) { Mutex() }
        lock.lock()
        try {
            if (file.isFile && file.length() > 0L) return file

            val directory = requireNotNull(file.parentFile)
            if (!directory.isDirectory && !directory.mkdirs() && !directory.isDirectory) {
                throw IOException("Unable to create demo image directory")
            }

            val temporary = File.createTempFile(".${file.name}-", ".tmp", directory)
            try {
                copy(temporary)
                // Cancellation after copying throws here before the rename, so the catch deletes
                // the temporary file and the target stays untouched.
                currentCoroutineContext().ensureActive()
                if (
                    temporary.length() == 0L ||
                    !temporary.renameTo(file)
                ) {
                    throw IOException("Unable to publish demo image")
                }
            } catch (throwable: Throwable) {
                temporary.delete()
                throw throwable
            }
            temporary.delete()
            return file
        } finally {
            lock.unlock()
        }
    }
}
