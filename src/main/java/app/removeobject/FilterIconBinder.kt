/*
 * A reusable callback whose behaviour depends on kind. Kind 0 colors a BorderStyle with the
 * inactive border color from AppColors. Any other kind loads the selected filter's image into the
 * first child of a FrameLayout. target and value are cast unchecked, so a mismatched pair throws
 * ClassCastException.
 */
package app.removeobject

import android.widget.FrameLayout
import android.widget.ImageView
import app.theme.AppColors
import app.ui.border.BorderStyle
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.lansalix.ai.chat.ui.image.filter.AIFilterPickerActivity

class FilterIconBinder(val target: Any, val kind: Int) : (Any) -> Unit {
    override fun invoke(value: Any) {
        when (kind) {
            0 -> {
                val colors = target as AppColors
                BorderStyle.color(value as BorderStyle, colors.inactiveBorder)
            }

            else -> {
                val activity = target as AIFilterPickerActivity
                val root = value as FrameLayout
                val view = root.getChildAt(0) as ImageView
                val filter = activity.selectedFilter?.value
                // The mask URL wins when non-empty; otherwise the static preview URL is used.
                val url = filter?.maskUrl.takeIf { !it.isNullOrEmpty() } ?: filter?.staticPreViewUrl
                if (url.isNullOrEmpty()) {
                    // Clearing cancels any pending load for the view, so an earlier request cannot
                    // fill it after the image is reset.
                    Glide.with(root).clear(view)
                    view.setImageDrawable(null)
                    return
                }
                (Glide.with(root).load(url).centerCrop() as RequestBuilder<*>).into(view)
            }
        }
    }
}
