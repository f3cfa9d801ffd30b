/*
 * A demo photo of the AI filter picker was tapped: the tap is logged, the demo drawable is written
 * once to ape_reference/apg (DEMO1_234.jpeg or DEMO2_234.jpeg, reused when it exists) and its path
 * opens the image editor, the second demo as demo index 1 and the first as 0. A drawable that is
 * not one of the two filter demos, or a failed export, opens nothing. The kind is the picker's
 * entry index (2, the demo row).
 */
package callbacks

import android.os.Environment
import androidx.core.content.ContextCompat
import app.selectphoto.SelectPhotoDemoItem
import com.lansalix.ai.chat.assistant.robot.R
import com.lansalix.ai.chat.ui.image.filter.AIFilterPickerActivity
import com.lansalix.ai.chat.ui.selectphoto.SelectPhotoItem
import imageutil.ImageUtils
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class IndexedCallback(private val activity: AIFilterPickerActivity, private val kind: Int) : (SelectPhotoItem) -> Unit {
    override fun invoke(demoItem: SelectPhotoItem) {
        activity.trackAddActions("image_demo")
        val onPath = { path: String? ->
            if (!path.isNullOrEmpty()) {
                activity.openImageEditor(if (demoItem == SelectPhotoDemoItem.Demo2) 1 else 0, path)
            }
        }
        val picRes = demoItem.picRes
        val name = when (picRes) {
            R.drawable.img_filter_demo1 -> "DEMO1"
            R.drawable.img_filter_demo2 -> "DEMO2"
            else -> null
        }
        if (name == null) {
            onPath(null)
            return
        }
        val context = activity.applicationContext
        val baseDir = if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
            context.getExternalFilesDir(null) ?: context.filesDir
        } else {
            context.filesDir
        }
        val demoDir = File(baseDir, "ape_reference/apg")
        val demoFile = File(demoDir, name + "_234.jpeg")
        if (demoFile.exists()) {
            onPath(demoFile.path)
            return
        }
        if (!demoDir.exists()) {
            demoDir.mkdirs()
        }
        CoroutineScope(Dispatchers.Default).launch {
            val path = runCatching {
                ContextCompat.getDrawable(context, picRes)?.let { ImageUtils.saveDrawable(it, demoFile)?.absolutePath }
            }.getOrNull()
            withContext(Dispatchers.Main) { onPath(path) }
        }
    }
}
