/*
 * Lists style choices in a ListAdapter diffed by StyleDiffCallback. Entries whose style is null
 * get an empty holder, and all others get a text button. Each button shows the resolved style text
 * and is drawn selected or not from item.isSelected. On click it reports its bound position to
 * onItemClick.
 */
package app.chat.ui

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.binding.HeaderTextBinding
import app.binding.InflatedRootBinding
import com.lansalix.ai.chat.constants.Constants
import com.lansalix.ai.chat.ui.adapter.StyleItem

class StyleAdapter : ListAdapter<StyleItem, RecyclerView.ViewHolder>(StyleDiffCallback()) {

    /**
     * Receives the adapter position bound to the row, not the StyleItem.
     */
    var onItemClick: ((Int) -> Unit)? = null

    inner class StyleViewHolder(val binding: HeaderTextBinding) :
        RecyclerView.ViewHolder(binding.root)

    inner class EmptyViewHolder(binding: InflatedRootBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * EmptyViewHolder rows get no binding.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)

        if (holder is StyleViewHolder) {
            with(holder.binding) {
                // With a null context the text becomes null. A style whose inner value is null is
                // resolved from an empty string.
                root.text = root.context?.let {
                    Constants.getRealStyleText(
                        it,
                        getItem(position).style?.style ?: ""
                    )
                }
                if (item.isSelected) {
                    root.setBackgroundResource(R.drawable.shape_style_btn_select)
                    root.setTextColor(Color.parseColor("#FF272831"))
                } else {
                    root.setBackgroundResource(R.drawable.shape_style_btn_gradient_bg)
                    root.setTextColor(Color.parseColor("#FFFFFFFF"))
                }
                // The position is captured at bind time, so it reflects the list as of that row's
                // last bind.
                root.setOnClickListener(
                    ItemClickListener(
                        adapter = this@StyleAdapter,
                        position = position,
                    )
                )
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            // Type 1 comes from getItemViewType for a null style.
            1 -> EmptyViewHolder(InflatedRootBinding.inflate(LayoutInflater.from(parent.context),parent))
            else -> StyleViewHolder(
                HeaderTextBinding.bind(
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.header_text, parent, false)
                )
            )
        }

    }

    /**
     * A null style maps to type 1, the empty holder. Anything else maps to 2, which reaches the
     * else branch of onCreateViewHolder and becomes a text button.
     */
    override fun getItemViewType(position: Int): Int {
        val ad = getItem(position)

        return if (ad.style == null) {
            1
        } else {
            2
        }
    }
}

private class ItemClickListener(
    private val adapter: StyleAdapter,
    private val position: Int,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // The null-safe invoke means clicks do nothing while onItemClick is unset.
        adapter.onItemClick.run {
            this?.invoke(position)
        }
    }
}
