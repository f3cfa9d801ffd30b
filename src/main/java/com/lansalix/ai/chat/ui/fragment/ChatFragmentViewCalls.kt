/*
 * The image generation input's callbacks in the setter form the chat screen's setup registers
 * them in (setOnSendListener { ... }); each one stores the listener in the layout's property.
 * Also two of its parts under the names the speech-input code reads them by.
 */
package com.lansalix.ai.chat.ui.fragment

import app.chat.support.KeyboardHelper
import com.lansalix.ai.chat.ui.view.AagInputLayout
import com.lansalix.ai.chat.ui.view.AagLogoStyleLayout
import com.lansalix.ai.chat.ui.view.AagSignatureStyleLayout
import app.ui.binding.AagInputLayoutBinding
import com.lansalix.ai.chat.ui.view.EditTextWithScrollView
import com.lansalix.ai.chat.ui.view.ChatInputLayout
import app.ui.binding.LayoutChatInputBinding
import android.widget.EditText
import app.picker.ImageListViewModel
import com.lansalix.ai.chat.ui.chat.view.ChatTitleView
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import android.widget.ImageView
import com.lansalix.ai.chat.ui.view.ChatSceneInputLayout
import com.lansalix.ai.chat.ui.view.ChatNestedScrollView

fun AagInputLayout.setSoftKeyboardHelper(helper: KeyboardHelper?) { softKeyboardHelper = helper }
fun AagInputLayout.setOnMicrophoneClickedListener(listener: () -> Unit) { onMicrophoneClickedListener = listener }
fun AagInputLayout.setOnSendListener(listener: (String) -> Unit) { onSendListener = listener }
fun AagInputLayout.setOnLogoCreateListener(listener: (AagLogoStyleLayout.LogoStyleInfo) -> Unit) { onLogoCreateListener = listener }
fun AagInputLayout.setOnSignatureCreateListener(listener: (AagSignatureStyleLayout.SignatureStyleInfo) -> Unit) { onSignatureCreateListener = listener }
fun AagInputLayout.setOnHideSpeechLayout(listener: () -> Unit) { onHideSpeechLayout = listener }
fun AagInputLayout.setOnStyleSelectedListener(listener: (Int) -> Unit) { onStyleSelectedListener = listener }

/** The chat screen only needs to hear that the user style changed; the three values are left to the layout. */
fun AagInputLayout.setOnUserStyleChanged(listener: () -> Unit) { onUserStyleChanged = { _, _, _ -> listener() } }
fun AagInputLayout.setOnStyleNavigationRequested(listener: (Int?) -> Boolean) { onStyleNavigationRequested = listener }
fun AagInputLayout.setOnRemovePhotoRequested(listener: (String) -> Unit) { onRemovePhotoRequested = listener }
fun AagInputLayout.setOnPhotoCameraRequested(listener: () -> Unit) { onPhotoCameraRequested = listener }
fun AagInputLayout.setOnPhotoGalleryRequested(listener: () -> Unit) { onPhotoGalleryRequested = listener }
fun AagInputLayout.setOnAddRequested(listener: () -> Unit) { onAddRequested = listener }
fun AagInputLayout.setOnCloseFeaturesRequested(listener: () -> Unit) { onCloseFeaturesRequested = listener }
fun AagInputLayout.setOnKeyboardRequested(listener: () -> Unit) { onKeyboardRequested = listener }

/** The layout's keyboard helper, under the name the speech-input code reads it by. */
val AagInputLayout.inputMode: KeyboardHelper?
    get() = softKeyboardHelper

/** The image generation input's edit text (et_aag_chat), under the name the speech-input code reads it by. */
val AagInputLayoutBinding.etInput: EditTextWithScrollView
    get() = etAagChat

// The chat input's parts under the names other pieces of the chat screen read them by.
/** The typed text (inputText). */
fun ChatInputLayout.getInputText(): String = inputText

