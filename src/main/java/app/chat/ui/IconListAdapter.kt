/*
 * Lists ChatMode entries as icon buttons, inflating each row by hand and checking that its four
 * required children exist before building the binding. Binding shows the tip icon on the first row
 * only, removes the end margin of the last row so the strip ends flush, and attaches a click
 * listener that carries the row's position.
 */
package app.chat.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.binding.IconItemBinding
import app.chat.support.dpToPx
import chat.scene.ChatMode

class IconListAdapter : ListAdapter<ChatMode, IconListAdapter.IconViewHolder>(ChatDiffCallback()) {

    /**
     * Int callback; this class only stores it.
     */
    var onItemClick: ((Int) -> Unit)? = null

    class IconViewHolder(val binding: IconItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): IconViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(2131624229, parent, false)
        /**
         * The children are checked in order, and missingId names the first absent one in the
         * exception.
         */
        var missingId = 2131428178
        val icTip = ViewBindings.findChildViewById<ImageView>(view, 2131428178)
        if (icTip != null) {
            missingId = 2131428265
            val icon = ViewBindings.findChildViewById<ImageView>(view, 2131428265)
            if (icon != null) {
                missingId = 2131428496
                val button = ViewBindings.findChildViewById<LinearLayout>(view, 2131428496)
                if (button != null) {
                    missingId = 2131429302
                    val label = ViewBindings.findChildViewById<TextView>(view, 2131429302)
                    if (label != null) {
                        val binding = IconItemBinding(view as LinearLayout, icTip, icon, button, label)
                        return IconViewHolder(binding)
                    }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onBindViewHolder(holder: IconViewHolder, position: Int) {
        val bd = holder.binding
        bd.icTip.visibility = if (0 == position) View.VISIBLE else View.GONE
        // Both branches set the margin because holders are recycled: a row that was last before
        // must get its 10dp end margin back.
        if (position == currentList.size - 1) {
            (bd.root.layoutParams as? ViewGroup.MarginLayoutParams)?.let {
                it.marginEnd = 0
                // Assigning layoutParams again makes the view apply the changed margin.
                bd.root.layoutParams = it
            }
        } else {
            (bd.root.layoutParams as? ViewGroup.MarginLayoutParams)?.let {
                it.marginEnd = dpToPx(10)
                bd.root.layoutParams = it
            }
        }
        val item = getItem(position)
        bd.icon.setImageResource(item.imageRes)
        bd.label.setText(item.textRes)
        // The listener stores the position as it was at bind time.
        bd.button.setOnClickListener(CallbackClickListener(this, position))
    }

}
