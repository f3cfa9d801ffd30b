/*
 * Takes the result of the Glide load that GlideImageTask starts and updates the activity. On a
 * delivered drawable it hides the loading views, enables the action buttons and shows the image.
 * On failure it shows the failure view instead.
 */
package app.image

import android.graphics.drawable.Drawable
import android.view.View
import app.chat.support.ViewUtils
import com.lansalix.ai.chat.ui.image.ImageFunctionResultActivity

/**
 * Glide image target for [ImageFunctionResultActivity].
 */
class GlideImageTarget(private val activity: ImageFunctionResultActivity) :
    com.bumptech.glide.request.target.CustomTarget<Drawable>() {
    override fun onLoadCleared(placeholder: Drawable?) {}

    /**
     * isLoading becomes true once an image arrives, and the save, share and edit buttons are
     * enabled at full alpha.
     */
    override fun onResourceReady(resource: Drawable, transition: com.bumptech.glide.request.transition.Transition<in Drawable>?) {
        val td = resource
        activity.binding.loadingLayout.visibility = View.GONE
        activity.binding.lavLoading.cancelAnimation()
        activity.isLoading = true
        ViewUtils.setEnabledWithAlpha(activity.binding.ivSave, true, 1.0f)
        ViewUtils.setEnabledWithAlpha(activity.binding.ivShare, true, 1.0f)
        ViewUtils.setEnabledWithAlpha(activity.binding.ivNew, true, 1.0f)
        activity.binding.featureLayout.visibility = View.VISIBLE
        activity.binding.ivResult.setImageDrawable(td)
    }

    /**
     * Only isLoading and the loading and failure views change here; the action buttons are left
     * untouched.
     */
    override fun onLoadFailed(errorDrawable: Drawable?) {
        activity.isLoading = false
        activity.binding.lavLoading.visibility = View.GONE
        activity.binding.lavLoading.cancelAnimation()
        activity.binding.ivGlideFailure.visibility = View.VISIBLE
    }
}