/** The input's own view binding (edit text, buttons). */
val ChatInputLayout.inputBinding: LayoutChatInputBinding
    get() = binding

/** The scene input controller of the chat input. */
fun ChatInputLayout.getSceneInput(): ChatInputLayout.SceneInputController = sceneInput

/** The chat input's edit text, under the name the setup focuses it by. */
val LayoutChatInputBinding.etInput: EditText
    get() = editText

/** The chat input's microphone button, under the name the speech-input opening clicks it by. */
val LayoutChatInputBinding.ivSpeech: ImageView
    get() = microphoneButton

/** The scene input's own input layout (keyboard helper, speech panel flag). */
fun ChatInputLayout.SceneInputController.getInputLayout(): ChatSceneInputLayout = requireSceneInput()

/** The scroll listener in the function form the chat screen's setup passes. */
fun ChatNestedScrollView.setOnScrollChanged(listener: () -> Unit) {
    setOnScrollChanged(object : ChatNestedScrollView.OnScrollChangedListener {
        override fun onScrollChanged() = listener()
    })
}

/*
 * The title view's observers in the form the chat screen launches them: the launch block built
 * from the view model, the title view and a null completion (the suspend lambda's constructor
 * form). Each block runs the observer of the same name in app.chat.title.
 */
fun ObserveFlagCoroutine(viewModel: ImageListViewModel, view: ChatTitleView, completion: Continuation<*>?): suspend CoroutineScope.() -> Unit =
    { app.chat.title.ObserveFlagCoroutine(viewModel, view) }

fun ObserveModelNameCoroutine(viewModel: ImageListViewModel, view: ChatTitleView, completion: Continuation<*>?): suspend CoroutineScope.() -> Unit =
    { app.chat.title.ObserveModelNameCoroutine(viewModel, view) }

/** The title view reads the pending path from its state view model, which the chat screen sets to viewModel. */
fun ObserveStateCoroutine(viewModel: ImageListViewModel, view: ChatTitleView, completion: Continuation<*>?): suspend CoroutineScope.() -> Unit =
    { app.chat.title.ObserveStateCoroutine(view) }

/** The model choices come from the title view's state view model. */
fun ObserveSyncCoroutine(view: ChatTitleView, completion: Continuation<*>?): suspend CoroutineScope.() -> Unit =
    { app.chat.title.ObserveSyncCoroutine(view.stateViewModel, view) }

/** Puts a prompt into the image generation input, with the cursor at its end. */
fun AagInputLayout.setInputText(text: String) {
    val editText = binding.etAagChat
    editText.setText(text)
    editText.setSelection(editText.text.length)
}

/** Focuses the image generation input's common text field (the cursor goes to the end). */
fun AagInputLayout.focusInput() {
    showCommonInput(true)
}

/**
 * Brings the image generation input up to date when it is shown: the style list is refreshed and
 * the common input shown, focused only when the keyboard is to show.
 */
fun AagInputLayout.refresh(showKeyboard: Boolean) {
    scheduleRefresh()
    showCommonInput(showKeyboard)
}

/**
 * The chat input updaters written in Java (raw Function1 classes that map a ChatInputLayout.State
 * to its updated copy) handed to the fragment's updateInputState.
 */
@Suppress("UNCHECKED_CAST")
fun ChatFragment.updateInputState(update: Function1<*, *>) {
    updateInputState(update as (ChatInputLayout.State) -> ChatInputLayout.State)
}

/** Applies the input's current state again, so its thinking and web search actions show it. */
fun ChatInputLayout.refreshActions() {
    currentState?.let { applyState(it) }
}

/** The scene input's own view (speech panel flag, keyboard helper), under the speech-input code's name. */
fun ChatInputLayout.SceneInputController.inputView(): ChatSceneInputLayout = requireSceneInput()

/** Sets the input's text (setInputText), under the name the clear-input step calls it by. */
fun ChatInputLayout.setText(text: String, notifyChange: Boolean) {
    setInputText(text, notifyChange)
}
