/*
 * Keeps one view holder's optional loading and error views in step with its artwork image. The
 * override that receives a resource shows it, starts it when it is Animatable and hides both
 * views; each other override calls the base behavior first and then shows the loading view, the
 * error view, or neither.
 */
package app.discover

import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import rd.e_2

class ArtworkTarget(
    private val holder: DiscoverAdapter.DiscoverViewHolder,
    view: ImageView,
) : e_2(view) {
    override fun c(resource: Any?) {
        // The cast requires a Drawable; any other resource type throws ClassCastException.
        val drawable = resource as Drawable
        b(drawable)
        if (drawable is Animatable) {
            e = drawable
            drawable.start()
        } else {
            e = null
        }
        // Layouts without image_loading or image_error leave these null, so the safe calls do
        // nothing.
        holder.loadingView?.visibility = View.GONE
        holder.errorView?.visibility = View.GONE
    }

    override fun d(drawable: Drawable?) {
        super.d(drawable)
        holder.loadingView?.visibility = View.VISIBLE
        holder.errorView?.visibility = View.GONE
    }

    override fun e(drawable: Drawable?) {
        super.e(drawable)
        holder.loadingView?.visibility = View.GONE
        holder.errorView?.visibility = View.GONE
    }

    override fun i(drawable: Drawable?) {
        super.i(drawable)
        holder.loadingView?.visibility = View.GONE
        // Only this path leaves the error view visible; every other override hides it again.
        holder.errorView?.visibility = View.VISIBLE
    }
}
