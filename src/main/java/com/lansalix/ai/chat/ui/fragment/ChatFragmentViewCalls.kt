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

// The chat input's state under the names the chat screen reads it by: the attachments are the
// selected photo paths and they show in the photo container; the input counts as active while
// the default input shows, as expanded while the scene input shows and as focused while it holds
// typed text; it is enabled and active while send is enabled and clickable.
val ChatInputLayout.State.attachments: List<String>
    get() = selectedPhotoPaths
val ChatInputLayout.State.showAttachments: Boolean
    get() = photoContainerVisible
val ChatInputLayout.State.isActive: Boolean
    get() = defaultInputVisible
val ChatInputLayout.State.isExpanded: Boolean
    get() = sceneInputVisible
val ChatInputLayout.State.isFocused: Boolean
    get() = inputHasContent
val ChatInputLayout.State.enabled: Boolean
    get() = sendEnabled
val ChatInputLayout.State.active: Boolean
    get() = sendClickable

// The scene's states in the property form the chat screen reads and writes them in: idle (no
// upload or answer pending) and visible (the scene row is shown).
val app.chat.upload.ChatScene.isIdle: Boolean
    get() = isIdle()
var app.chat.upload.ChatScene.isVisible: Boolean
    get() = isSceneVisible
    set(value) {
        isSceneVisible = value
    }

// The scene input's listeners in the form the chat screen's scene setup hands them over: the
// scene's handlers are Java function classes (raw Function0 / Function1), so each is wrapped in
// the typed listener; the input-changed listener is cleared with null.
fun ChatSceneInputLayout.setCloseSceneListener(listener: Function0<*>) =
    setCloseSceneListener { listener.invoke() }

fun ChatSceneInputLayout.setInputChanged(listener: ((String) -> Unit)?) {
    binding.defaultChatInput.onInputChangedListener = listener
    binding.linkChatInput.onInputChangedListener = listener
}

fun ChatSceneInputLayout.setLeftClickListener(listener: Function1<*, *>) =
    setLeftClickListener { selected: Boolean -> (listener as Function1<Any?, *>).invoke(selected) }

fun ChatSceneInputLayout.setScanFileListener(listener: Function1<*, *>) =
    setScanFileListener { text: String -> (listener as Function1<Any?, *>).invoke(text) }

fun ChatSceneInputLayout.setSendFileListener(listener: Function1<*, *>) =
    setSendFileListener { file: java.io.File -> (listener as Function1<Any?, *>).invoke(file) }

fun ChatSceneInputLayout.setSendListener(listener: Function1<*, *>) =
    setSendListener { text: String -> (listener as Function1<Any?, *>).invoke(text) }

/** The link input's check before sending: the handler answers whether it took the link over. */
fun ChatSceneInputLayout.setSendPreListener(listener: Function1<*, *>) =
    setSendPreListener { pair: Pair<String, (String) -> Unit> -> (listener as Function1<Any?, *>).invoke(pair) as Boolean }

/** The image generation input's photo button (scan, add or delete icon by input mode). */
val AagInputLayoutBinding.photoIcon: ImageView
    get() = ivAagScan

/**
 * Locks or unlocks the toolbar for a send under the name the shared-photo send calls it by (the
 * send order: add the rows, mark streaming, lock the toolbar, then the model picker).
 */
fun ChatFragment.updateFeatureFlag(enabled: Boolean) = updateToolbar(enabled)

/**
 * For the image generation model the question row's max_tokens carries the chosen style id
 * (maxAnswerLength holds the selected style id there); without a choice it is the default style.
 */
fun ChatFragment.defaultMaxLength(): Int? = getDefaultStyleId()

/**
 * The image generation input asks, before a style is selected, whether the style opens a screen
 * of its own: the logo, tattoo and signature styles open the logo maker on their tab (openDorraTra),
 * and then the style is not selected in the input.
 */
fun ChatFragment.openAagStyleFeature(styleId: Int?): Boolean = openDorraTra(styleId)

/**
 * The chat list under the name the analytics turn reads it by: its messages and the id the chat
 * is kept under in the history (ChatActions.historyId), which recordTurn takes as the
 * conversation key.
 */
fun ChatFragment.getChatListHolder(): app.adapter.ChatActions = getChatActions()

val app.adapter.ChatActions.chatId: Long?
    get() = historyId

/** Saves the chat's draft from the given source, later and off the main thread (saveTempDataAsync). */
fun com.lansalix.ai.chat.local.entity.ChatMessageEntity.Companion.runCallback(
    entityProvider: () -> com.lansalix.ai.chat.local.entity.ChatMessageEntity?,
) = saveTempDataAsync(entityProvider)
