/*
 * Updates a gallery row's indicators from the outcome of an image request: b hides both the
 * progress animation and the retry row, while f hides the progress animation, shows the retry row
 * and returns false.
 */
package aid.resources

import android.graphics.drawable.Drawable
import android.view.View
import layouts.ItemGalleryHistoryBinding
import com.bumptech.glide.request.RequestListener

class PreviewImageListener(
    val binding: ItemGalleryHistoryBinding,
) : RequestListener<Drawable> {
    override fun onResourceReady(resource: Drawable, model: Any, target: com.bumptech.glide.request.target.Target<Drawable>?, dataSource: com.bumptech.glide.load.DataSource, isFirstResource: Boolean): Boolean {
        binding.progressbar.visibility = View.GONE
        binding.llRetry.visibility = View.GONE
        return false
    }

    override fun onLoadFailed(e: com.bumptech.glide.load.engine.GlideException?, model: Any?, target: com.bumptech.glide.request.target.Target<Drawable>, isFirstResource: Boolean): Boolean {
        binding.progressbar.visibility = View.GONE
        binding.llRetry.visibility = View.VISIBLE
        return false
    }
}
