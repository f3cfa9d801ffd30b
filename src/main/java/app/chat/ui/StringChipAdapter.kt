/*
 * Shows a list of strings as cards, each with a title and an icon. One shared selectable flag
 * switches every card between two backgrounds and shows or hides the icon. Each bind gives the
 * card a ClickDispatcher2 of kind 2 and the icon a SwitchClickListener of kind 6. Both receive
 * this adapter and the row's string. The owner sets onItemClick and onSpeakClick.
 */
package app.chat.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.binding.ConstraintImageTextCardBinding
import app.ui.handlers.ClickDispatcher2
import app.ui.handlers.SwitchClickListener

class StringChipAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val items = ArrayList<String>()
    var onItemClick: ((String) -> Unit)? = null
    var onSpeakClick: ((String) -> Unit)? = null
    /**
     * Applies to every row at once; after changing it, the owner must rebind the rows, for example
     * with notifyDataSetChanged, for the cards to update.
     */
    var selectable = false

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Unchecked cast; onCreateViewHolder only ever creates StringChipViewHolder.
        val viewHolder = holder as StringChipViewHolder
        val value = items[position]
        viewHolder.binding.titleText.text = value

        if (selectable) {
            viewHolder.binding.titleText.setBackgroundResource(2131232272)
            viewHolder.binding.iconImage.visibility = View.VISIBLE
        } else {
            viewHolder.binding.titleText.setBackgroundResource(2131232273)
            // INVISIBLE, unlike GONE, still takes up the icon's layout space, so the card keeps
            // the same layout in both modes.
            viewHolder.binding.iconImage.visibility = View.INVISIBLE
        }

        // Both listeners are rebuilt on each bind, so a recycled card carries its current string.
        viewHolder.binding.rootLayout.setOnClickListener(ClickDispatcher2(2, this, value))
        viewHolder.binding.iconImage.setOnClickListener(SwitchClickListener(6, this, value))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(2131624226, parent, false)
        // Tracks the lookup in progress so the exception names the first missing child.
        var missingId = 2131428315
        val iconImage = ViewBindings.findChildViewById<ImageView>(view, 2131428315)
        if (iconImage != null) {
            missingId = 2131429397
            val titleText = ViewBindings.findChildViewById<TextView>(view, 2131429397)
            if (titleText != null) {
                val binding = ConstraintImageTextCardBinding(view as ConstraintLayout, iconImage, titleText)
                return StringChipViewHolder(binding)
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    inner class StringChipViewHolder(
        val binding: ConstraintImageTextCardBinding
    ) : RecyclerView.ViewHolder(binding.rootLayout)
}
