/*
 * What the enhancer result screen (ImageEnhancerResultActivity) does with a result: enhance a
 * photo again (handleResult), save the result file or the shown bitmap to the gallery, share the
 * result. Saving and sharing end in a toast when they fail; saving also tells when it is done.
 */
package utils

import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.widget.ImageView
import androidx.activity.ComponentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import app.chat.support.ImageFileUtils
import app.chat.support.ToastUtils
import app.chat.support.getFileUri
import app.chat.support.saveImageToGallery
import com.lansalix.ai.chat.assistant.robot.R
import com.lansalix.ai.chat.network.bean.response.GetAnswerResponse
import imageutil.ImageUtils
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import rb.ImageEnhancerViewModel

/**
 * Enhances the photo at filePath with enhancer and hands the finished answer (its imagePath is the
 * enhanced image) to enhanceCompleteCallback once. A null or empty path does nothing.
 */
fun handleResult(
    activity: ComponentActivity,
    enhancer: ImageEnhancerViewModel,
    filePath: String?,
    enhanceCompleteCallback: (GetAnswerResponse) -> Unit,
) {
    if (filePath.isNullOrEmpty()) return
    enhancer.parentCacheFile(File(filePath))
    val observer = object : Observer<Pair<GetAnswerResponse, Boolean>?> {
        override fun onChanged(value: Pair<GetAnswerResponse, Boolean>?) {
            if (value == null) return
            enhancer.stateLiveData.removeObserver(this)
            enhanceCompleteCallback(value.first)
        }
    }
    enhancer.stateLiveData.observe(activity, observer)
}

/** Saves the image at imagePath (a link or a local path) to the gallery and tells how it went. */
fun onSaveDoneCallback(activity: ComponentActivity, imagePath: String?) {
    activity.saveImageToGallery(activity, imagePath, null) { uri ->
        ToastUtils.showToast(activity, activity.getString(if (uri != null) R.string.saved_successfully else R.string.failed))
    }
}

/** Saves the bitmap imageView shows (the finished result) to the gallery and tells how it went. */
fun speechDoneBitmap(imageView: ImageView, activity: ComponentActivity) {
    val bitmap: Bitmap? = (imageView.drawable as? BitmapDrawable)?.bitmap
    activity.lifecycleScope.launch(Dispatchers.IO) {
        val uri = ImageFileUtils.saveBitmapToGallery(activity, bitmap, Bitmap.CompressFormat.JPEG)
        withContext(Dispatchers.Main) {
            ToastUtils.showToast(activity, activity.getString(if (uri != null) R.string.saved_successfully else R.string.failed))
        }
    }
}

/**
 * Shares the file at imagePath (a link is downloaded first) through the system chooser, as an
 * image, or as a video when isVideo.
 */
fun onShareCallback(activity: ComponentActivity, imagePath: String?, isVideo: Boolean) {
    if (imagePath.isNullOrEmpty()) return
    activity.lifecycleScope.launch {
        val file = withContext(Dispatchers.IO) {
            if (imagePath.startsWith("http")) ImageUtils.downloadFile(activity, "enhance_share", imagePath)
            else File(imagePath).takeIf { it.exists() }
        }
        val uri = file?.getFileUri()
        if (uri == null) {
            ToastUtils.showToast(activity, activity.getString(R.string.cant_open_the_image))
            return@launch
        }
        val intent = Intent(Intent.ACTION_SEND).apply {
            type = if (isVideo) "video/*" else "image/*"
            putExtra(Intent.EXTRA_STREAM, uri)
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
        try {
            activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.share)))
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
        }
    }
}
