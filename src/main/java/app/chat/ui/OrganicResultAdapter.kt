/*
 * Lists web search results, showing each WebOrganic's title, link and snippet and reporting the
 * result of a tapped row through onItemClick. The holder is built from organic_item by checking
 * its children one by one. Each bind rebuilds the row's click listener with that row's result.
 */
package app.chat.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.R
import app.binding.OrganicItemBinding
import com.lansalix.ai.chat.network.bean.response.WebOrganic

class OrganicResultAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Replacing or changing this list does not notify the adapter, so callers must trigger the
     * refresh themselves.
     */
    var items = mutableListOf<WebOrganic>()
    var onItemClick: ((WebOrganic) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.organic_item,
            parent,
            false
        )
        // Id of the first required child view that is missing
        var missingId = 2131428266
        // This first child must exist but is not kept in the binding; when any lookup fails,
        // missingId already holds that child's id for the exception message.
        if (ViewBindings.findChildViewById<ImageView>(view, 2131428266) != null) {
            missingId = 2131429274
            val snippet = ViewBindings.findChildViewById<TextView>(view, 2131429274)
            if (snippet != null) {
                missingId = 2131429309
                val title = ViewBindings.findChildViewById<TextView>(view, 2131429309)
                if (title != null) {
                    missingId = 2131429310
                    val link = ViewBindings.findChildViewById<TextView>(view, 2131429310)
                    if (link != null) {
                        return OrganicViewHolder(
                            OrganicItemBinding(view as ConstraintLayout, snippet, title, link)
                        )
                    }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only returns OrganicViewHolder.
        with(holder as OrganicViewHolder) {
            val organic = items[position]
            // The lambda captures the item read at bind time, so a click reports that WebOrganic.
            binding.root.setOnClickListener {
                onItemClick?.invoke(organic)
            }
            binding.link.text = organic.link
            binding.title.text = organic.title
            binding.snippet.text = organic.snippet
        }
    }

    inner class OrganicViewHolder(val binding: OrganicItemBinding) :
        RecyclerView.ViewHolder(binding.root)
}
