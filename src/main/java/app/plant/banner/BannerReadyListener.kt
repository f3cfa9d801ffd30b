/*
 * Listens to the primary banner load: b calls c on the loading view and hides it, while f only
 * returns true and leaves the loading view to the fallback request's listener.
 */
package app.plant.banner

import android.graphics.drawable.Drawable
import android.view.View
import app.databinding.ItemPlantBannerLayoutBinding
import com.bumptech.glide.request.RequestListener

class BannerReadyListener(
    val binding: ItemPlantBannerLayoutBinding,
) : RequestListener<Drawable> {

    override fun onResourceReady(resource: Drawable, model: Any, target: com.bumptech.glide.request.target.Target<Drawable>?, dataSource: com.bumptech.glide.load.DataSource, isFirstResource: Boolean): Boolean {
        binding.loading.run {
            cancelAnimation()
            visibility = View.GONE
        }
        return false
    }

    override fun onLoadFailed(exception: com.bumptech.glide.load.engine.GlideException?, model: Any?, target: com.bumptech.glide.request.target.Target<Drawable>, isFirstResource: Boolean): Boolean {
        return true
    }
}
