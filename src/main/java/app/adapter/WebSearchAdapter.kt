/*
 * Lists web search results as rows showing link, title and snippet, and the whole row is
 * clickable. onCreateViewHolder inflates the row layout, checks that the required views exist and
 * wraps them in an ItemWebSearchBinding. onBindViewHolder casts that holder's generic fields back to
 * concrete views.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ItemWebSearchBinding
import app.ui.listener.WebOrganicClickListener
import com.lansalix.ai.chat.assistant.robot.R
import com.lansalix.ai.chat.network.bean.response.WebOrganic

class WebSearchAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    inner class WebSearchViewHolder(val binding: ItemWebSearchBinding) :
        RecyclerView.ViewHolder(binding.primary as ConstraintLayout)

    /**
     * Must be assigned before the RecyclerView asks for a count, or getItemCount fails on the
     * uninitialised lateinit.
     */
    lateinit var results: ArrayList<WebOrganic>

    var listener: WebOrganicClickListener? = null

    override fun getItemCount(): Int {
        return results.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val web = holder as WebSearchViewHolder
        val binding = web.binding
        val item = results[position]
        // These casts throw ClassCastException if ItemWebSearchBinding is ever built with views of other
        // types.
        val container = binding.primary as ConstraintLayout
        // Row clicks go to a listener built from the adapter and the bind-time position.
        container.setOnClickListener(MediaOptionClickListener(this, position, 0))
        val urlView = binding.holderC as TextView
        urlView.text = item.link
        val titleView = binding.holderB as TextView
        titleView.text = item.title
        val descView = binding.holderA as TextView
        descView.text = item.snippet
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater =
            LayoutInflater.from(parent.context).inflate(R.layout.item_web_search, parent, false)
        var missingId = R.id.ivSearch
        // ivSearch is only checked for presence and is not passed into the binding.
        if (inflater.findViewById<ImageView>(missingId) != null) {
            missingId = R.id.tvDesc
            val tvDesc = inflater.findViewById<TextView>(missingId)
            if (tvDesc != null) {
                missingId = R.id.tvTitle
                val tvTitle = inflater.findViewById<TextView>(missingId)
                if (tvTitle != null) {
                    missingId = R.id.tvUrl
                    val tvUrl = inflater.findViewById<TextView>(missingId)
                    if (tvUrl != null) {
                        val binding = ItemWebSearchBinding(
                            inflater as ConstraintLayout,
                            tvDesc,
                            tvTitle,
                            tvUrl
                        )
                        return WebSearchViewHolder(binding)
                    }
                }
            }
        }
        // missingId names whichever of ivSearch, tvDesc, tvTitle or tvUrl was looked up last and
        // came back null.
        throw NullPointerException(
            "Missing required view with ID: " + inflater.resources.getResourceName(missingId)
        )
    }
}
