/*
 * A zero-argument callback whose kind picks one of two actions. Kind 0 switches a ChatFragment to
 * the math master model and the matching assistant. Any other kind has LogoResultActivity launch
 * an image picker. Both return kotlin.Unit.INSTANCE.
 */
package app.callbacks;

import android.content.Intent;

import com.lansalix.ai.chat.ui.fragment.ChatFragment;
import com.lansalix.ai.chat.ui.dorratra.result.LogoResultActivity;

public final class MathMasterOrPickImageAction implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final Object actual;

    public MathMasterOrPickImageAction(Object data, int i) {
        this.kind = i;
        this.actual = data;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        Object obj = this.actual;
        switch (i) {
            case 0:
                ChatFragment chatFragment = (ChatFragment) obj;
                kotlinx.coroutines.flow.MutableStateFlow modelTypeFlow = chatFragment.getAttachmentViewModel().modelTypeFlow;
                chat.ModelType modelType = chat.ModelType.TYPE_MATH_MASTER;
                // The model flow is set first, then the assistant is stored, so both view-model
                // flows end up holding the math master pair.
                modelTypeFlow.setValue(modelType);
                // The same INSTANCE is stored in the fragment field and pushed into assistantFlow,
                // which keeps the two in step.
                app.adapter.Assistant.AssistantKind12 assistantKind = (app.adapter.Assistant.AssistantKind12) (chatFragment.assistant = app.adapter.Assistant.AssistantKind12.INSTANCE);
                chatFragment.getAttachmentViewModel().assistantFlow.setValue(assistantKind);
                // Input visibility is posted again only when the input is shown at that moment.
                if (chatFragment.getInputController().isInputShown) {
                    chatFragment.postInputVisibility(true);
                }
                return kotlin.Unit.INSTANCE;
            default:
                LogoResultActivity logoResultActivity = (LogoResultActivity) obj;
                Intent intent = new Intent("android.intent.action.PICK");
                intent.setType("image/*");
                logoResultActivity.cameraLauncher.launch(intent);
                return kotlin.Unit.INSTANCE;
        }
    }
}
