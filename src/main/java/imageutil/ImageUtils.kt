/*
 * Writes drawables and bitmaps to PNG files, detects faces with ML Kit, and downloads remote
 * images into local files. Blocking work runs on the IO dispatcher; faceDetect and downloadFile
 * suspend, while saveBitmapToSandbox launches its own coroutine and answers through a main-thread
 * callback. Failures become null or an empty list instead of exceptions.
 */
package imageutil

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable
import android.os.Environment
import app.chat.support.ImageFileUtils
import app.chat.support.getOrCreateFile
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.face.Face
import com.google.mlkit.vision.face.FaceDetection
import com.google.mlkit.vision.face.FaceDetectorOptions
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withContext

object ImageUtils {
    /**
     * One lock per URL, added on demand by downloadFile and removed when free.
     */
    private val mutexes = ConcurrentHashMap<String, Mutex>()
    // Callers per url that are using its mutex; read and written under its own lock.
    private val mutexUsers = HashMap<String, Int>()




        /**
         * Returns file, or null on any exception, such as a drawable without intrinsic size
         * reporting -1.
         */
        fun saveDrawable(drawable: Drawable, file: File): File? {
            return try {
                // Non-opaque drawables need ARGB_8888 to keep alpha; opaque ones use RGB_565.
                val bitmap = Bitmap.createBitmap(
                    drawable.intrinsicWidth,
                    drawable.intrinsicHeight,
                    if (drawable.opacity != PixelFormat.OPAQUE) Bitmap.Config.ARGB_8888 else Bitmap.Config.RGB_565
                )

                val canvas = Canvas(bitmap)
                drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
                drawable.draw(canvas)


                val out = FileOutputStream(file)
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)
                out.flush()
                out.close()

                file
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }


    suspend fun faceDetect(imagePath: String?): List<Face> {
        return withContext(Dispatchers.IO) {
            // Null, empty, missing or undecodable inputs all yield an empty list.
            if (imagePath.isNullOrEmpty()) return@withContext emptyList()

            val originalFile = File(imagePath)
            if (!originalFile.exists()) return@withContext emptyList()


            // The decode below reads the file after this call.
            ImageFileUtils.resizeAndCompress(originalFile)

            val bitmap = FileInputStream(originalFile).use { BitmapFactory.decodeStream(it) } ?: return@withContext emptyList()


            val options = FaceDetectorOptions.Builder()
                .setPerformanceMode(FaceDetectorOptions.PERFORMANCE_MODE_FAST)
                .setLandmarkMode(FaceDetectorOptions.LANDMARK_MODE_NONE)
                .setContourMode(FaceDetectorOptions.CONTOUR_MODE_NONE)
                .build()
            val detector = FaceDetection.getClient(options)

            // Failed detection yields an empty list; the detector is closed and the bitmap
            // recycled either way.
            return@withContext try {
                val image = InputImage.fromBitmap(bitmap, 0)
                detector.process(image).await()
            } catch (e: Exception) {
                emptyList()
            } finally {
                detector.close()
                bitmap.recycle()
            }
        }

    }


    /**
     * http(s) URLs are fetched with Glide into a file from getOrCreateFile unless it exists; other
     * non-empty strings are taken as local paths; failures give null.
     */
    suspend fun downloadFile(context: Context, uri: String, url: String): File? {

        // The per-URL lock serializes calls for one URL, so a second caller finds the finished
        // file at the exists check instead of downloading again.
        val mutex = synchronized(mutexUsers) {
            mutexUsers[url] = (mutexUsers[url] ?: 0) + 1
            mutexes.getOrPut(url) { Mutex() }
        }
        val file = mutex.withLock {
            withContext(Dispatchers.IO) {
                if (url.startsWith("http") || url.startsWith("file:///android_asset/")) {
                    val rawPath =
                        try {
                            url.substring(url.indexOf("/", 6))
                        } catch (e: Exception) {
                            "${System.currentTimeMillis()}.jpeg"
                        }
                    // A path with a .. segment is swapped for a timestamp name.
                    val path =
                        if (rawPath.split("/").any { it == ".." }) {
                            "${System.currentTimeMillis()}.jpeg"
                        } else {
                            rawPath
                        }
                    val file = getOrCreateFile(context, path, uri)
                    // Any existing file here is treated as complete and returned without
                    // downloading.
                    if (file.exists() ) file
                    else {
                        try {


                            // 1. 使用 Glide 的同步下载 (需在 IO 线程)

                            val glideFile = Glide.with(context)
                                .downloadOnly()
                                .load(url)
                                .diskCacheStrategy(DiskCacheStrategy.DATA)
                                .submit()
                                .get()

                            // 2. 复制到目标位置
                            glideFile.copyTo(file)
                            file


                        } catch (e: Exception) {
                            // Deleting the partial file keeps the exists check from later
                            // returning it as complete.
                            e.toString().log()
                            if( file.exists()) file.delete()
                           null

                        }
                    }

                } else {

                    // Non-http strings are used as a path as given, without an existence check.
                    val file = if(url.isNotEmpty())File(url) else null

                    file
                }


            }
        }
        // Drop the per-url mutex once no caller is using it
        synchronized(mutexUsers) {
            val left = (mutexUsers[url] ?: 1) - 1
            if (left > 0) mutexUsers[url] = left
            else { mutexUsers.remove(url); mutexes.remove(url, mutex) }
        }
        file?.absolutePath.log()
        return file
    }


        /**
         * Returns at once; callback later receives the saved path, or null when bitmap is null or
         * writing fails.
         */
        fun saveBitmapToSandbox(
            context: Context,
            bitmap: Bitmap?,
            dir: String?,
            fileName: String,
            callback: ((filePath: String?) -> Unit)?
        ) {
            CoroutineScope(Dispatchers.IO).launch {
                // 所有阻塞操作都放在这里
                val filePath = bitmap?.let {
                    try {
                        // External storage is used only when mounted and getExternalFilesDir is
                        // non-null; otherwise filesDir.
                        val sandboxDirPath = if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
                            val externalDir = context.getExternalFilesDir(null)
                            externalDir?.absolutePath ?: context.filesDir.absolutePath
                        } else {
                            context.filesDir.absolutePath
                        }

                        val sandboxDir = File("$sandboxDirPath/$dir/")
                        if (!sandboxDir.exists()) sandboxDir.mkdirs()

                        val saveFile = "$sandboxDirPath/$dir/$fileName"
                        FileOutputStream(saveFile).use { fos ->
                            it.compress(Bitmap.CompressFormat.PNG, 100, fos)
                            fos.flush()
                        }
                        saveFile

                    } catch (e: Exception) {
                        e.printStackTrace()
                        null
                    }
                }

                // The callback runs on the main thread even when the path is null.
                withContext(Dispatchers.Main) {
                    callback?.invoke( filePath)  // 切回调到主线程
                }



            }
        }

    /**
     * A stable key for a string such as an image url: the MD5 of its UTF-8 bytes in lower-case hex,
     * so the same value always gives the same key.
     */
    fun toKey(value: String): String =
        java.security.MessageDigest.getInstance("MD5").digest(value.toByteArray(Charsets.UTF_8))
            .joinToString("") { "%02x".format(it) }
}

/** Debug log of a download step (the path or the failure), under the ImageUtils tag. */
private fun String?.log() {
    android.util.Log.d("ImageUtils", this ?: "null")
}
