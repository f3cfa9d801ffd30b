/*
 * Resets the chat input when invoked, using the captured fragment and the scene's binding. It
 * first requests an attachment reset through the view model state, then clears and updates the
 * input state, switches input mode to 0 and turns web search off. In PDF mode it re-attaches the
 * fragment's PDF file, and finally it refreshes the input layout.
 */
package app.callbacks;

import com.lansalix.ai.chat.ui.fragment.ChatFragment;
import app.ui.binding.ChatFragmentBinding;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import app.chat.upload.AssistantMode;
import app.chat.upload.ChatScene;

public final class ChatPdfExportTask implements Function0 {

    public final ChatFragment fragment;

    public final ChatScene scene;

    public ChatPdfExportTask(ChatFragment fragment, ChatScene scene) {
        this.fragment = fragment;
        this.scene = scene;
    }

    @Override
    public final Object invoke() {
        ChatFragmentBinding chatFragmentBinding = this.scene.binding;
        MutableStateFlow mutableObservableState = this.fragment.getAttachmentViewModel().resetRequested;
        Boolean bool = Boolean.TRUE;
        // Publishing TRUE to resetRequested lets observers of the attachment view model clear
        // attachments before the input state is rebuilt.
        mutableObservableState.setValue(bool);
        this.fragment.updateInputState(new ChatInputReset());
        this.fragment.setInputMode(0, false);
        this.fragment.updateInputState(new ChatInputClearUpdater());
        this.fragment.setWebSearchEnabled(false);
        // Only PDF mode re-attaches the file, so the PDF stays in the input after the reset while
        // other attachments are dropped.
        if (this.scene.currentScene == AssistantMode.PDF) {
            chatFragmentBinding.inputLayout.attachPdf(this.fragment.getPdfFile());
        }
        chatFragmentBinding.inputLayout.refreshState();
        return Unit.INSTANCE;
    }
}
