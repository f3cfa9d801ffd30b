/*
 * Listens to the primary banner load: b calls c on the loading view and hides it, while f only
 * returns true and leaves the loading view to the fallback request's listener.
 */
package app.plant.banner

import ad.s_2
import android.graphics.drawable.Drawable
import android.view.View
import app.databinding.ItemPlantBannerLayoutBinding
import qd.f_2
import rd.i_2
import app.cache.a_2

class BannerReadyListener(
    val binding: ItemPlantBannerLayoutBinding,
) : f_2<Drawable> {

    override fun b(resource: Drawable?, model: Any?, dataSource: a_2?) {
        binding.loading.run {
            c()
            visibility = View.GONE
        }
    }

    override fun f(exception: s_2?, target: i_2?): Boolean {
        return true
    }
}
