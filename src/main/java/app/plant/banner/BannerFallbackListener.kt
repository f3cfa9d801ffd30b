/*
 * Reacts to the outcome of the fallback banner load that PlantBannerAdapter starts: both callbacks
 * call c on the shared loading view and hide it, and the failure callback first reveals the error
 * image.
 */
package app.plant.banner

import android.graphics.drawable.Drawable
import android.view.View
import app.databinding.ItemPlantBannerLayoutBinding
import com.bumptech.glide.request.RequestListener

class BannerFallbackListener(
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
        binding.loading.run {
            binding.ivError.visibility = View.VISIBLE
            cancelAnimation()
            visibility = View.GONE
        }
        return true
    }
}
