/*
 * The chat screen's per-model prompt cache under the names its prompt code uses: the cache
 * (textWriter) is the input draft store, forModel is a model's draft, and a draft's prompt is its
 * reference, which switchModel hands back to applyReference when the model is chosen again.
 * Also other names the chat screen's setup reads: the member state (the billing view model's
 * subscription state), the model scope of the conversation, an uploaded file link's name, the
 * feature bar's logo/signature items and the home-screen widget's voice feature.
 */
package com.lansalix.ai.chat.ui.fragment

import app.callbacks.EnableInput2
import app.chat.viewmodel.ChatViewModel
import app.chat.viewmodel.PurchaseState
import app.chat.viewmodel.SubscriptionViewModel
import app.picker.ImageListViewModel
import androidx.lifecycle.MediatorLiveData
import com.lansalix.ai.chat.AiChatApplication
import chat.ChatSyncEvent
import chat.ModelType
import kotlinx.coroutines.flow.MutableStateFlow
import sq.InputDraftStore

/** The model's draft, made empty when it has none yet; null without a model. */
fun InputDraftStore.forModel(model: ModelType?): InputDraftStore.Draft? = model?.let { draftFor(it) }

/** The prompt applied while the model was selected (sendQuestion(promptText) stores it). */
var InputDraftStore.Draft.prompt: Any?
    get() = reference
    set(value) {
        reference = value
    }

/**
 * Reapplies a model's cached prompt when switchModel restores its draft, as sendQuestion(promptText)
 * applied it (the prompt becomes the current prompt, the input goes to prompt mode 3 with its
 * preview), but without clearing the draft's file that switchModel has just reattached.
 */
fun ChatFragment.applyReference(reference: Any) {
    if (reference !is String) return
    currentPrompt = reference
    setInputMode(3, false)
    updateInputState(EnableInput2(0))
    binding!!.inputLayout.setPhotoPreview(reference)
}

/**
 * The conversation's model scope as syncMessages sets it: the attachment view model's model
 * choices, which the title reads (ChatTitleView, the model sheet's auto-only check).
 */
val ImageListViewModel.syncEvent: MutableStateFlow<ChatSyncEvent>
    get() = modelChoices

/** The uploaded file's name, as the file row above a question shows it. */
val ChatViewModel.TitledLink.name: String?
    get() = title

/** The member state the chat screen follows: the app's billing view model. */
fun AiChatApplication.getMemberRepository(): SubscriptionViewModel = getBillingViewModel()

/** Premium flag and purchase state; onMemberInfo hands each value to MemberLiveDataHandler kind 0. */
val SubscriptionViewModel.memberInfo: MediatorLiveData<Pair<Boolean, PurchaseState?>>
    get() = subscriptionState

/**
 * The feature bar's logo item (also clicked by the AAG input's logo form): the logo maker on its
 * logo tab, as the AAG style row opens it for style 40 (openDorraTra; only with the AAG model).
 */
fun ChatFragment.createLogo() {
    openDorraTra(40)
}

/** The feature bar's signature item: the logo maker on its signature tab (style 41). */
fun ChatFragment.createSignature() {
    openDorraTra(41)
}

/**
 * The home-screen widget's fourth button (click_widget_feature 3: ivVoice in both widget sizes)
 * opens speech input, as the extra_open_speech_input argument does.
 */
fun openWidgetFeature(fragment: ChatFragment, feature: Int) {
    if (feature == 3) fragment.startVoiceInput()
}
