/*
 * Members the chat fragment sets or calls under these names, joined to this version's pieces: the
 * style row's click reaches StyleSelectionUpdater, the style tap handler of this screen; the scene
 * input's controller is its layout; the input's keyboard state and the voice analytics' interaction
 * kind and turn.
 */
package com.lansalix.ai.chat.ui.fragment

import app.adapter.StyleAdapter
import app.callbacks.StyleListener
import app.callbacks.StyleSelectionUpdater
import com.lansalix.ai.chat.ui.view.ChatInputLayout
import com.lansalix.ai.chat.ui.view.ChatSceneInputLayout

/** The style row's click as a function of the tapped position (the adapter's StyleListener). */
var StyleAdapter.onItemClick: ((Int) -> Unit)?
    get() = listener?.let { styleListener ->
        { position: Int ->
            currentList.getOrNull(position)?.style?.let { styleListener.onClickStyle(position, it) }
            Unit
        }
    }
    set(value) {
        listener = value?.let { onClick -> StyleListener { position, _ -> onClick(position) } }
    }

/**
 * A tapped style becomes the selected one (StyleSelectionUpdater: the switch is reported, the style id
 * stored and the list resubmitted), then the selection UI follows.
 */
fun ChatFragment.onStyleItemClicked(adapter: StyleAdapter, position: Int, selectionUpdater: () -> Unit) {
    StyleSelectionUpdater(this).invoke(position, true)
    selectionUpdater()
}

/** The scene input the scene controller drives (its layout). */
fun ChatInputLayout.SceneInputController.getInputController(): ChatSceneInputLayout = requireSceneInput()

/** The scene's text field takes the input: its keyboard opens (after an upload in PDF mode). */
fun ChatSceneInputLayout.requestInput() = showKeyboard()

/** The input takes the keyboard helper's state: its keyboard is hidden (attachInputHelper), as a scanned photo is sent. */
fun ChatInputLayout.setState(helper: app.chat.support.KeyboardHelper) = attachInputHelper(helper)

/** The kind of interaction the context reports ("chat" or "feature_task"): its scene. */
val app.chat.support.ThinkingInteractionContext.interactionType: String
    get() = scene

/**
 * The turn a voice input of the chat belongs to: the session's next turn, since the question it
 * dictates is not sent yet (1 for a chat without a session yet). Reading.
 */
internal fun app.chat.support.ChatTurnHelper.todayCount(sessionId: String?): Long =
    if (sessionId == null) 1L else nextTurnIndex(sessionId)
