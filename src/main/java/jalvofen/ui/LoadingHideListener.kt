package jalvofen.ui

import android.graphics.drawable.Drawable
import android.view.View
import app.binding.FrameLottieBinding
import l2.g_2
import w1.r_2

class LoadingHideListener(private val binding: FrameLottieBinding) : g_2<Drawable> {

    override fun c(resource: Drawable) {
        binding.loading.c()
        binding.loading.visibility = View.GONE
    }

    /**
     * Unlike ImageRequestListener, this callback leaves ivError and the loading view untouched.
     */
    override fun d(e: r_2?): Boolean {
        return true
    }
}
