/*
 * Builds one of two results on demand through invoke, chosen by kind, after casting the untyped
 * target to the host that kind expects. For a ChatFragment it creates a ChatScene over the
 * fragment's binding and activity-scoped UploadViewModel and attaches every scene callback before
 * returning it. For the logo maker it reads the tattoo tab's current type, shows at most one photo
 * picker and returns Unit.
 */
package app.callbacks

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import app.avg.result.ResultSelectionHandler
import app.chat.upload.ChatScene
import app.chat.viewmodel.UploadViewModel
import app.logo.ui.ChatFile
import app.logo.ui.TattooImagePickedHandler
import com.lansalix.ai.chat.ui.dialog.bottom.PhotoSelectCallback
import com.lansalix.ai.chat.ui.dialog.bottom.SelectPhotoBottomDialog
import com.lansalix.ai.chat.ui.fragment.ChatFragment
import com.lansalix.ai.chat.ui.dorratra.DorraTraMultiTabActivity

/**
 * Kind 0 builds the chat scene of a ChatFragment; any other kind opens the photo
 * picker for the tattoo tab of a DorraTraMultiTabActivity.
 */
class ProviderSupplier(
    private val target: Any,
    private val kind: Int
) : Function0<Any> {

    /**
     * The casts are not checked against kind, so a target of the wrong class throws
     * ClassCastException when invoke runs, not at construction.
     */
    override fun invoke(): Any = when (kind) {
        0 -> {
            val fragment = target as ChatFragment
            val binding = fragment.binding
            val act = fragment.requireActivity() as AppCompatActivity
            val uploadViewModel = ViewModelProvider(fragment.requireActivity())[UploadViewModel::class.java]
            val chatScene = ChatScene(binding, act, uploadViewModel)
            // Handlers are attached after the scene exists because several of them take the scene
            // itself; each invoke builds a fresh scene with fresh handlers.
            chatScene.toggleCallback = ChatFragmentToggle(fragment)
            chatScene.scene = ChatHasContentCondition(fragment)
            chatScene.premiumCheck = AgentAutoCondition(fragment, 0)
            chatScene.playerViewFactory = PlayerViewFactory(fragment, 0)
            chatScene.scanHandler = ExpandListenerAction(0, chatScene, fragment)
            chatScene.pdfExportCallback = ChatPdfExportTask(fragment, chatScene)
            chatScene.sceneResetListener = ChatResetTask(fragment, chatScene)
            chatScene.sceneTypeListener = ModelSelectHandler(fragment)
            chatScene.resultSelectionCallback = ResultSelectionHandler(1, chatScene, fragment)
            chatScene.draftHandler = MathMasterOrPickImageAction(fragment, 0)
            chatScene.sceneStartCallback = ChatResizeToggle(fragment, chatScene)
            chatScene.mathHandler = UploadLinkHandler(fragment, 0)
            chatScene.youtubeHandler = MultiActionFunction0Extended(0, fragment, chatScene)
            chatScene.linkHandler = MathMasterInputHandler(fragment, chatScene)
            chatScene.fileHandler = InputTextHandler(fragment, chatScene)
            chatScene.pdfHandler = ViewVisibilityCheck(fragment, chatScene)
            chatScene.webHandler = ClipboardCopyAction(fragment, 0)
            chatScene
        }

        else -> {
            val activity = target as DorraTraMultiTabActivity
            // The tab type is read when invoke runs and passed by value to the handler.
            val type = activity.screenViewModel.getScreenState(ChatFile.Tattoo).tattooMode
            val fragmentManager = activity.getSupportFragmentManager()
            val tattooImagePickedHandler = TattooImagePickedHandler(activity, type)
            // Skipping when state is saved avoids showing a dialog after onSaveInstanceState,
            // which throws; the tag check stops repeated invokes from stacking a second picker.
            if (!fragmentManager.isStateSaved && fragmentManager.findFragmentByTag("SelectPhotoBottomDialog") == null) {
                val selectPhotoBottomDialog = SelectPhotoBottomDialog()
                selectPhotoBottomDialog.listener = PhotoSelectCallback(selectPhotoBottomDialog, tattooImagePickedHandler as (String, String) -> Unit)
                selectPhotoBottomDialog.show(fragmentManager, "SelectPhotoBottomDialog")
            }
            // Unit is returned whether or not the picker was shown.
            Unit
        }
    }
}
