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
import com.bumptech.glide.request.target.DrawableImageViewTarget
import com.bumptech.glide.request.transition.Transition

class ArtworkTarget(
    private val holder: DiscoverAdapter.DiscoverViewHolder,
    view: ImageView,
) : DrawableImageViewTarget(view) {
    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
        // The base target sets the drawable and starts it when it is Animatable.
        super.onResourceReady(resource, transition)
        // Layouts without image_loading or image_error leave these null, so the safe calls do
        // nothing.
        holder.loadingView?.visibility = View.GONE
        holder.errorView?.visibility = View.GONE
    }

    override fun onLoadStarted(drawable: Drawable?) {
        super.onLoadStarted(drawable)
        holder.loadingView?.visibility = View.VISIBLE
        holder.errorView?.visibility = View.GONE
    }

    override fun onLoadCleared(drawable: Drawable?) {
        super.onLoadCleared(drawable)
        holder.loadingView?.visibility = View.GONE
        holder.errorView?.visibility = View.GONE
    }

    override fun onLoadFailed(drawable: Drawable?) {
        super.onLoadFailed(drawable)
        holder.loadingView?.visibility = View.GONE
        // Only this path leaves the error view visible; every other override hides it again.
        holder.errorView?.visibility = View.VISIBLE
    }
}
