/*
 * Lists web results as title-and-link rows followed by one trailing "see all" row. getItemCount
 * adds a slot for that row, and getItemViewType gives the last position its own type.
 * onCreateViewHolder checks each layout's required views, and onBindViewHolder wires each kind of
 * row to its own click listener.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.chat.ui2.OrganicClickListener
import app.chat.floatwindow.ActionCallback
import app.ui.binding.ChatWebResultBinding
import app.ui.binding.EmptyLayoutBinding
import com.lansalix.ai.chat.assistant.robot.R
import com.lansalix.ai.chat.network.bean.response.WebOrganic

class WebSearchMoreAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val TYPE_ITEM = 0
    private val TYPE_SEE_ALL = 1

    inner class WebResultViewHolder(val binding: ChatWebResultBinding) :
        RecyclerView.ViewHolder(binding.root)

    inner class SeeAllViewHolder(val binding: EmptyLayoutBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Must be set before the first layout pass, because getItemCount reads it.
     */
    lateinit var results: ArrayList<WebOrganic>

    // PdfUploadClickListener (Java) reads it as a field.
    @JvmField
    var seeAllListener: ActionCallback? = null
    var itemListener: OrganicClickListener? = null

    override fun getItemCount(): Int {
        // The extra slot is for the trailing row, so an empty results list still shows that row on
        // its own.
        return results.size + 1
    }
    override fun getItemViewType(position: Int): Int {
        // With 3 results itemCount is 4: positions 0 to 2 are results and position 3 is the
        // see-all row.
        return if (position == itemCount - 1) {
            TYPE_SEE_ALL
        } else {
            TYPE_ITEM
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is WebResultViewHolder) {
            val binding = holder.binding
            // The index is in range because only positions below results.size get TYPE_ITEM.
            val item = results[position]
            val container = binding.root
            // The row listener receives the bind-time position.
            container.setOnClickListener(RowClickListener(this, position))
            binding.tvUrl.text = item.link
            binding.tvTitle.text = item.title
        } else if(holder is SeeAllViewHolder) {
            holder.binding.root.setOnClickListener(PdfUploadClickListener(this, 0))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if(viewType == TYPE_ITEM) {
            val inflater =
                LayoutInflater.from(parent.context).inflate(R.layout.item_chat_web_search, parent, false)
            // missingId tracks the last id looked up, so the exception reports which of tvTitle or
            // tvUrl is missing.
            var missingId = R.id.tvTitle
            val tvTitle = inflater.findViewById<TextView>(missingId)
            if (tvTitle != null) {
                missingId = R.id.tvUrl
                val tvUrl = inflater.findViewById<TextView>(missingId)
                if (tvUrl != null) {
                    val binding = ChatWebResultBinding(
                        inflater as ConstraintLayout,
                        tvTitle,
                        tvUrl,
                    )
                    return WebResultViewHolder(binding)
                }
            }
            throw NullPointerException(
                "Missing required view with ID: " + inflater.resources.getResourceName(missingId)
            )

        } else {
            val inflater =
                LayoutInflater.from(parent.context).inflate(R.layout.item_chat_web_search_see_all, parent, false)
            // The see-all layout's tvTitle is only checked for presence; the binding keeps just
            // the root.
            val tvTitle = R.id.tvTitle
            if (inflater.findViewById<TextView>(tvTitle) == null) {
                throw NullPointerException(
                    "Missing required view with ID: " + inflater.resources.getResourceName(tvTitle)
                )
            }
            val binding = EmptyLayoutBinding(
                inflater as ConstraintLayout,
            )
            return SeeAllViewHolder(binding)
        }
    }
}
