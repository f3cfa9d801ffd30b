/*
 * A Glide listener that stops and hides the loading animation of a FrameLottieBinding once the
 * image is ready, and touches no views on failure.
 */
package jalvofen.ui

import android.graphics.drawable.Drawable
import android.view.View
import app.binding.FrameLottieBinding
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.load.engine.GlideException

class LoadingHideListener(private val binding: FrameLottieBinding) : RequestListener<Drawable> {

    override fun onResourceReady(resource: Drawable, model: Any, target: com.bumptech.glide.request.target.Target<Drawable>?, dataSource: com.bumptech.glide.load.DataSource, isFirstResource: Boolean): Boolean {
        binding.loading.cancelAnimation()
        binding.loading.visibility = View.GONE
        return false
    }

    override fun onLoadFailed(e: GlideException?, model: Any?, target: com.bumptech.glide.request.target.Target<Drawable>, isFirstResource: Boolean): Boolean {
        // In PlantImageAdapter this listener sits on the primary request, and the error request's
        // listener is the one that hides the spinner and shows the error icon.
        return true
    }
}
