package app.ui.handlers

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.lansalix.ai.chat.ui.activity.PromptReplaceContentActivity
import app.binding.ConstraintEditScrollBinding
import app.chat.support.DialogHelper
import app.chat.support.logAnalyticsEvent
import app.chat.ui.ChatAdapter2
import app.chat.ui.ChatItem
import app.chat.ui.StringChipAdapter

class ClickDispatcher2(private val kind: Int, private val target: Any, private val extra: Any) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        // The kind picks the branch. Target and extra are cast to that branch's types, so they
        // must match.
        when (kind) {
            0 -> {
                val binding = target as ConstraintEditScrollBinding
                val activity = extra as PromptReplaceContentActivity
                binding.apply {
                    inputView.clearFocus()
                    // Lower the limit by 100, but never below 100
                    val value = inputView.text.toString().toInt()
                    // For example, 450 becomes 350, while 150 becomes 50 and is raised to 100.
                    activity.wordLimit = value - 100
                    if (activity.wordLimit <= 100) activity.wordLimit = 100
                    activity.refreshWordLimitText()
                }
            }
            1 -> (target as ChatAdapter2).callback?.onDelete(extra as ChatItem)
            2 -> {
                val adapter = target as StringChipAdapter
                // Clicks reach onItemClick only when the adapter is not selectable.
                if (!adapter.selectable) adapter.onItemClick?.invoke(extra as String)
            }
            else -> {
                val activity = target as Activity
                val permissionsDialog = extra as AlertDialog
                // The continue choice is logged before settings open, and the dialog is then
                // closed.
                logAnalyticsEvent(Bundle().apply { this.putString("type", "continue") }, "ac_auth_mic_not_sel")
                DialogHelper.openPermissionSettings(activity)
                permissionsDialog.dismiss()
            }
        }
    }
}
