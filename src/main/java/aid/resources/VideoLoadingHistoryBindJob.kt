/*
 * Fills a loading video row with the entry's date and an estimated remaining time. The time is
 * read from the first VEO video or video-from-image item in the entry's merged message content.
 */
package aid.resources

import chat.ModelType as ChatModelType
import app.chat.support.GsonUtils
import com.lansalix.ai.chat.assistant.robot.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun CoroutineScope.bindLoadingHistory(
    item: ChatHistoryData,
    holder: VideoHistoryRecyclerAdapter.LoadingViewHolder
) {
    val veoChat =

        GsonUtils.mergeChatItemList(item.entity.messageContent).firstOrNull {
            when (it.modelType) {
                ChatModelType.VEO_VIDEO,
                ChatModelType.VEO_VIDEO_IMAGE -> {
                    true
                }

                else -> false
            }
        }

    withContext(Dispatchers.Main) {
        // Binding is skipped when the holder no longer has an adapter position, for example if it
        // was removed while the content was being parsed.
        if (holder.bindingAdapterPosition == -1) return@withContext
        holder.binding.run {
            tvTime.text = item.entity.date

            // Falls back to 5 when there is no VEO item or it carries no time.
            val time = veoChat?.content?.time ?: 5

            holder.binding.tvRemain.text = String.format(
                holder.binding.root.context.getString(
                    if (time > 1) {
                        R.string.video_remain_minutes
                    } else {
                        R.string.video_remain_minute
                    }, time
                )
            )
        }
    }
}
