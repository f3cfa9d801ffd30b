/*
 * Lists language options, eleven at first, each row showing a flag and a label taken from the
 * option's resources. The row equal to selectedLanguage gets the blue background and every other
 * row the white one. Taps go to a ClickDispatcher built with this adapter and the row's option.
 * Setting selectedLanguage does not refresh any rows by itself, so the caller has to notify the
 * adapter afterward.
 */
package app.chat.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.binding.LinearIconTextBinding
import app.ui.handlers.ClickDispatcher
import com.lansalix.ai.chat.R

class LanguageAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * A public mutable list read directly by getItemCount and onBindViewHolder, so any change to
     * it must be followed by a notify call.
     */
    @JvmField
    val languages = arrayListOf(
        LanguageOption.ENGLISH_US,
        LanguageOption.ENGLISH_UK,
        LanguageOption.SPANISH,
        LanguageOption.BRAZIL,
        LanguageOption.PORTUGUESE,
        LanguageOption.FRENCH,
        LanguageOption.RUSSIAN,
        LanguageOption.GERMAN,
        LanguageOption.CHINESE,
        LanguageOption.JAPANESE,
        LanguageOption.KOREA,
    )

    @JvmField
    var selectedLanguage: LanguageOption? = null

    override fun getItemCount(): Int {
        return languages.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_language, parent, false)
        // Id of the first child view that could not be found
        var missingId = R.id.iv_flag
        val iconImage: ImageView? = ViewBindings.findChildViewById(view, R.id.iv_flag)
        if (iconImage != null) {
            val rootLayout = view as LinearLayout
            val labelText: TextView? = ViewBindings.findChildViewById(view, R.id.tv_title)
            if (labelText != null) {
                // The root LinearLayout fills two of the binding's view arguments, so the row has
                // no separate inner layout.
                val binding = LinearIconTextBinding(rootLayout, iconImage, rootLayout, labelText)
                return LanguageViewHolder(binding)
            }
            missingId = R.id.tv_title
        }
        throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(missingId)))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only returns LanguageViewHolder.
        val viewHolder = holder as LanguageViewHolder
        val item = languages[position]
        val binding = viewHolder.binding
        binding.iconImage.setImageResource(item.flagRes)

        val context = binding.rootLayout.context
        binding.labelText.text = context.getString(item.labelRes)
        
        // The comparison uses LanguageOption equality; while selectedLanguage is null, no row is
        // highlighted.
        val bgRes = if (selectedLanguage == item) R.drawable.selector_bg_blue else R.drawable.selector_bg_white
        
        binding.contentLayout.apply {
            setBackgroundResource(bgRes)
            setOnClickListener(ClickDispatcher(this@LanguageAdapter, item, 1))
        }
    }

    inner class LanguageViewHolder(val binding: LinearIconTextBinding) : RecyclerView.ViewHolder(binding.rootLayout)
}
