/*
 * Binds a pair of image addresses into a frame holding an image, a loading animation and an error
 * icon. The views are found by id, a binding is built and the loading state is shown. Glide then
 * loads the first address, with the second loaded as an error fallback. Each request carries a
 * listener that clears the loading state when its load ends.
 */
package jalvofen.ui

import adapter.BaseViewHolder
import adapter.BaseViewHolderAdapter
import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.viewbinding.ViewBindings
import com.airbnb.lottie.LottieAnimationView
import com.bumptech.glide.Glide
import app.binding.FrameLottieBinding

class PlantImageAdapter(private val context: Context) : BaseViewHolderAdapter<Pair<String, String>?>() {

    override fun bind(holder: BaseViewHolder, item: Pair<String, String>?) {
        val itemView = holder.itemView
        // Looks up each child view; the first one missing is reported by its resource name
        var missingId = 2131428244
        val ivError = ViewBindings.findChildViewById<ImageView>(itemView, 2131428244)
        if (ivError != null) {
            missingId = 2131428251
            val image = ViewBindings.findChildViewById<ImageView>(itemView, 2131428251)
            if (image != null) {
                missingId = 2131428513
                val loading = ViewBindings.findChildViewById<LottieAnimationView>(itemView, 2131428513)
                if (loading != null) {
                    val binding = FrameLottieBinding(itemView as FrameLayout, ivError, image, loading)
                    // If parsing throws, the background falls back to 0, which is fully
                    // transparent.
                    val background = try {
                        Color.parseColor("#FF1D1D1D")
                    } catch (e: Throwable) {
                        0
                    }
                    image.setBackgroundColor(background)
                    // Resets both views, since a recycled holder may still show the error icon or
                    // a hidden spinner from its previous item.
                    loading.visibility = View.VISIBLE
                    ivError.visibility = View.GONE
                    loading.playAnimation()
                    // A null item gives Glide null models for both the primary and the fallback
                    // request.
                    Glide.with(context)
                        .load(item?.first)
                        .error(
                            Glide.with(context).load(item?.second)
                                .listener(ImageRequestListener(binding))
                        )
                        .listener(LoadingHideListener(binding))
                        .into(image)
                    return
                }
            }
        }
        // This line is reached only when a lookup returned null, and missingId then holds that
        // view's id.
        val resourceName = itemView.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun clear() {
    }
}
