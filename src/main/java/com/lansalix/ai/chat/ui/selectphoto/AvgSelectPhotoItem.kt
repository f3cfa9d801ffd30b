/*
 * Defines a closed set of sample photo entries, each pairing a name, a drawable, a shared label
 * string and a number, and provides a helper that turns one sample's drawable into a JPEG file.
 * getPathForDemo looks the sample up by drawable id. If a file was written earlier under the app's
 * avg folder, it reuses that file. Otherwise it writes the file on an IO coroutine and passes the
 * path to the callback on the main thread, or null when the id is unknown or saving fails.
 */
package com.lansalix.ai.chat.ui.selectphoto

import android.content.Context
import android.os.Environment
import androidx.core.content.ContextCompat
import com.lansalix.ai.chat.assistant.robot.R
import imageutil.ImageUtils
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Every object here supplies a demoNumber, in the ranges 1–10 and 101–110. The parent's
 * remaining constructor value, func, is fixed at -1.
 */
sealed class AvgSelectPhotoItem(
    final override val name: String, final override val picRes: Int, final override val txtRes: Int, val demoNumber: Int?
) : SelectPhotoItem(name, picRes, txtRes, -1) {

    /**
     * Fixed at -1 for all samples, and final so no sample can change it.
     */
    final override val func: Int = -1

    data object Demo1 : AvgSelectPhotoItem("demo1", R.drawable.img_avg_demo1, R.string.sample, 1)

    data object Demo2 : AvgSelectPhotoItem("demo2", R.drawable.img_avg_demo2, R.string.sample, 2)

    data object Demo3 : AvgSelectPhotoItem("demo3", R.drawable.img_avg_demo3, R.string.sample, 3)

    data object Demo4 : AvgSelectPhotoItem("demo4", R.drawable.img_avg_demo4, R.string.sample, 4)

    data object Demo5 : AvgSelectPhotoItem("demo5", R.drawable.img_avg_demo5, R.string.sample, 5)

    data object Demo6 : AvgSelectPhotoItem("demo6", R.drawable.img_avg_demo6, R.string.sample, 6)

    data object Demo7 : AvgSelectPhotoItem("demo7", R.drawable.img_avg_demo7, R.string.sample, 7)

    data object Demo8 : AvgSelectPhotoItem("demo8", R.drawable.img_avg_demo8, R.string.sample, 8)

    data object Demo9 : AvgSelectPhotoItem("demo9", R.drawable.img_avg_demo9, R.string.sample, 9)

    data object Demo10 : AvgSelectPhotoItem("demo10", R.drawable.img_avg_demo10, R.string.sample, 10)

    data object Demo101 : AvgSelectPhotoItem("demo101", R.drawable.img_avg_demo101, R.string.sample, 101)

    data object Demo102 : AvgSelectPhotoItem("demo102", R.drawable.img_avg_demo102, R.string.sample, 102)

    data object Demo103 : AvgSelectPhotoItem("demo103", R.drawable.img_avg_demo103, R.string.sample, 103)

    data object Demo104 : AvgSelectPhotoItem("demo104", R.drawable.img_avg_demo104, R.string.sample, 104)

    data object Demo105 : AvgSelectPhotoItem("demo105", R.drawable.img_avg_demo105, R.string.sample, 105)

    data object Demo106 : AvgSelectPhotoItem("demo106", R.drawable.img_avg_demo106, R.string.sample, 106)

    data object Demo107 : AvgSelectPhotoItem("demo107", R.drawable.img_avg_demo107, R.string.sample, 107)

    data object Demo108 : AvgSelectPhotoItem("demo108", R.drawable.img_avg_demo108, R.string.sample, 108)

    data object Demo109 : AvgSelectPhotoItem("demo109", R.drawable.img_avg_demo109, R.string.sample, 109)

    data object Demo110 : AvgSelectPhotoItem("demo110", R.drawable.img_avg_demo110, R.string.sample, 110)

    companion object {
        // getPathForDemo searches only this list, in this order, so a sample left out of it can
        // never be resolved and always yields a null callback.
        val allItems = listOf(
            Demo1,
            Demo2,
            Demo3,
            Demo4,
            Demo5,
            Demo6,
            Demo7,
            Demo8,
            Demo9,
            Demo10,
            Demo101,
            Demo102,
            Demo103,
            Demo104,
            Demo105,
            Demo106,
            Demo107,
            Demo108,
            Demo109,
            Demo110,
        )

        // demo is a drawable resource id matched against picRes, not against demoNumber. For
        // example, R.drawable.img_avg_demo3 resolves Demo3 and targets avg/demo3_234.jpeg.
        fun getPathForDemo(context: Context, demo: Int, callback: (String?) -> Unit) {
            val demoItem = allItems.find { it.picRes == demo }
            if (demoItem == null) {
                callback(null)
                return
            }

            // The name is deterministic, for example "demo1" becomes "demo1_234", so repeat calls
            // find the same file and take the early return below.
            val name = demoItem.name + "_234"
            // 获取外部存储的文件目录，如果外部存储不可用，就获取内部存储的文件目录
            val rootDir = if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
                // getExternalFilesDir can return null even when storage is mounted, so internal
                // storage is used then as well.
                context.getExternalFilesDir(null) ?: context.filesDir
            } else {
                context.filesDir
            }

            // 我们将在这个目录下创建我们的AVG目录
            val avgDir = File(rootDir, "avg")

            // 现在，我们构建一个指向图片文件的路径
            val file = File(avgDir, name + ".jpeg")

            // 如果路径文件已经存在，直接返回路径
            if (file.exists()) {
                // A cache hit invokes the callback synchronously on the caller's thread, while a
                // fresh save posts it to the main thread.
                callback(file.path)
                return
            }

            // 如果AVG目录不存在，我们需要创建它
            if (!avgDir.exists()) {
                // Parent folders are created too, so saveDrawable has a directory to write into.
                avgDir.mkdirs()
            }

            // Decoding the drawable and writing the file run off the caller's thread.
            CoroutineScope(Dispatchers.IO).launch {
                // Stays null if the drawable is missing, saveDrawable returns null, or an
                // exception is thrown.
                var path: String? = null
                try {
                    // 我们通过ContextCompat获取资源文件并将其保存到文件中
                    val drawable = ContextCompat.getDrawable(context, demo)
                    drawable?.let {
                        val r = ImageUtils.saveDrawable(it, file)
                        path = r?.absolutePath
                    }
                } catch (e: Exception) {
                    // 这里我们打印出异常的堆栈跟踪信息
                    e.printStackTrace()
                } finally {
                    // Because this runs in finally, the callback is delivered on the main thread
                    // on every outcome.
                    withContext(Dispatchers.Main) {
                        callback(path)
                    }
                }
            }
        }
    }
}
