/*
 * Shrinks, rotates and stores image files and bitmaps. The compression helpers decode a file,
 * re-encode it as JPEG at falling quality and write the bytes back over the same file.
 * rotateByExif gets the angle from readExifRotation and rewrites the file upright. The gallery
 * savers share getPicturesDirectory: on Android Q and later they insert a pending MediaStore row,
 * write the data, then clear the pending flag; on older versions they write a file directly and
 * ask the media scanner to index it. Most failures are swallowed and show up only as an unchanged
 * file or a null Uri.
 */
package app.chat.support

import android.content.ContentResolver
import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.media.ExifInterface
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.text.format.DateUtils
import com.lansalix.ai.chat.assistant.robot.R
import java.io.BufferedOutputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import kotlin.math.min

object ImageFileUtils {
    /**
     * 压缩图片 >2M
     */
    fun compressToLimit(tempFile: File) {
        try {
            // Files of 2 MiB (2,097,152 bytes) or less are left untouched; only larger ones are
            // decoded and re-encoded.
            if (tempFile.length() > 2048 * 1024) {
                val out = ByteArrayOutputStream()
                val bitmap: Bitmap = BitmapFactory.decodeFile(tempFile.absolutePath)
                var options = 80
                bitmap.compress(Bitmap.CompressFormat.JPEG, options, out)
                // The check uses integer KB division: an output of 2,100,000 bytes gives 2050 KB,
                // which is over 2048, so quality drops from 80 to 70, then 60 and so on until the
                // output fits. The whole bitmap is re-encoded on each pass.
                while (out.toByteArray().size / 1024 > 2 * 1024) {
                    out.reset()
                    options -= 10
                    bitmap.compress(Bitmap.CompressFormat.JPEG, options, out)
                }
                //将压缩的文件保存到指定的路径
                val fileOutputStream = FileOutputStream(tempFile)
                // The file is reopened for writing only after the loop, so an exception while
                // decoding or compressing leaves its bytes as they were.
                fileOutputStream.write(out.toByteArray())
                fileOutputStream.flush()
                fileOutputStream.close()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } catch (e: OutOfMemoryError) {
            // Running out of memory while decoding a large image ends the method here, and the
            // file keeps its original contents.
            System.gc()
        }
    }

    /**
     * Downscales the image so neither side exceeds 1920 px, then re-encodes it as JPEG under the
     * same 2 MiB target as compressToLimit and overwrites the file. Unlike compressToLimit, it
     * always decodes the file first, even when nothing is changed afterwards.
     */
    fun resizeAndCompress(file: File) {
        try {
            val out = ByteArrayOutputStream()
            val bitmap: Bitmap =
                BitmapFactory.decodeFile(file.absolutePath)
            // Resizing starts when the file exceeds 2 MiB or either side reaches 1920 px. A
            // 1920x1080 image qualifies here but is not scaled below; it is only re-encoded.
            val shouldResize = file.length() > 2048 * 1024 || bitmap.width >= 1920 || bitmap.height >= 1920
            if (shouldResize) {
                val scaled = try {
                    val maxSize = 1920
                    val w = bitmap.width
                    val h = bitmap.height
                    if (w <= maxSize && h <= maxSize) bitmap else run {
                        // The scale comes from the tighter side: 4000x3000 gives min(0.48, 0.64) =
                        // 0.48, so the result is 1920x1440 and the aspect ratio is kept.
                        val scale = min(maxSize.toFloat() / w.toFloat(), maxSize.toFloat() / h.toFloat())
                        val nw = (w * scale).toInt()
                        val nh = (h * scale).toInt()
                        Bitmap.createScaledBitmap(bitmap, nw, nh, true)
                    }
                } catch (t: Throwable) {
                    // If scaling throws, the full-size bitmap is compressed instead, so the file
                    // is still re-encoded.
                    bitmap
                }
                var options = 80
                scaled.compress(Bitmap.CompressFormat.JPEG, options, out)
                // The quality steps down the same way as in compressToLimit: it starts at 80 and
                // falls by 10 while the output exceeds 2048 KB.
                while (out.toByteArray().size / 1024 > 2 * 1024) {
                    out.reset()
                    options -= 10
                    scaled.compress(Bitmap.CompressFormat.JPEG, options, out)
                }
                //将压缩的文件保存到指定的路径
                val fileOutputStream = FileOutputStream(file)
                fileOutputStream.write(out.toByteArray())
                fileOutputStream.flush()
                fileOutputStream.close()
            }
        } catch (e: OutOfMemoryError) {
            // Running out of memory before the file is reopened for writing leaves it unchanged.
            System.gc()
        } catch (e: Throwable) {
            // 其他异常时跳过压缩
        }
    }

    /**
     * Maps the EXIF orientation tag to the degrees needed to show the image upright: 90, 180 or
     * 270. Normal, missing, mirrored and transposed orientations all give 0, and so do read
     * errors.
     */
    fun readExifRotation(file: File): Int {
        return try {
            val exif = ExifInterface(file.absolutePath)
            when (exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
                ExifInterface.ORIENTATION_ROTATE_90 -> 90
                ExifInterface.ORIENTATION_ROTATE_180 -> 180
                ExifInterface.ORIENTATION_ROTATE_270 -> 270
                else -> 0
            }
        } catch (e: IOException) {
            e.printStackTrace()
            0
        } catch (e: OutOfMemoryError) {
            System.gc()
            0
        }
    }

    /**
     * Below Android Q the result is an absolute path on external storage, made of the storage root
     * plus a folder named after the app_name string. From Q on it is the relative path
     * Pictures/<app name>, which the MediaStore savers pass as RELATIVE_PATH. Both branches of
     * each gallery saver depend on this split.
     */
    fun getPicturesDirectory(context: Context): String {
        var dirPath: String
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            dirPath = Environment.getExternalStorageDirectory().absolutePath
        } else {
            dirPath = Environment.DIRECTORY_PICTURES
        }

        dirPath += "${File.separator}${
            context.getString(
                R.string.app_name
            )
        }"
        return dirPath
    }

    /**
     * 通过指定图片最大的宽高，按照最合适的比例压缩图片
     *
     * @param maxW     resize 后的最大width
     * @param maxH     resize 后的最大height
     */
    @JvmStatic
    fun decodeSampled(maxW: Int, maxH: Int, readPath: String): Bitmap? {
        // The first pass reads only the dimensions into outWidth and outHeight, without allocating
        // pixels.
        val options = BitmapFactory.Options()
        options.inJustDecodeBounds = true
        BitmapFactory.decodeFile(readPath, options)
        var inSampleSize = 1
        if (options.outHeight > maxH || options.outWidth > maxW) {
            val halfHeight: Int = options.outHeight / 2
            val halfWidth: Int = options.outWidth / 2
            // inSampleSize doubles while both half-sides, divided by it, still reach the limits. A
            // 4000x3000 file with maxW = maxH = 1000 halves to 2000x1500, which passes at 1; at 2
            // it gives 1000x750 and fails. Decoding therefore uses 2 and yields about 2000x1500,
            // which stays at or above the limits rather than dropping below them.
            while (halfHeight / inSampleSize >= maxH && halfWidth / inSampleSize >= maxW) {
                inSampleSize *= 2
            }
        }
        options.inSampleSize = inSampleSize
        // The second pass decodes the pixels at the chosen sample size; an OutOfMemoryError there
        // makes the method return null.
        options.inJustDecodeBounds = false
        try {
            return BitmapFactory.decodeFile(readPath, options)
        } catch (e: OutOfMemoryError) {
            e.printStackTrace()
        }
        return null
    }

    /**
     * Rewrites the file upright when its EXIF orientation calls for a rotation; files with a
     * rotation of 0 are not touched. The output is always a quality-100 JPEG, whatever the input
     * format was.
     */
    @JvmStatic
    fun rotateByExif(file: File) {
        try {
            val rotate = readExifRotation(file)
            if (rotate != 0) {
                val out = ByteArrayOutputStream()
                val bitmap: Bitmap = BitmapFactory.decodeFile(file.absolutePath)
                val matrix = Matrix()
                matrix.postRotate(rotate.toFloat())
                val rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
                // Bitmap.compress writes no EXIF data, so the saved file loses its orientation tag
                // and viewers will not rotate it a second time.
                rotated.compress(Bitmap.CompressFormat.JPEG, 100, out)
                val fileOutputStream = FileOutputStream(file)
                fileOutputStream.use { it.write(out.toByteArray()) }
                fileOutputStream.flush()
                fileOutputStream.close()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } catch (e: OutOfMemoryError) {
            System.gc()
        }
    }

    /**
     * Saves a bitmap to the shared pictures collection and returns its Uri. It returns null when
     * context or image is null or when writing fails. A null format means JPEG.
     */
    fun saveBitmapToGallery(context: Context?, image: Bitmap?, mime: Bitmap.CompressFormat?): Uri? {
        if (context == null || image == null) return null

        var resultUri: Uri? = null
        val imageFormat = mime ?: Bitmap.CompressFormat.JPEG

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // Any format other than PNG is named and typed as jpeg, and the display name is the
            // current time in millis plus that extension.
            val mimeType = if (imageFormat == Bitmap.CompressFormat.PNG) "png" else "jpeg"

            // 获取当前时间戳
            val dateTaken = System.currentTimeMillis()
            // 初始化 ContentValues
            val mediaValues = ContentValues()
            mediaValues.put(MediaStore.Images.Media.RELATIVE_PATH, getPicturesDirectory(context))
            mediaValues.put(
                MediaStore.Images.Media.DISPLAY_NAME,
                "$dateTaken.$mimeType"
            )
            mediaValues.put(MediaStore.Images.Media.MIME_TYPE, "image/$mimeType")
            mediaValues.put(MediaStore.Images.Media.DATE_ADDED, dateTaken / DateUtils.SECOND_IN_MILLIS)
            mediaValues.put(MediaStore.Images.Media.DATE_MODIFIED, dateTaken / DateUtils.SECOND_IN_MILLIS)
            // The row is inserted as pending with an expiry one day ahead. This hides an entry
            // whose write never completes from other apps and lets the system purge it.
            mediaValues.put(MediaStore.Images.Media.DATE_EXPIRES, (dateTaken + DateUtils.DAY_IN_MILLIS) / DateUtils.SECOND_IN_MILLIS)
            mediaValues.put(MediaStore.Images.Media.IS_PENDING, 1)

            // 获取 ContentResolver
            val resolver = context.contentResolver
            // 检查 resolver 是否为 null
            if (resolver == null) {
                return null // 避免继续执行后续操作
            }

            // 创建 Uri
            val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, mediaValues)
            if (uri != null) {
                try {
                    // 打开 OutputStream，失败时返回 null
                    val outputStream = resolver.openOutputStream(uri) ?: return null
                    // 将 bitmap 压缩到 OutputStream
                    val success = outputStream.use { image.compress(imageFormat, 100, it) }
                    if (!success) {
                        // 如果保存失败，返回 null
                        return null
                    }
                    // 更新 MediaStore 以清除 IS_PENDING 标志
                    mediaValues.clear()
                    // Only the pending flag and the expiry are sent in this update, which
                    // publishes the image; mediaValues is cleared first so the insert columns are
                    // not sent again.
                    mediaValues.put(MediaStore.Images.Media.IS_PENDING, 0)
                    mediaValues.putNull(MediaStore.Images.Media.DATE_EXPIRES)
                    resolver.update(uri, mediaValues, null, null)
                } catch (e: Exception) {
                    // 出现异常，返回 null
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        // ContentResolver.delete(Uri, Bundle) exists only from API 30, so on Q the
                        // pending row is left for its expiry to remove.
                        resolver.delete(uri, null)
                    }
                    return null
                } catch (e: OutOfMemoryError) {
                    System.gc()
                }
                // 设置返回的 Uri
                resultUri = uri
            }
        } else {
            // The pre-Q branch writes a real file under the absolute directory returned by
            // getPicturesDirectory.
            val mimeType = if (imageFormat == Bitmap.CompressFormat.PNG) "png" else "jpeg"
            // 获取图片目录路径
            val mediaStorageDir = File(getPicturesDirectory(context))
            // 如果不存在，创建目录
            if (!mediaStorageDir.exists()) {
                // mkdir creates only the last directory level, so the storage root must already
                // exist. If creation fails, the error shows up as an IOException from
                // createNewFile or from the stream.
                mediaStorageDir.mkdir()
            }

            // 生成文件名
            val fileName = "${System.currentTimeMillis()}.$mimeType"
            val mFile = File(mediaStorageDir, fileName)

            try {
                // 尝试创建文件
                mFile.createNewFile()
                // 写入文件
                val fileout = FileOutputStream(mFile)
                val compressImg = fileout.use { image.compress(imageFormat, 100, it) }

                fileout.flush()
                fileout.close()

                // 通知相册更新
                val pathFile = mFile.absolutePath
                // The scanner is asked to index the file whether or not compression succeeded; the
                // Uri is returned only when compress reported success.
                MediaScannerConnection.scanFile(context, arrayOf(pathFile), null, null)

                // 根据压缩结果设置返回的 URI
                if (compressImg) {
                    resultUri = Uri.fromFile(mFile)
                }
            } catch (e: IOException) {
                // 处理文件操作中的 IO 异常
                e.printStackTrace()
            } catch (e: OutOfMemoryError) {
                System.gc()
            }
        }
        return resultUri
    }

    /**
     * Copies an already-encoded image stream into the pictures collection, always naming and
     * typing it as PNG whatever its real content is. Once copying starts, use closes inStream.
     */
    fun saveStreamToGallery(context: Context?, inStream: FileInputStream): Uri? {
        if (context == null) return null

        var mUri: Uri? = null

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // 获取时间戳
            val dateTaken = System.currentTimeMillis()
            // 初始化 ContentValues
            val mediaValues = ContentValues()
            mediaValues.put(MediaStore.Images.Media.RELATIVE_PATH, getPicturesDirectory(context))
            mediaValues.put(
                MediaStore.Images.Media.DISPLAY_NAME,
                "$dateTaken.png"
            )
            mediaValues.put(MediaStore.Images.Media.MIME_TYPE, "image/png")
            mediaValues.put(MediaStore.Images.Media.DATE_ADDED, dateTaken / DateUtils.SECOND_IN_MILLIS)
            mediaValues.put(MediaStore.Images.Media.DATE_MODIFIED, dateTaken / DateUtils.SECOND_IN_MILLIS)
            mediaValues.put(
                MediaStore.Images.Media.DATE_EXPIRES,
                (dateTaken + DateUtils.DAY_IN_MILLIS) / DateUtils.SECOND_IN_MILLIS
            )
            mediaValues.put(MediaStore.Images.Media.IS_PENDING, 1)

            // 获取 ContentResolver
            val resolver: ContentResolver? = context.contentResolver
            if (resolver == null) {
                return null // 确保 resolver 不为 null
            }

            // Follows the same pending insert, write and publish sequence as saveBitmapToGallery,
            // but copies the bytes in 8 KB chunks instead of compressing a bitmap.
            val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, mediaValues)
            if (uri != null) {
                try {
                    // 打开 OutputStream
                    val out = resolver.openOutputStream(uri) ?: return mUri

                    // 写入完成后关闭输入流
                    inStream.use {
                        out.use { inStream.copyTo(it, bufferSize = 8 * 1024) }

                        // 成功后更新 IS_PENDING 标志
                        mediaValues.clear()
                        mediaValues.put(MediaStore.Images.Media.IS_PENDING, 0)
                        mediaValues.putNull(MediaStore.Images.Media.DATE_EXPIRES)
                        resolver.update(uri, mediaValues, null, null)
                    }
                } catch (e: Exception) {
                    // On failure the row is removed only on API 30 and later, and null is returned
                    // because mUri is still unset at this point.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        resolver.delete(uri, null)
                    }
                    return mUri
                } catch (e: OutOfMemoryError) {
                    System.gc()
                }
                mUri = uri
            }
        } else {
            // 获取文件存储目录
            val mediaStorageDir = File(getPicturesDirectory(context))
            // 如果存储目录不存在则创建
            if (!mediaStorageDir.exists()) {
                mediaStorageDir.mkdir()
            }

            // 生成文件名
            val fileName = "${System.currentTimeMillis()}.png"
            val mFile = File(mediaStorageDir, fileName)

            // success turns true only after the full copy, so a copy that stops partway leaves the
            // returned Uri null.
            var success = false
            try {
                // 创建文件
                mFile.createNewFile()
                val fileOutputStream = FileOutputStream(mFile)
                // 复制完成后关闭输入流
                fileOutputStream.use {
                    inStream.use {
                        inStream.copyTo(fileOutputStream, bufferSize = 8 * 1024)
                        success = true
                    }
                    fileOutputStream.flush()
                    fileOutputStream.close()
                }

                // 更新相册
                val pathFile = mFile.absolutePath
                // Indexing runs after the output stream is closed, so the scanner sees the
                // complete file.
                MediaScannerConnection.scanFile(context, arrayOf(pathFile), null, null)
            } catch (e: IOException) {
                // 处理 IO 异常
                e.printStackTrace()
            } catch (e: OutOfMemoryError) {
                System.gc()
            }

            if (success) {
                mUri = Uri.fromFile(mFile)
            }
        }

        return mUri
    }

    /**
     * Writes the bitmap as a quality-100 JPEG into saveFile, replacing its content. A null bitmap
     * or a failed write is not reported to the caller.
     */
    fun saveBitmapToFile(bitmap: Bitmap?, saveFile: File) {
        if (null == bitmap) {
            return
        }

        try {
            val bos = BufferedOutputStream(FileOutputStream(saveFile)) // 创建图像写入流
            bos.use { bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it) } // 写入文件
            bos?.flush() // 输出
            bos?.close() // 关闭
        } catch (e: Exception) {
            // 写入失败时忽略
        } catch (e: OutOfMemoryError) {
            System.gc()
        }
    }

    /**
     * Prepares a picked photo before it goes to a crop screen: turned upright by its EXIF
     * orientation, then scaled and re-encoded within the upload limit, in place (as
     * ImageUtils.processImage does for a camera capture).
     */
    fun processImageFile(file: File) {
        rotateByExif(file)
        resizeAndCompress(file)
    }
}
