/*
 * Feeds a history list of video chat entries, picking one of four row layouts from each entry's
 * message status. It binds the date, thumbnail, unread marker and edit-mode checkbox for each row.
 * resolveViewType maps the status ordinal to a view type, createItemViewHolder turns that type
 * into a holder, and bindData fills the holder according to its class. Loading rows are filled
 * asynchronously through bindLoadingHistory in the given lifecycle scope. Row clicks and checkbox
 * changes go out through the two listener fields, and the checked state is stored on the entry
 * data so it survives view recycling.
 */
package aid.resources

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.recyclerview.widget.RecyclerView
import app.chat.feature.TimelineItem
import app.chat.status.MessageStatusHelper
import app.chat.support.setThrottledClickListener
import app.ui.binding.ItemVideoFailedHistoryBinding
import app.ui.binding.ItemVideoLoadingHistoryBinding
import app.ui.binding.ItemVideoRetryHistoryBinding
import app.ui.binding.ItemVideoSuccessHistoryBinding
import com.bumptech.glide.Glide
import com.lansalix.ai.chat.ui.history.type.HistoryTypeVideoFragment.ReloadAction
import com.lansalix.ai.chat.ui.history.type.HistoryTypeVideoFragment.VideoMessageClickHandler
import kotlinx.coroutines.launch

class VideoHistoryRecyclerAdapter(private val lifecycleScope: LifecycleCoroutineScope) :
    BaseHistoryAdapter() {


    override fun createItemViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)


        // Types 3, 4 and 7 share the retry layout. Every type not listed here, including 0 and 5,
        // gets the failed layout.
        return when (viewType) {
            7 -> {
                val binding = ItemVideoRetryHistoryBinding.inflate(inflater, parent, false)
                RetryViewHolder(binding)
            }

            1 -> {
                val binding = ItemVideoSuccessHistoryBinding.inflate(inflater, parent, false)
                SuccessViewHolder(binding)
            }

            2 -> {
                val binding = ItemVideoLoadingHistoryBinding.inflate(inflater, parent, false)
                LoadingViewHolder(binding)
            }

            3, 4 -> {
                val binding = ItemVideoRetryHistoryBinding.inflate(inflater, parent, false)
                RetryViewHolder(binding)
            }

            else -> {
                val binding = ItemVideoFailedHistoryBinding.inflate(inflater, parent, false)
                FailedViewHolder(binding)
            }
        }
    }

    override fun resolveViewType(item: TimelineItem.Data): Int {
        // 1 = success, 2 = loading, 3/4/7 = retry layout, 0/5 = failed layout
        return when (MessageStatusHelper.resolveStatus(item.data.entity).ordinal) {
            // Status ordinals 0 and 1 both count as success. For example, ordinal 6 gives type 7,
            // a retry row, and ordinal 7 gives type 0, which falls through to the failed row.
            0, 1 -> 1
            2 -> 2
            3 -> 3
            4 -> 4
            5 -> 5
            6 -> 7
            7 -> 0
            else -> throw NoWhenBranchMatchedException()
        }
    }

    override fun isSelectable(item: TimelineItem.Data): Boolean {
        // Rows that are still loading (type 2) cannot be selected; rows in every other state can.
        return resolveViewType(item) != 2
    }

    override fun bindData(
        holder: RecyclerView.ViewHolder,
        item: TimelineItem.Data
    ) {
        val data = item.data

        if (holder is SuccessViewHolder) {
            holder.binding.run {

                tvTime.text = data.entity.date

                // The first block is used as the image path. A null or empty block list falls back
                // to an empty string.
                val picPath = data.entity.blockList?.getOrNull(0) ?: ""

                // The red dot is shown only while the entry's status matches SUCCESS_NOT_SHOW.
                redDot.visibility = if (!MessageStatusHelper.isMatchStatus(
                        data.entity, GenerateStatus.SUCCESS_NOT_SHOW)){
                    View.GONE
                }else{
                    View.VISIBLE
                }

                Glide.with(root.context).load(picPath).into(ivImage)

                root.setThrottledClickListener {
                    if (isEditMode) checkbox.toggle() else selectionListener?.invoke(data.entity, 1)
                }

                bindCheckBox(checkbox, ivDelteCover, data)
            }
        } else if (holder is LoadingViewHolder) {
            // Binding continues inside a coroutine, so the loading row's text appears after this
            // method has returned, by which time the holder may already be reused.
            lifecycleScope.launch {
                bindLoadingHistory(data, holder)
            }
        } else if (holder is RetryViewHolder) {
            holder.binding.run {
                tvTime.text = data.entity.date
                root.setThrottledClickListener {
                    if (isEditMode) checkbox.toggle() else selectionListener?.invoke(data.entity, resolveViewType(item))
                }
                bindCheckBox(checkbox, ivDelteCover, data)
            }
        } else if (holder is FailedViewHolder) {
            holder.binding.run {
                tvTime.text = data.entity.date
                root.setThrottledClickListener {
                    if (isEditMode) checkbox.toggle() else selectionListener?.invoke(data.entity, 5)
                }
                bindCheckBox(checkbox, ivDelteCover, data)
            }
        }

    }

    // Shows the checkbox only in edit mode and keeps the cover in sync with the checked state
    private fun bindCheckBox(checkBox: CompoundButton, cover: View, data: ChatHistoryData) {
        checkBox.visibility = if (isEditMode) View.VISIBLE else View.GONE
        // The old listener is detached first. Otherwise setting isChecked on a recycled view would
        // fire the previous row's listener and write to that row's data.
        checkBox.setOnCheckedChangeListener(null)
        checkBox.isChecked = data.isChecked
        cover.visibility = if (checkBox.isChecked) View.VISIBLE else View.GONE
        // Later user toggles update the entry's stored flag and the cover together, then notify
        // detailListener.
        checkBox.setOnCheckedChangeListener { _, isChecked ->
            data.isChecked = isChecked
            cover.visibility = if (isChecked) View.VISIBLE else View.GONE
            detailListener?.invoke()
        }
    }


    /**
     * Both listeners are optional. While either is null, the row clicks or checkbox changes it
     * would receive are not reported.
     */
    var detailListener: ReloadAction? = null
    var selectionListener: VideoMessageClickHandler? = null

    /** Edit mode of the history list: the rows show their checkboxes. */
    private val isEditMode: Boolean
        get() = showCheckboxes

    /**
     * Each holder only keeps its view binding, so bindData can reach the views after checking the
     * holder's type.
     */
    inner class SuccessViewHolder(val binding: ItemVideoSuccessHistoryBinding) :
        RecyclerView.ViewHolder(binding.root)

    inner class RetryViewHolder(val binding: ItemVideoRetryHistoryBinding) :
        RecyclerView.ViewHolder(binding.root)

    inner class FailedViewHolder(val binding: ItemVideoFailedHistoryBinding) :
        RecyclerView.ViewHolder(binding.root)

    inner class LoadingViewHolder(val binding: ItemVideoLoadingHistoryBinding) :
        RecyclerView.ViewHolder(binding.root)


}
