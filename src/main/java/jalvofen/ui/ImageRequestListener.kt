/*
 * A Glide listener for a fallback image request that updates a FrameLottieBinding. On success it
 * stops and hides the loading animation; on failure it also shows the error icon.
 */
package jalvofen.ui

import android.graphics.drawable.Drawable
import android.view.View
import app.binding.FrameLottieBinding
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.load.engine.GlideException

class ImageRequestListener(private val binding: FrameLottieBinding) : RequestListener<Drawable> {

    override fun onResourceReady(resource: Drawable, model: Any, target: com.bumptech.glide.request.target.Target<Drawable>?, dataSource: com.bumptech.glide.load.DataSource, isFirstResource: Boolean): Boolean {
        binding.loading.cancelAnimation()
        binding.loading.visibility = View.GONE
        return false
    }

    override fun onLoadFailed(e: GlideException?, model: Any?, target: com.bumptech.glide.request.target.Target<Drawable>, isFirstResource: Boolean): Boolean {
        binding.ivError.visibility = View.VISIBLE
        binding.loading.cancelAnimation()
        binding.loading.visibility = View.GONE
        // Returning true marks the failure as handled, so Glide does not pass it on to the
        // target's own failure handling.
        return true
    }
}
