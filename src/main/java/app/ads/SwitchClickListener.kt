/*
 * Routes each click to one of six actions picked by kind, and each action casts target and
 * argument to its own pair of types. The actions are saving consent, chat-history and quick-answer
 * item clicks, toggling a FAQ answer, opening a style picker sheet, and dismissing a dialog. Any
 * unmatched kind, including 5, falls to the dismissal branch, so a wrong kind surfaces as a cast
 * failure on click.
 */
package app.ads

import android.content.Context
import android.os.Bundle
import android.view.View
import ads.AdEventLogger as AdEvents
import ads.ConsentDialog
import ads.ConsentManager as GdprPrefsListener
import ads.ConsentPrivacyDialog as GdprConsentDialog
import androidx.appcompat.app.AlertDialog
import app.chat.support.SuccessDialog
import app.chat.ui.AnswerListAdapter
import app.chat.ui.ChatHistoryAdapter
import app.chat.ui.FAQItem as FaqItem
import app.chat.ui.QuickAnswerAdapter
import app.chat.ui.QuickAnswerItem
import app.chat.ui2.StyleSelectAction
import com.lansalix.ai.chat.ui.dialog.bottom.SelectStyleBottomDialog as StyleSheetDialog
import com.lansalix.ai.chat.local.entity.ChatMessageEntity
import app.adapter.StyleItem
import com.lansalix.ai.chat.ui.fragment.ChatFragment

/**
 * Shared click listener; [kind] selects which action runs with [target] and [argument].
 */
class SwitchClickListener(
    @JvmField
    val kind: Int,
    @JvmField
    val target: Any?,
    @JvmField
    val argument: Any?,
) : View.OnClickListener {
    override fun onClick(it: View) {
        // Kind 5 (a stream cancelled, then app.chat.input.ChatFloatingView rebound: another version's
        // floating chat overlay) stands in SwitchClickListenerOtherVersionKinds.kt, out of the build.
        when (kind) {
            0 -> {
                val dialog = target as ConsentDialog
                val ctx = argument as Context
                AdEvents.logEvent("click_sdk_consent_back_key", null)
                // The checkbox state is saved as 1 or 0 before the enabled check, so it is stored
                // whichever branch follows. When enabled, pendingSave is cleared and the listener
                // is told; otherwise a second consent dialog opens with the supplied context.
                ConsentDialog.saveGdprStatus(if (dialog.consentCheckBox.isChecked) 1 else 0)
                if (GdprPrefsListener.getInstance().enabled) {
                    val gdpr = GdprPrefsListener.getInstance()
                    gdpr.pendingSave = false
                    gdpr.listener?.onConsentChanged()
                } else {
                    GdprConsentDialog(ctx).show()
                }
                dialog.dismiss()
            }
            1 -> {
                val adapter = target as ChatHistoryAdapter
                val message = argument as ChatMessageEntity
                adapter.onItemClick?.invoke(message)
            }
            2 -> {
                val answer = target as FaqItem
                val vh = argument as AnswerListAdapter.AnswerViewHolder
                // The item's own flag is flipped first and the new value is then pushed to the
                // holder, so the model and the view stay in step.
                answer.isExpand = !answer.isExpand
                vh.setExpanded(answer.isExpand)
            }
            3 -> {
                val adapter = target as QuickAnswerAdapter
                val answer = argument as QuickAnswerItem
                adapter.onItemClick(answer)
            }
            4 -> {
                val fragment = target as ChatFragment
                val onItemClick = argument as (Int) -> Unit
                // styleAdapter must already be set or the !! throws. Entries whose style is null
                // are dropped, so a list of five with two null styles hands three items to the
                // sheet.
                val currentList = fragment.styleAdapter!!.currentList
                val list = ArrayList<StyleItem>()
                for (item in currentList) {
                    if (item.style != null) {
                        list.add(item)
                    }
                }
                val styleSheetDialog = StyleSheetDialog()
                val bundle = Bundle()
                bundle.putParcelableArrayList("key_style_list", ArrayList(list))
                styleSheetDialog.setArguments(bundle)
                // The selection callback is assigned before show, so it is in place when the sheet
                // appears. The sheet is attached to the fragment's child fragment manager with an
                // empty tag.
                styleSheetDialog.onStyleSelected = StyleSelectAction(fragment, onItemClick)
                styleSheetDialog.show(fragment.childFragmentManager, "")
            }
            else -> {
                val callback = target as SuccessDialog.DismissCallback?
                val dialog = argument as AlertDialog
                // A null callback is skipped, but the dialog is dismissed either way.
                callback?.onDismiss()
                dialog.dismiss()
            }
        }
    }
}
