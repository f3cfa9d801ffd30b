/*
 * Reacts to the outcome of the fallback banner load that PlantBannerAdapter starts: both callbacks
 * call c on the shared loading view and hide it, and the failure callback first reveals the error
 * image.
 */
package app.plant.banner

import ad.s_2
import android.graphics.drawable.Drawable
import android.view.View
import app.databinding.ItemPlantBannerLayoutBinding
import qd.f_2
import rd.i_2
import app.cache.a_2

class BannerFallbackListener(
    val binding: ItemPlantBannerLayoutBinding,
) : f_2<Drawable> {
    override fun b(resource: Drawable?, model: Any?, dataSource: a_2?) {
        binding.loading.run {
            c()
            visibility = View.GONE
        }
    }

    override fun f(exception: s_2?, target: i_2?): Boolean {
        binding.loading.run {
            binding.ivError.visibility = View.VISIBLE
            c()
            visibility = View.GONE
        }
        return true
    }
}
