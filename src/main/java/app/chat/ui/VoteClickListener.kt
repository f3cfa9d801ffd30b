/*
 * Handles the cancel button of GoToYouTubeDialogFragment. Every click, whatever the kind, logs an
 * analytics event built from two caller-supplied key and value pairs plus type set to cancel, then
 * dismisses the dialog.
 */
package app.chat.ui

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import app.chat.support.getInstallationId
import app.chat.support.logAnalyticsEvent
import app.chat.ui2.GoToYouTubeDialogFragment

internal class VoteClickListener(private val item: Any, private val binding: Any, private val owner: Any, private val kind: Int) : View.OnClickListener {
  override fun onClick(v: View) {
    when(kind) {
      // Kind 0, another version's answer-row like toggle, stands in VoteClickListenerOtherVersionKinds.kt, out of the build.
      else -> {
        run {
          // item and binding must be String pairs and owner must be the fragment, or these casts
          // throw ClassCastException.
          val logEventTitle = item as Pair<String, String>
          val logEventValue = binding as Pair<String, String>
          val state = owner as GoToYouTubeDialogFragment
          val initialValue = GoToYouTubeDialogFragment.INITIAL_VALUE
          val bundle = bundleOf(logEventTitle, logEventValue, Pair("type", "cancel"))
          logAnalyticsEvent(bundle, "ac_chat_new_function_add_det_act")
          state.dismissAllowingStateLoss()
        }
      }
    }
  }
}
