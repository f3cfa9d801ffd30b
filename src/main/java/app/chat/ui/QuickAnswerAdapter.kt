/*
 * Shows a fixed list of quick-answer entries, inflating each row from LinearDoubleTextBinding with
 * the emoji as literal text and the title from a string resource. Tapping a row passes its item to
 * the onItemClick lambda. Row width depends on the hosting activity: wrap content in
 * AssistantActivity, a screen-derived width in MainActivity, and the inflated width elsewhere.
 */
package app.chat.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.LinearDoubleTextBinding
import com.alvatra.keyboard.Util.KeyboardUtils
import com.lansalix.ai.chat.R
import com.lansalix.ai.chat.ui.activity.AssistantActivity
import com.lansalix.ai.chat.ui.activity.MainActivity
import app.chat.support.dpToPx

class QuickAnswerAdapter(
    val items: List<QuickAnswerItem>,
    val onItemClick: (QuickAnswerItem) -> Unit
) : RecyclerView.Adapter<QuickAnswerAdapter.ItemViewHolder>() {

    val selectedItems = mutableListOf<QuickAnswerItem>()

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val item = items[position]
        holder.binding.apply {
            secondText.setText(item.titleRes)
            firstText.setText(item.emoji)
            firstLayout.setOnClickListener {
                onItemClick(item)
            }
            if (firstLayout.context is AssistantActivity) {
                val layoutParams = firstLayout.layoutParams
                layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
            }
            if (firstLayout.context is MainActivity) {
                // Screen width minus 16dp, the width_100 dimension, 10dp and 42dp. For example, a
                // 1080px screen with dp terms of 48, 30 and 126px and width_100 at 300px gives
                // 1080-48-300-30-126 = 576px.
                val itemWidth =
                    (KeyboardUtils.getScreenWidth(firstLayout.context)
                            .minus(dpToPx(16))
                            - firstLayout.context.resources.getDimensionPixelSize(R.dimen.width_100) -
                            dpToPx(10)
                            - dpToPx(42))
                val layoutParams = firstLayout.layoutParams
                layoutParams.width = itemWidth
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ItemViewHolder(
            LinearDoubleTextBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    class ItemViewHolder(val binding: LinearDoubleTextBinding) :
        RecyclerView.ViewHolder(binding.root)
}
