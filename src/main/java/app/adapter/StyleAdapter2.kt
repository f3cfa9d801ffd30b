/*
 * Shows a list of style items as selectable text chips through a DiffUtil-backed ListAdapter, plus
 * a separate top row for any entry that carries no style. getItemViewType splits rows by whether
 * style is null, and onCreateViewHolder inflates the matching layout. onBindViewHolder then fills
 * and colours only the styled rows, leaving top rows as inflated. Clicking a styled row reports
 * its position to styleListener.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.chat.floatwindow.IndexCallback
import app.chat.support.LanguageUtils
import app.ui.binding.StyleItemBinding
import app.ui.binding.StyleTopItemBinding
import com.lansalix.ai.chat.assistant.robot.R

class StyleAdapter2 : ListAdapter<StyleItem, RecyclerView.ViewHolder>(StyleDiffCallback()) {
    /**
     * Read once when the adapter is built, so a later locale change only shows up in a new
     * adapter.
     */
    val lan = LanguageUtils.getAndroidLocaleTag()
    /**
     * Type 1 (null style) gets the top layout and type 2 gets a text chip; onCreateViewHolder
     * treats anything other than 1 as a chip.
     */
    override fun getItemViewType(position: Int): Int {
        val style = getItem(position).style
        return if (style == null) {
            1
        } else {
            2
        }
    }


    var styleListener: IndexCallback? = null
    inner class CustomStyleViewHolder(customView: View) : RecyclerView.ViewHolder(customView)

    inner class StyleViewHolder(val binding: StyleItemBinding) :
        RecyclerView.ViewHolder(binding.root)


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val styleItem = getItem(position)
        if (holder is StyleViewHolder) {
            val textView = holder.binding.root
            // The !! holds because only rows with a non-null style get type 2 and so a
            // StyleViewHolder.
            textView.text = styleItem.style!!.getLans(lan)
            if (styleItem.isSelected) {
                textView.setBackgroundResource(R.drawable.shape_bg_style_select)
                textView.setTextColor(textView.context.resources.getColor(R.color.aag_style_item_text_select))
            } else {
                textView.setBackgroundResource(R.drawable.shape_bg_style2_unselect)
                textView.setTextColor(textView.context.resources.getColor(R.color.aag_style_item_text_unselect))
            }
            // The holder's current adapter position is read at click time, and it is what
            // styleListener receives.
            textView.setOnClickListener { v ->
                val currentPosition = holder.adapterPosition
                if (currentPosition != RecyclerView.NO_POSITION) {
                    ItemIndexClickListener(this, currentPosition).onClick(v)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == 1) {
            val topViewBinding = StyleTopItemBinding.inflate(LayoutInflater.from(parent.context), parent)

            return CustomStyleViewHolder(topViewBinding.root)
        }
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_style2, parent, false)
            ?: throw NullPointerException("rootView")
        val binding = StyleItemBinding(view as TextView)
        return StyleViewHolder(binding)
    }


    private class ItemIndexClickListener(
        private val adapter: StyleAdapter2,
        private val position: Int
    ) : View.OnClickListener {
        override fun onClick(v: View) {
            adapter.styleListener?.invoke(position)
        }
    }

}
