/*
 * Lists styles with a header, using two view types in one ListAdapter. An item whose style is null
 * becomes a header that is inflated but never bound; every other item is a text row whose look
 * reflects isSelected and whose click reports its position and style to the listener.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.callbacks.StyleListener
import app.chat.support.LanguageUtils
import app.ui.binding.SingleTextBinding
import app.ui.binding.StyleTopItemBinding
import com.lansalix.ai.chat.assistant.robot.R

class StyleAdapter : ListAdapter<StyleItem, RecyclerView.ViewHolder>(StyleDiffCallback()) {
    /**
     * Optional click receiver; null means clicks are ignored.
     */
    var listener: StyleListener? = null
    /**
     * Locale tag captured once and used to pick each style's localized name.
     */
    val language = LanguageUtils.getAndroidLocaleTag()

    inner class StyleHeaderViewHolder(view: View) : RecyclerView.ViewHolder(view)

    inner class StyleItemViewHolder(
        val binding: SingleTextBinding
    ) : RecyclerView.ViewHolder(binding.text)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        // viewType comes from getItemViewType, so headers are created only for items with a null
        // style.
        return if (viewType == ViewType.HEADER) {
            val headerBinding = StyleTopItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent
            )
            StyleHeaderViewHolder(headerBinding.root)
        } else {
            // The item layout's root must itself be a TextView, since the binding wraps it
            // directly.
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_style, parent, false)
                ?: throw NullPointerException("rootView")
            val itemBinding = SingleTextBinding(view as TextView)
            StyleItemViewHolder(itemBinding)
        }
    }

    override fun getItemViewType(position: Int): Int {
        val currentItem = getItem(position)
        // Example: a list [null-style, A, B] yields HEADER, ITEM, ITEM.
        return if (currentItem.style == null) ViewType.HEADER else ViewType.ITEM
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val currentItem = getItem(position)
        // Header holders fall through and receive no binding.
        if (holder is StyleItemViewHolder) {
            holder.binding.apply {
                text.apply {
                    // style is non-null here because item holders are created only for positions
                    // whose style is non-null.
                    this.text = currentItem.style!!.getLans(language)
                    // Selected and unselected rows each set both background and text color, so a
                    // recycled row never keeps the other state.
                    if (currentItem.isSelected) {
                        setBackgroundResource(
                            R.drawable.shape_bg_style_select
                        )
                        setTextColor(
                            context.resources.getColor(
                                R.color.aag_style_float_item_text_select
                            )
                        )
                    } else {
                        setBackgroundResource(
                            R.drawable.shape_bg_style_unselect
                        )
                        setTextColor(
                            context.resources.getColor(
                                R.color.aag_style_item_text_unselect
                            )
                        )
                    }
                    // Reports the row's current position at click time along with the item's style.
                    setOnClickListener {
                        val clickedPosition = holder.adapterPosition
                        if (clickedPosition != RecyclerView.NO_POSITION) {
                            listener?.onClickStyle(clickedPosition, currentItem.style)
                        }
                    }
                }
            }
        }
    }

    /**
     * Integer view-type constants returned by getItemViewType and checked in onCreateViewHolder.
     */
    object ViewType {
        const val HEADER = 1
        const val ITEM = 2
    }

}
