/*
 * The names ChatScene uses for the pieces it drives, on the classes of this version that hold
 * them: the upload view model's LiveData, the billing state, each scene's icon and description, and
 * the scene input with its default, link and file inputs (ChatInputLayout.SceneInputController's
 * resetScene resets the same fields under these classes' own names).
 */
package app.chat.upload

import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import app.chat.floatwindow.ChatInputTextWatcher
import app.adapter.iconRes
import app.chat.viewmodel.SubscriptionViewModel
import app.chat.viewmodel.UploadViewModel
import app.ui.binding.ChatLinkInputBinding
import app.chat.viewmodel.PurchaseState
import com.lansalix.ai.chat.assistant.robot.R
import com.lansalix.ai.chat.network.bean.response.UploadLinkResponse
import com.lansalix.ai.chat.ui.view.ChatDefaultInputLayout
import com.lansalix.ai.chat.ui.view.ChatFileInputLayout
import com.lansalix.ai.chat.ui.view.ChatLinkInputLayout
import com.lansalix.ai.chat.ui.view.ChatSceneInputLayout
import databinding.ChatSceneInputBinding

/** The result of a link or PDF upload (uploadLink). */
val UploadViewModel.uploadResult: MutableLiveData<UploadLinkResponse>
    get() = linkUploadResult

/** The url of an uploaded file (uploadFile), which the scene then sends on as a PDF link. */
val UploadViewModel.uploadEvent: MutableLiveData<String>
    get() = uploadedUrl

/** Whether the user is subscribed (first), with the purchase behind it. */
val SubscriptionViewModel.premiumState: MediatorLiveData<Pair<Boolean, PurchaseState?>>
    get() = subscriptionState

/** The scene's icon in the scene header: the same one the scene list shows. */
val AssistantMode.icon: Int
    get() = iconRes

/** The scene's description under its title; 0 for the scenes that have none. */
val AssistantMode.desc: Int
    get() = when (this) {
        AssistantMode.PDF -> R.string.pdf_desc
        AssistantMode.Web -> R.string.weblink_desc
        AssistantMode.YouTuBe -> R.string.youtube_desc
        else -> 0
    }

/** The scene the input is set up for; null when no scene is open. */
var ChatSceneInputLayout.scene: AssistantMode?
    get() = currentMode
    set(value) {
        currentMode = value
    }

val ChatSceneInputBinding.defaultInput: ChatDefaultInputLayout
    get() = defaultChatInput

val ChatSceneInputBinding.linkInput: ChatLinkInputLayout
    get() = linkChatInput

val ChatSceneInputBinding.fileInput: ChatFileInputLayout
    get() = fileChatInput

val ChatSceneInputBinding.sceneTitle: TextView
    get() = tvScene

val ChatSceneInputBinding.sceneDesc: TextView
    get() = tvSceneDesc

val ChatSceneInputBinding.closeButton: ImageView
    get() = ivCloseScene

/** Whether the link input is blocked from sending (reset to false with the scene). */
var ChatLinkInputLayout.hasInput: Boolean
    get() = disabled
    set(value) {
        disabled = value
    }

fun ChatLinkInputLayout.setRightState(state: Int) {
    rightState = state
}

val ChatLinkInputBinding.etLink: EditText
    get() = etChat

/** Whether the picked file is being sent (reset to false with the scene). */
var ChatFileInputLayout.isUploaded: Boolean
    get() = sending
    set(value) {
        sending = value
    }

/**
 * Shows the state of the scene's default input for the text it holds now (the text left from an
 * earlier scene, or none after resetScene): its text watcher's appearance - send button, microphone,
 * delete and counter, background - computed as on a text change. enterScene calls it last, after
 * the input for the new mode was chosen.
 */
fun ChatSceneInputLayout.updateState() {
    val defaultInput = binding.defaultChatInput
    ChatInputTextWatcher(defaultInput, context).invoke(defaultInput.binding.etChat.text)
}
