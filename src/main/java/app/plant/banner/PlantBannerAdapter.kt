/*
 * Binds each banner item, a pair of image URLs, to a binding built by hand from the item view,
 * then loads the first URL into the image view with Glide and attaches a request for the second
 * URL. Both listeners in this package get that same binding, so whichever load settles can hide
 * the loading view or show the error image. The loading view is shown and the error image hidden
 * before the request starts, so a recycled item never keeps the previous banner's state.
 */
package app.plant.banner

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.core.content.ContextCompat
import app.adapter.BaseItemAdapter
import app.adapter.BaseItemViewHolder
import app.databinding.ItemPlantBannerLayoutBinding
import com.airbnb.lottie.LottieAnimationView
import com.bumptech.glide.Glide
import com.lansalix.ai.chat.assistant.robot.R

class PlantBannerAdapter(val context: Context) : BaseItemAdapter<Pair<String, String>>() {

    override fun bind(holder: BaseItemViewHolder, data: Pair<String, String>?) {
        val itemView = holder.itemView
        // id always holds the view being looked up, so if a lookup returns null the exception
        // below names exactly that missing resource.
        var id = R.id.ivError
        val ivError = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(itemView, id) as ImageView?
        if (ivError != null) {
            id = R.id.ivImage
            val ivImage = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(itemView, id) as ImageView?
            if (ivImage != null) {
                id = R.id.loading
                val loading = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(itemView, id) as LottieAnimationView?
                if (loading != null) {
                    // The binding is built only after all three views are found, and itemView must
                    // be a FrameLayout or this cast throws.
                    val binding = ItemPlantBannerLayoutBinding(itemView as FrameLayout, ivError, ivImage, loading)
                    binding.ivImage.setBackgroundColor(
                        ContextCompat.getColor(binding.ivImage.context, R.color.plant_result_banner_bg)
                    )
                    binding.loading.visibility = View.VISIBLE
                    binding.ivError.visibility = View.GONE
                    binding.loading.playAnimation()

                    // The second URL is loaded only when the first one fails.
                    Glide.with(context)
                        .load(data?.first)
                        .error(Glide.with(context).load(data?.second).listener(BannerFallbackListener(binding)))
                        .listener(BannerReadyListener(binding))
                        .into(binding.ivImage)
                    return
                }
            }
        }
        val resourceName = itemView.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun getLayoutId(): Int {
        return R.layout.item_plant_banner_layout
    }
}
