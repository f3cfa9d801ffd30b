/*
 * A Glide target that shows a loaded bitmap in the image card and then tells the adapter's
 * callback that the stream has finished. Remote images are then saved on the IO dispatcher.
 */
package app.chat.ui

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import androidx.core.view.isVisible
import app.binding.ImageCardBinding
import com.lansalix.ai.chat.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class ImageTarget(private val binding: ImageCardBinding, private val chatView: ChatAnswerAdapter, private val chatItem: AnswerItem): com.bumptech.glide.request.target.CustomTarget<Bitmap>() {
    override fun onResourceReady(result: Bitmap, transition: com.bumptech.glide.request.transition.Transition<in Bitmap>?) {
        val resource = result
        try {
            showImage(resource)
            val imagePath = chatItem.response?.imagePath
            // Only http paths are saved. Saving replaces imagePath with a local file path, so a
            // later load of the same item does not save it again.
            if (imagePath != null && imagePath.startsWith("http")) {
                GlobalScope.launch(Dispatchers.IO) {
                    SaveBitmapCoroutine(chatView, resource, chatItem).saveBitmap()
                }
            }
        } catch (e: Exception) {
            // display failures are ignored
        }
    }

    override fun onLoadCleared(placeholder: Drawable?) {}

    /**
     * A failed load still reports the stream as finished, so the answer does not stay in a loading
     * state.
     */
    override fun onLoadFailed(errorDrawable: Drawable?) {
        chatView.callback?.onStreamFinished(chatItem)
    }

    private fun showImage(resource: Bitmap) {
        val b = binding
        b.flLoading.isVisible = false
        chatView.callback?.onStreamFinished(chatItem)
        b.ivImage.setBackgroundResource(R.drawable.aa_bg_round_x4)
        b.ivImage.setImageBitmap(resource)
    }
}
