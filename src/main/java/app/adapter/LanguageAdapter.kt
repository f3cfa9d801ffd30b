/*
 * Shows a fixed list of language choices, each row with an icon and a localized label taken from
 * its LanguageCode. The row whose code equals selectedLanguage gets a different background. The
 * list is filled once in init and read directly by getItemCount and onBindViewHolder. Every row
 * gets an ItemSelectClickListener holding this adapter and its LanguageCode.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ItemLangugeBinding
import com.lansalix.ai.chat.assistant.robot.R

class LanguageAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    @JvmField
    val languages = ArrayList<LanguageCode>()
    /**
     * Null means no row is highlighted; onBindViewHolder compares it with == against each item, so
     * a change appears only on rows that are bound again.
     */
    @JvmField
    var selectedLanguage: LanguageCode? = null

    /**
     * Insertion order here is the on-screen order, from top to bottom.
     */
    init {
        languages.add(LanguageCode.ENGLISH_US)
        languages.add(LanguageCode.ENGLISH_UK)
        languages.add(LanguageCode.SPANISH)
        languages.add(LanguageCode.BRAZIL)
        languages.add(LanguageCode.PORTUGUESE)
        languages.add(LanguageCode.FRENCH)
        languages.add(LanguageCode.RUSSIAN)
        languages.add(LanguageCode.GERMAN)
        languages.add(LanguageCode.CHINESE)
        languages.add(LanguageCode.JAPANESE)
        languages.add(LanguageCode.KOREA)
        languages.add(LanguageCode.CHINESE_HK)
        languages.add(LanguageCode.ITALIANO)
        languages.add(LanguageCode.THAILAND)
        languages.add(LanguageCode.MELAYU)
        languages.add(LanguageCode.FILIPINO)
        languages.add(LanguageCode.INDIA)
        languages.add(LanguageCode.INDONESIA)
        languages.add(LanguageCode.VIETNAM)
        languages.add(LanguageCode.NEDERLANDS)
        languages.add(LanguageCode.DANSK)
        languages.add(LanguageCode.POLSKI)
        languages.add(LanguageCode.ARABIC)
    }

    override fun getItemCount(): Int {
        return languages.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The unchecked cast holds because onCreateViewHolder only ever returns a
        // LanguageViewHolder.
        val itemView = holder as LanguageViewHolder
        val item = languages[position]
        val binding = itemView.binding
        binding.icon.setImageResource(item.iconRes)
        binding.title.text = binding.root.context.getString(item.labelRes)
        val container = binding.container
        // Both backgrounds are assigned on every bind, so a recycled row never keeps the highlight
        // of its previous language.
        val backgroundRes = if (selectedLanguage == item) {
            R.drawable.shape_bg_item_language_select
        } else {
            R.drawable.shape_bg_item_language_unselect
        }
        container.setBackgroundResource(backgroundRes)
        container.setOnClickListener(
            ItemSelectClickListener(
                this,
                item
            )
        )
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_languge, parent, false)
        // missingId tracks the lookup in progress, so the NullPointerException names the view that
        // was not found.
        var missingId = R.id.iv_icon
        val icon = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, missingId) as ImageView?
        if (icon != null) {
            // The inflated root is itself the LinearLayout container and is passed twice to
            // ItemLangugeBinding: once as the root and once as the container that receives clicks.
            val container = view as LinearLayout
            missingId = R.id.tv_title
            val title = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, missingId) as TextView?
            if (title != null) {
                return LanguageViewHolder(
                    ItemLangugeBinding(
                        container,
                        icon,
                        container,
                        title
                    )
                )
            }
        }
        throw NullPointerException(
            "Missing required view with ID: " + view.resources.getResourceName(missingId)
        )
    }

    inner class LanguageViewHolder(val binding: ItemLangugeBinding) :
        RecyclerView.ViewHolder(binding.root)
}
