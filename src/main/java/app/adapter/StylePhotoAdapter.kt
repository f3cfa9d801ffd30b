/*
 * Shows style entries as preview images with captions, highlighting the selected one. Items come
 * through ListAdapter with StyleDiffCallback, captions use the locale tag read when the adapter is
 * built, and clicks go to an optional listener with the current position and style.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.utils.widget.ImageFilterView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.callbacks.StylePhotoListener
import app.chat.support.LanguageUtils
import app.ui.binding.StylePhotoItemBinding
import com.bumptech.glide.Glide
import com.lansalix.ai.chat.assistant.robot.R

class StylePhotoAdapter : ListAdapter<StyleItem, StylePhotoAdapter.StylePhotoViewHolder>(
    StyleDiffCallback()
) {
    /**
     * Set by the owner; while null, clicks do nothing.
     */
    var listener: StylePhotoListener? = null
    /**
     * Read once at construction, so a later locale change does not affect captions of this
     * adapter.
     */
    val language = LanguageUtils.getAndroidLocaleTag()

    inner class StylePhotoViewHolder(
        val binding: StylePhotoItemBinding
    ) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StylePhotoViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_style_photo, parent, false)
        // id tracks the child being looked up so the exception names the first missing view.
        var id = R.id.iv_bg
        val ivBg = ViewBindings.findChildViewById<ImageView>(view, id)
        if (ivBg != null) {
            id = R.id.iv_style
            val ivStyle = ViewBindings.findChildViewById<ImageFilterView>(view, id)
            if (ivStyle != null) {
                id = R.id.tv_style
                val tvStyle = ViewBindings.findChildViewById<TextView>(view, id)
                if (tvStyle != null) {
                    val binding = StylePhotoItemBinding(view as ConstraintLayout, ivBg, ivStyle, tvStyle)
                    return StylePhotoViewHolder(binding)
                }
            }
        }
        // Reached only if one of the three children is absent from the inflated layout.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    override fun onBindViewHolder(holder: StylePhotoViewHolder, position: Int) {
        holder.binding.apply {
            val item = getItem(position)
            // Items without a style are skipped entirely; the holder's views are left untouched.
            val style = item.style ?: return
            // The background image marks the selection and is hidden for unselected items.
            ivBg.isVisible = item.isSelected
            if (item.isSelected) {
                tvStyle.setTextColor(android.graphics.Color.parseColor("#FF60D4AA")) // #60D4AA
            } else {
                tvStyle.setTextColor(android.graphics.Color.parseColor("#FFF1F2F5")) // #F1F2F5
            }
            // The current adapter position is read at click time and passed to the listener with
            // the item's style.
            root.setOnClickListener {
                val current = holder.bindingAdapterPosition
                if (current != RecyclerView.NO_POSITION) listener?.onClickStyle(current, style)
            }
            tvStyle.text = style.getLans(language)
            // Glide is tied to the root view and loads the style's preview into the style image.
            val requestBuilder = Glide.with(root).load(style.preview)
            requestBuilder.into(ivStyle)
        }
    }
}
