/*
 * Returns a File for a url on the IO dispatcher. Values not starting with "http" go straight to
 * VideoFileResolver. For http urls, VideoDownloader runs under a per-url Mutex, so concurrent
 * calls for the same url run one at a time.
 */
package app.chat.support

import android.content.Context
import java.io.File
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

object CachedFileLoader { // 公开单例
    // http开头的，按 url 加锁后在 IO 线程处理
    // 不是http开头的，直接在 IO 线程处理
    val fileCache = ConcurrentHashMap<String, Mutex>()
    // 每个 url 当前的调用者数量，读写时锁住自身
    private val fileUsers = HashMap<String, Int>()
    // 加载文件
    suspend fun getCachedFile(
        context: Context,
        subfolder: String,
        url: String,
        throwIfEmpty: Boolean,
        onStatus: (Any?) -> Unit
    ): File? {
        return if (!url.startsWith("http")) {
            withContext(Dispatchers.IO) {
                VideoFileResolver(url, throwIfEmpty).resolve()
            }
        } else {
            // getOrPut gives every caller for the same url the same mutex.
            val mutex = synchronized(fileUsers) {
                fileUsers[url] = (fileUsers[url] ?: 0) + 1
                fileCache.getOrPut(url) { Mutex() }
            }
            try {
                mutex.withLock {
                    withContext(Dispatchers.IO) {
                        VideoDownloader(onStatus, url, context, subfolder, throwIfEmpty).download()
                    }
                }
            } catch (e: Throwable) {
                // 不要求抛出时，失败返回 null
                if (!throwIfEmpty) return null
                throw e
            } finally {
                // This runs even after the early return null; the entry is dropped once no caller
                // is using the mutex.
                synchronized(fileUsers) {
                    val left = (fileUsers[url] ?: 1) - 1
                    if (left > 0) fileUsers[url] = left
                    else { fileUsers.remove(url); fileCache.remove(url, mutex) }
                }
            }
        }
    }

}
