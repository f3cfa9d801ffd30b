/*
 * Routes an upload request according to the input layout's current assistant mode. MathMaster runs
 * the photo task, modes matched against pdfModes run the PDF actions, and modes matched against
 * leftModes, or PDF itself, open an upload panel.
 */
package app.chat.floatwindow;

import com.lansalix.ai.chat.ui.view.ChatSceneInputLayout;
import com.tencent.mmkv.MMKV;

import app.callbacks.ChatSceneActions;
import app.chat.upload.AssistantMode;
import databinding.ChatSceneInputBinding;

public final class UploadRouteAction implements kotlin.jvm.functions.Function0 {
    public final ChatSceneInputLayout layout;

    public final PhotoSelectTask mathAction;

    public final ChatSceneActions pdfAction;

    public UploadRouteAction(ChatSceneInputLayout chatSceneInputLayout, PhotoSelectTask photoSelectTask, ChatSceneActions chatSceneActions) {
        this.layout = chatSceneInputLayout;
        this.mathAction = photoSelectTask;
        this.pdfAction = chatSceneActions;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        ChatSceneInputLayout chatSceneInputLayout = layout;
        AssistantMode assistantMode = chatSceneInputLayout.getCurrentMode();
        ChatSceneInputBinding uploadBinding = chatSceneInputLayout.fileSource;
        // The first matching branch wins, so a mode matched by both lists only reaches pdfAction.
        // The PDF branch runs only when kotlin.collections.CollectionsKt.contains does not match PDF against pdfModes, and any
        // unmatched mode does nothing.
        if (assistantMode == AssistantMode.MathMaster) {
            mathAction.invoke();
        } else if (kotlin.collections.CollectionsKt.contains((Iterable) chatSceneInputLayout.getScanScenes(), assistantMode)) {
            pdfAction.invoke();
        } else if (kotlin.collections.CollectionsKt.contains((Iterable) chatSceneInputLayout.getLinkScenes(), assistantMode)) {
            // Passes false for key_show_upload_new to MMKV before opening the panel, as the PDF
            // branch also does.
            MMKV.j().n("key_show_upload_new", false);
            chatSceneInputLayout.showLinkInput();
            uploadBinding.linkChatInput.setLeft(true);
        } else if (assistantMode == AssistantMode.PDF) {
            MMKV.j().n("key_show_upload_new", false);
            chatSceneInputLayout.showFileInput();
            uploadBinding.fileChatInput.setFirstDone(true);
        }
        return kotlin.Unit.INSTANCE;
    }
}
