/*
 * Lists image styles for picking, diffed by StyleDiffCallback. A styled row shows a translated
 * style name and a Glide-loaded preview. A selected row also gets a highlight background and
 * accent text colour. Clicks report only a position through onItemClick, and the adapter itself
 * never changes isSelected.
 */
package app.chat.ui

import android.content.ContextWrapper
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.graphics.toColorInt
import androidx.core.view.isVisible
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.binding.ImageStyleBinding
import com.bumptech.glide.Glide
import com.lansalix.ai.chat.constants.Constants
import com.lansalix.ai.chat.ui.activity.ChatActivity
import com.lansalix.ai.chat.ui.adapter.StyleItem

/**
 * Shows style items with a preview image. Items whose style is null get an empty row with no
 * click listener.
 */
class ImageStyleAdapter :
    ListAdapter<StyleItem, RecyclerView.ViewHolder>(StyleDiffCallback()) {

    /**
     * Set by the owner to receive the clicked position; while it is null, clicks do nothing.
     */
    var onItemClick: ((position: Int) -> Unit)? = null

    inner class ImageStyleViewHolder(val binding: ImageStyleBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Inflates the row and requires the background, preview and style label views. Whichever
     * lookup fails first is named by its id in the thrown exception.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(2131624234, parent, false)
        // Id of the child view being looked up, reported if it is missing
        var missingId = 2131428301
        val ivBg = ViewBindings.findChildViewById<ImageView>(view, 2131428301)
        if (ivBg != null) {
            missingId = 2131428402
            val ivPreview = ViewBindings.findChildViewById<ImageView>(view, 2131428402)
            if (ivPreview != null) {
                missingId = 2131429471
                val tvStyle = ViewBindings.findChildViewById<TextView>(view, 2131429471)
                if (tvStyle != null) {
                    val binding = ImageStyleBinding(view as ConstraintLayout, ivBg, ivPreview, tvStyle)
                    return ImageStyleViewHolder(binding)
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as ImageStyleViewHolder
        val item = getItem(position)
        // Holders are recycled, so this branch must undo everything a styled bind sets before it
        // returns. That includes any pending Glide load into the preview.
        val style = item.style ?: run {
            holder.binding.ivBg.isVisible = false
            holder.binding.tvStyle.text = null
            holder.binding.root.setOnClickListener(null)
            Glide.with(holder.binding.root).clear(holder.binding.ivPreview)
            return
        }
        holder.binding.ivBg.isVisible = item.isSelected
        if (item.isSelected) {
            holder.binding.tvStyle.setTextColor("#FF60D4AA".toColorInt())
        } else {
            holder.binding.tvStyle.setTextColor("#FFF1F2F5".toColorInt())
        }
        // Reports the holder's current position at the time of the click.
        holder.binding.root.setOnClickListener {
            // Reads the position at click time instead of the bound position, so rows moved by
            // later list updates still report the right index. NO_POSITION, seen while a holder is
            // being removed, is skipped.
            val currentPosition = holder.bindingAdapterPosition
            if (currentPosition != RecyclerView.NO_POSITION) {
                onItemClick?.invoke(currentPosition)
            }
        }

        val context = holder.binding.root.context
        // Uses the context directly if it is a ChatActivity; otherwise unwraps one ContextWrapper
        // level. If neither applies, the label text becomes null.
        val activity = (context as? ChatActivity) ?: (context as? ContextWrapper)?.baseContext

        holder.binding.tvStyle.text = activity?.let {
            Constants.getRealStyleText(it, style.style)
        }
        // Loading into the same ImageView replaces any earlier request for it, so a recycled row
        // does not end up with a previous item's preview.
        Glide.with(holder.binding.root)
            .load(style.preview)
            .into(holder.binding.ivPreview)
    }
}
