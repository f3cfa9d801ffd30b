package app.chat.ui

import android.app.Activity
import android.view.View
import androidx.appcompat.app.AlertDialog
import app.binding.ChatScreenBinding
import app.chat.support.DialogHelper
import app.chat.support.UNIT_CALLBACK
import app.chat.ui2.BindingClickListener
import app.chat.ui2.ChatActionClickListener
import app.chat.ui2.ChatClickListener
import app.chat.ui2.ChatClickListener2
import app.chat.ui2.ChatFragmentClickListener
import app.chat.ui2.ChatFragmentClickListenerB
import app.chat.ui2.ChatFragmentClickListenerE
import app.chat.ui2.ChatMenuClickListener
import com.lansalix.ai.chat.ui.fragment.ChatFragment

/**
 * One click handler serving several screens. kind picks the branch, and first and second must have
 * the types that branch casts to, or the click throws ClassCastException.
 */
internal class MultiClickListener(private val kind: Int, private val first: Any, private val second: Any) : View.OnClickListener {
  override fun onClick(v: View) {
    // Types per kind: 0 is ExploreAdapter and CategoryViewHolder. 1 is ChatScreenBinding and
    // ChatFragment. 2 is Activity and AlertDialog. The kind for BaseViewHolderAdapter and
    // BaseViewHolder ran a list library's holder click; it stands in MultiClickListenerLibraryKinds.kt.
    when(kind) {
      0 -> {
        run {
          val holder = second as ExploreAdapter.CategoryViewHolder

          val binding = holder.binding

          val listener = (first as ExploreAdapter).listener
          // The listener receives the blur panel before it is made visible. A null listener skips
          // only this callback.
          listener?.onTopBarBound(binding.blurPanel.root)
          binding.blurPanel.root.visibility = View.VISIBLE
        }
      }
      1 -> {
        run {
          val state = first as ChatScreenBinding
          val owner = second as ChatFragment

          val counter = ChatFragment.REQUEST_COUNTER

          // Shows the empty state and the view-model view, then wires each empty-state button to a
          // listener bound to the fragment with its own code.
          state.emptyState.root.visibility = View.VISIBLE

          val viewModel = state.viewModel

          viewModel.visibility = View.VISIBLE
          val viewModelListener = BindingClickListener(state, 1)
          viewModel.setOnClickListener(viewModelListener)

          val button2Listener = ChatFragmentClickListener(owner, 2)
          state.emptyState.button2.setOnClickListener(button2Listener)

          val button1Listener = ChatFragmentClickListenerB(owner, 3)
          state.emptyState.button1.setOnClickListener(button1Listener)

          val button3Listener = ChatClickListener(owner, 2)
          state.emptyState.button3.setOnClickListener(button3Listener)

          val button5Listener = ChatClickListener2(owner, 3)
          state.emptyState.button5.setOnClickListener(button5Listener)

          val button6Listener = ChatFragmentClickListenerE(owner, 2)
          state.emptyState.button6.setOnClickListener(button6Listener)

          val button4Listener = ChatMenuClickListener(owner, 3)
          state.emptyState.button4.setOnClickListener(button4Listener)

          val button7Listener = ChatActionClickListener(owner, 3)
          state.emptyState.button7.setOnClickListener(button7Listener)
        }
      }
      2 -> {
        run {
          val owner = first as Activity
          val state = second as AlertDialog
          UNIT_CALLBACK
          // The click is handled before the dialog is dismissed, while the activity is still
          // passed in.
          DialogHelper.handleClick(owner)
          state.dismiss()
        }
      }
    }
    return
  }
}
