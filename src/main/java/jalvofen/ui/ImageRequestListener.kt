package jalvofen.ui

import android.graphics.drawable.Drawable
import android.view.View
import app.binding.FrameLottieBinding
import l2.g_2
import w1.r_2

class ImageRequestListener(private val binding: FrameLottieBinding) : g_2<Drawable> {

    override fun c(resource: Drawable) {
        binding.loading.c()
        binding.loading.visibility = View.GONE
    }

    /**
     * Both hide the loading view, but only this failure callback shows ivError; the adapter hides
     * it again on each bind.
     */
    override fun d(e: r_2?): Boolean {
        binding.ivError.visibility = View.VISIBLE
        binding.loading.c()
        binding.loading.visibility = View.GONE
        return true
    }
}
