/*
 * The kind of MultiClickListener (1) that showed the chat's empty state in another app version:
 * it took that version's chat screen binding (app.binding.ChatScreenBinding with emptyState,
 * viewModel and buttons 1 to 7) and its chat fragment, and wired the buttons to that version's
 * listeners in app/chat/ui2 (BindingClickListener, ChatFragmentClickListener and its B and E
 * variants, ChatClickListener, ChatClickListener2, ChatMenuClickListener, ChatActionClickListener).
 * Kept here as it stood, out of the build with those listeners (see README): no code of the app
 * creates MultiClickListener with kind 1; this version's ChatFragment is bound to
 * ChatFragmentBinding, which the listeners cast to ChatScreenBinding (a cast that always fails);
 * ChatScreenBinding has no emptyState, viewModel, actionBar or viewMore; and the listeners call
 * about sixty members this version's ChatFragment does not have (streamLock, pendingMessages,
 * speechController, dismissMenu, isGenerating, switchModel(type, name resource, flag), ...).
 */
package app.chat.ui

import android.view.View
import app.binding.ChatScreenBinding
import app.chat.ui2.BindingClickListener
import app.chat.ui2.ChatActionClickListener
import app.chat.ui2.ChatClickListener
import app.chat.ui2.ChatClickListener2
import app.chat.ui2.ChatFragmentClickListener
import app.chat.ui2.ChatFragmentClickListenerB
import app.chat.ui2.ChatFragmentClickListenerE
import app.chat.ui2.ChatMenuClickListener
import com.lansalix.ai.chat.ui.fragment.ChatFragment

internal fun runOtherVersionKind(kind: Int, first: Any, second: Any) {
    when(kind) {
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
    }
}
