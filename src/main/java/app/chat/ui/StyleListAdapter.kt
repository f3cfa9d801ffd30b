/*
 * Shows a row of style chips diffed by StyleDiffCallback, where an item with a null style becomes
 * a separate add row. getItemViewType picks view type 1 for that row and 2 for styled rows.
 * onCreateViewHolder builds the matching holder, and onBindViewHolder fills only the text holders,
 * colouring the selected one and reporting clicks through onItemClick.
 */
package app.chat.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.graphics.toColorInt
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.binding.InflatedRootBinding
import app.binding.LabelTextBinding
import com.lansalix.ai.chat.R
import com.lansalix.ai.chat.constants.Constants
import com.lansalix.ai.chat.ui.adapter.StyleItem

class StyleListAdapter : ListAdapter<StyleItem, RecyclerView.ViewHolder>(StyleDiffCallback()) {

    var onItemClick: ((position: Int) -> Unit)? = null

    /**
     * onCreateViewHolder relies on these two values, so 1 must stay tied to the add row.
     */
    override fun getItemViewType(position: Int): Int {
        return if (getItem(position).style == null) {
            1
        } else {
            2
        }
    }

    inner class TextStyleViewHolder(val binding: LabelTextBinding) :
        RecyclerView.ViewHolder(binding.root)

    inner class AddStyleViewHolder(binding: InflatedRootBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == 1) {
            AddStyleViewHolder(
                InflatedRootBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                )
            )
        } else {
            val view = LayoutInflater.from(parent.context).inflate(2131624232, parent, false)
                ?: throw NullPointerException("rootView")
            TextStyleViewHolder(
                LabelTextBinding(view as TextView)
            )
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        // Add rows fall through without any binding, so nothing here sets their text or click
        // listener.
        if (holder is TextStyleViewHolder) {
            // The label comes from Constants.getRealStyleText applied to the style name, not from
            // the raw value.
            holder.binding.root.text = holder.binding.root.context?.let { context ->
                val style = (getItem(position) as StyleItem).style
                Constants.getRealStyleText(context, style?.style ?: "")
            }

            // Both branches set the background and the text colour together, so a recycled chip
            // never keeps the other state's look. Selected chips are light with dark text; the
            // others are dark with white text.
            if (item.isSelected) {
                holder.binding.root.setBackgroundResource(R.drawable.kiwi_bg_1ac6e8bb_r8)
                holder.binding.root.setTextColor("#FF272831".toColorInt())
            } else {
                holder.binding.root.setBackgroundResource(R.drawable.kiwi_bg_101018_r8)
                holder.binding.root.setTextColor("#FFFFFFFF".toColorInt())
            }
            holder.binding.root.setOnClickListener {
                onItemClick?.invoke(position)
            }
        }

    }
}
