/*
 * Lists strings as single-text rows. Each bind sets the text and attaches a ClickHandler of kind 7
 * that holds this adapter and the row's string. The owner supplies onItemClick, and the row's
 * click reaches it only through that handler.
 */
package app.chat.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.binding.LinearTextBinding
import app.chat.ui3.ClickHandler

class TextItemAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val items = ArrayList<String>()
    /**
     * Null until the owner sets it.
     */
    var onItemClick: ((String) -> Unit)? = null

    /** The row callback under the name the shared ClickHandler (kind 7) reads it by. */
    val onItemSelected: ((String) -> Unit)?
        get() = onItemClick

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as TextItemViewHolder
        val value = items[position]
        viewHolder.binding.textView.text = value
        // Rebuilt on every bind, so a recycled row's listener carries its current string.
        viewHolder.binding.rootLayout.setOnClickListener(ClickHandler(7, this, value))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(2131624227, parent, false)
        // This is the only child the row requires; if it is absent, creation fails with the
        // resource name of the missing ID.
        val textView = ViewBindings.findChildViewById<TextView>(view, 2131429476)
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(2131429476)
            )
        // The inflated root must be a LinearLayout, or this cast throws.
        val binding = LinearTextBinding(view as LinearLayout, textView)
        return TextItemViewHolder(binding)
    }

    inner class TextItemViewHolder(
        val binding: LinearTextBinding
    ) : RecyclerView.ViewHolder(binding.rootLayout)
}
