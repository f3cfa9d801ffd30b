/*
 * Describes the bundled sample photos offered on the photo-selection screen and exports their
 * drawables to files on demand. Each fixed demo is a singleton subclass of the sealed type; the
 * object-removal demo is a class parameterised by an index, with two shared instances in the
 * companion. getPathForDemo maps a drawable id back to a file name and returns a cached file path
 * if one exists. Otherwise it writes the drawable on an IO coroutine and reports the path on the
 * main thread.
 */
package com.lansalix.ai.chat.ui.selectphoto

import android.content.Context
import android.os.Environment
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.lansalix.ai.chat.assistant.robot.R
import imageutil.ImageUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File

/**
 * Forwards the picture, text, function code and name to the superclass, passing null for its last
 * argument, and adds only gender, which is set for the two hair demos and null for all others.
 */
sealed class DemoPhotoItem(
    picRes: Int,
    txtRes: Int,
    func: Int,
    name: String,
    val gender: String?
) : SelectPhotoItem(name, picRes, txtRes, func) {

    /**
     * Each singleton has a fixed function code that it shares with its group: 3 for the hair
     * demos, 2 for restore, 1 for enhance and 5 for object removal.
     */
    object HairMaleDemo : DemoPhotoItem(R.drawable.img_hairstyle_demo1_big,
        R.string.sample, 3,
        "hair_demo1", "male") {
        override fun toString() = "HairDemo1"
        /**
         * equals matches by type, and hashCode returns a constant, so equal values always share a
         * hash.
         */
        override fun equals(other: Any?) = this === other || other is HairMaleDemo
        override fun hashCode() = 928625311
    }

    object HairFemaleDemo : DemoPhotoItem(R.drawable.img_hairstyle_demo2_big,
        R.string.sample, 3,
        "hair_demo2", "female") {
        override fun toString() = "HairDemo2"
        override fun equals(other: Any?) = this === other || other is HairFemaleDemo
        override fun hashCode() = 928625312
    }

    object RestoreDemo1 : DemoPhotoItem(R.drawable.img_oldphoto_demo1_big,
        R.string.sample, 2,
        "restore_demo1", null) {
        override fun toString() = "RestoreDemo1"
        override fun equals(other: Any?) = this === other || other is RestoreDemo1
        override fun hashCode() = -1782842067
    }

    object RestoreDemo2 : DemoPhotoItem(R.drawable.img_oldphoto_demo2_big,
        R.string.sample, 2,
        "restore_demo2", null) {
        override fun toString() = "RestoreDemo2"
        override fun equals(other: Any?) = this === other || other is RestoreDemo2
        override fun hashCode() = -1782842066
    }

    object EnhancePlantsDemo : DemoPhotoItem(R.drawable.img_enhance_demo1,
        R.string.sample, 1,
        "enhance_demo1_plants", null) {
        override fun toString() = "EnhanceDemo1Plants"
        override fun equals(other: Any?) = this === other || other is EnhancePlantsDemo
        override fun hashCode() = 597541589
    }

    object EnhanceAnimalDemo : DemoPhotoItem(R.drawable.img_enhance_demo2,
        R.string.sample, 1,
        "enhance_demo2_animal", null) {
        override fun toString() = "EnhanceDemo2Animal"
        override fun equals(other: Any?) = this === other || other is EnhanceAnimalDemo
        override fun hashCode() = 1057691818
    }

    object EnhancePersonDemo : DemoPhotoItem(R.drawable.img_enhance_demo3,
        R.string.sample, 1,
        "enhance_demo3_person", null) {
        override fun toString() = "EnhanceDemo3Person"
        override fun equals(other: Any?) = this === other || other is EnhancePersonDemo
        override fun hashCode() = -1928371900
    }

    /**
     * The name is built from the index, so index 2 gives "remove_object_demo2".
     */
    class RemoveObjectDemo(
        index: Int,
        picRes: Int,
    ) : DemoPhotoItem(
        picRes,
        R.string.sample, 5,
        "remove_object_demo$index", null)

    /**
     * Re-exposes the constructor values as overriding properties of this type.
     */
    override val name: String = name
    override val picRes: Int = picRes
    override val txtRes: Int = txtRes
    override val func: Int = func

    companion object {
        val removeDemo2 = RemoveObjectDemo(2, R.drawable.ape_img_remove_demo_big2)

        val removeDemo1 = RemoveObjectDemo(1, R.drawable.ape_img_remove_demo_big1)

        // Returns the path of a stored copy of the demo drawable, exporting it on first use;
        // the exported path (or null) is delivered on the main thread.
        fun getPathForDemo(context: Context, @DrawableRes picRes: Int, callback: (String?) -> Unit) {
            // Builds the cache file name from the drawable id. img_oldphoto_demo1_big gives
            // "Restore_restore_demo1", and after the "_234" suffix the file is
            // "Restore_restore_demo1_234.jpeg". An unlisted id yields null, and the suffix is
            // skipped.
            val filename = when(picRes) {
                R.drawable.ape_img_remove_demo_big1 -> "RemoveObject_Demo1_v2"
                R.drawable.ape_img_remove_demo_big2 -> "RemoveObject_Demo2_v2"
                R.drawable.img_hairstyle_demo1_big -> "Restore_${HairMaleDemo.name}"
                R.drawable.img_hairstyle_demo2_big -> "Restore_${HairFemaleDemo.name}"
                R.drawable.img_oldphoto_demo1_big -> "Restore_${RestoreDemo1.name}"
                R.drawable.img_oldphoto_demo2_big -> "Restore_${RestoreDemo2.name}"
                R.drawable.img_enhance_demo1 -> "Enhance_${EnhancePlantsDemo.name}"
                R.drawable.img_enhance_demo2 -> "Enhance_${EnhanceAnimalDemo.name}"
                R.drawable.img_enhance_demo3 -> "Enhance_${EnhancePersonDemo.name}"
                else -> null
            }?.plus("_234")
            // Here and when the file already exists, the callback runs synchronously on the
            // caller's thread, before this method returns.
            if (filename == null) {
                callback(null)
                return
            }
            // Uses app-specific external storage when it is mounted and available, and falls back
            // to internal files otherwise.
            val baseDir = if (Environment.MEDIA_MOUNTED == Environment.getExternalStorageState()) {
                context.getExternalFilesDir(null) ?: context.filesDir
            } else {
                context.filesDir
            }
            // Every demo kind is written to this same directory.
            val dir = File(baseDir, "ape_reference/hair")
            val file = File(dir, "$filename.jpeg")
            // Only existence is checked, so any file already at this path is returned as is.
            if (file.exists()) {
                callback(file.path)
                return
            } else if (!dir.exists()) {
                dir.mkdirs()
            }
            // Loading and encoding the drawable run on the IO dispatcher, off the main thread.
            CoroutineScope(Dispatchers.IO).launch {
                var path: String? = null
                try {
                    val drawable = ContextCompat.getDrawable(context, picRes)
                    if (drawable != null) {
                        path = ImageUtils.saveDrawable(drawable, file)?.absolutePath
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                } finally {
                    // Running in finally means the callback fires exactly once, on Main, with null
                    // when the drawable is missing, saving fails or an exception was thrown.
                    withContext(Dispatchers.Main) {
                        callback(path)
                    }
                }
            }
        }
    }
}
