/*
 * The names the history restore (historyChatData in HistoryChatDataContinuation.kt) calls the chat
 * screen by, over this version's ChatFragment: its message list (ChatActions), the model switch
 * with the restore's default mask, the shared model view model's loading flag, the input mode and
 * input-state forms, the model picker's fallback, and the views it posts to and sets the voice
 * click on.
 */
package app.ui.callbacks2

import android.view.View
import app.adapter.ChatActions
import app.callbacks.ChatInputFlagUpdater2
import app.ui.binding.ChatFragmentBinding
import chat.ChatItem
import chat.ModelType
import com.lansalix.ai.chat.ui.chat.view.ChatTitleView
import com.lansalix.ai.chat.ui.dialog.bottom.SelectModelBottomDialog
import com.lansalix.ai.chat.ui.fragment.ChatFragment
import com.lansalix.ai.chat.ui.view.ChatInputLayout
import databinding.ChatTitleBinding
import kotlinx.coroutines.flow.MutableStateFlow

/** The chat's message list (the rows the restore puts back). */
val ChatFragment.messageList: ChatActions
    get() = getChatActions()

/** The model the chat uses now. */
val ChatFragment.currentModelType: ModelType
    get() = getCurrentModelType()

/**
 * The model view model's loading flag (ImageListViewModel.isLoading), which the chat screen and
 * its model picker share.
 */
val ChatFragment.loadingFlag: MutableStateFlow<Boolean>
    get() = getAttachmentViewModel().isLoading

/**
 * switchModel with the decompiled call's default mask. Every restore call passes 6, both optional
 * bits, so the switch runs with its defaults (navigateToRetrieval true, not reported).
 */
@Suppress("UNUSED_PARAMETER")
fun ChatFragment.switchModel(model: ModelType, flag: Int) = switchModel(model)

/** setInputMode under the restore's parameter names (isFollow is the agent attribute flag). */
fun ChatFragment.setInputMode(inputMode: Int, isFollow: Boolean) = setInputMode(mode = inputMode, autoAgAttr = isFollow)

/** The input-state update with ChatInputFlagUpdater2, which Java declares as a raw Function1. */
fun ChatFragment.updateInputState(update: ChatInputFlagUpdater2) =
    updateInputState { state -> update.invoke(state) as ChatInputLayout.State }

/** The model picker's fallback for a model this user is not offered (ModelUtils.resolveModelType). */
fun SelectModelBottomDialog.Companion.resolveModelType(modelType: ModelType, byTag: Boolean): ModelType =
    SelectModelBottomDialog.ModelUtils.resolveModelType(modelType, byTag)

/** The model id the answer of the newest row of this model carries (its actual model), or null. */
fun ChatActions.modelId(modelType: ModelType): String? =
    items.lastOrNull { it.modelType == modelType }?.content?.modelId

/** The newest row, or null for an empty chat. */
fun ChatActions.lastItem(): ChatItem? = items.lastOrNull()

/** The chat list, which the restore posts its reload to once the rows are laid out. */
val ChatFragmentBinding.chatView: View
    get() = chatRecycler

/** The title bar, whose binding holds the voice chat button. */
val ChatFragmentBinding.bindingFactory: ChatTitleView
    get() = titleView

/** The title bar's voice chat button. */
val ChatTitleBinding.actionButton: View
    get() = ivVoice
