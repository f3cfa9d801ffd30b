/*
 * Holds a question row showing a set of image thumbnails with copy and re-ask buttons. Thumbnail
 * bindings are tracked in thumbViews. clearThumbs detaches their handlers, cancels their Glide
 * loads and empties the container so the holder can be reused. updateThumbSizes gives every
 * thumbnail the same square size that fits the row width.
 */
package app.chat

import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import app.avg.result.ChatItemAction
import app.chat.support.dpToPx
import app.ui.binding.ItemQuestionThumbBinding
import app.ui.binding.ItemQuestionThumbsBinding
import com.bumptech.glide.Glide
import kotlin.math.max
import kotlin.math.min

internal class ThumbnailViewHolder(
    val binding: ItemQuestionThumbsBinding,
    val listener: ChatItemAction
) : RecyclerView.ViewHolder(binding.root) {

    val thumbViews = arrayListOf<ItemQuestionThumbBinding>()
    /**
     * Gap between thumbnails in pixels, computed once at construction.
     */
    val spacing = dpToPx(4)

    init {
        binding.root.addOnLayoutChangeListener(AvgFunction(this))
    }

    fun clearThumbs() {
        thumbViews.forEach { thumb ->
            thumb.imageView.apply {
                setOnClickListener(null)
                Glide.with(this).clear(this)
            }
        }
        thumbViews.clear()
        binding.thumbContainer.removeAllViews()
        binding.ivCopy.setOnClickListener(null)
        binding.ivReAsk.setOnClickListener(null)
        binding.tvContent.setOnLongClickListener(null)
    }

    fun updateThumbSizes() {
        if (thumbViews.isEmpty()) return

        val row = binding.root
        val rowWidth = row.width
        // Skipped before the first layout, while the row width is still 0.
        if (rowWidth == 0) return

        val totalSpacing = spacing * (thumbViews.size - 1)
        val available = rowWidth - row.paddingLeft - row.paddingRight - totalSpacing
        val desiredSize = dpToPx(76)
        // Capped at 76dp and never below 1px. For example, a 320px row with 10px padding on each
        // side, three thumbs and 8px spacing gives 284 / 3 = 94px, under a 152px cap.
        val perThumb = max(1, min(desiredSize, available / thumbViews.size))

        for (thumb in thumbViews) {
            val params = thumb.imageView.layoutParams as LinearLayout.LayoutParams
            if (params.width != perThumb || params.height != perThumb) {
                params.width = perThumb
                params.height = perThumb
                thumb.imageView.layoutParams = params
            }
        }
    }
}
