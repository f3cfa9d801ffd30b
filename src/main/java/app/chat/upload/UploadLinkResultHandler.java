/*
 * Handles a finished link upload for a ChatScene. It sets isFirstLaunch, maps the current
 * AssistantMode to a model-type number, hands the response and that number to the scene's
 * mathHandler, and resets the chat input. Modes that map to neither case leave the input
 * untouched.
 */
package app.chat.upload;

import app.ui.binding.ChatFragmentBinding;

import app.callbacks.UploadLinkHandler;

import com.lansalix.ai.chat.network.bean.response.UploadLinkResponse;
import com.lansalix.ai.chat.ui.view.ChatInputLayout;

import chat.ModelType;

import kotlin.Pair;
import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public final class UploadLinkResultHandler implements Function1 {
    public final ChatScene scene;

    public UploadLinkResultHandler(ChatScene chatScene) {
        this.scene = chatScene;
    }

    @Override
    // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        UploadLinkResponse uploadLinkResponse = (UploadLinkResponse) obj;
        ChatScene chatScene = this.scene;
        chatScene.isFirstLaunch = true;
        ChatFragmentBinding sceneBinding = chatScene.binding;
        AssistantMode assistantMode = chatScene.currentScene;
        Integer num = null;
        // A null mode gives -1, which matches neither branch; for other modes, whether the result
        // is 1 or 2 depends on the scene's switch-map table.
        int mapping = assistantMode == null ? -1 : ChatScene.SwitchMaps.$SwitchMap$app$chat$upload$AssistantMode[assistantMode.ordinal()];
        if (mapping == 1) {
            ModelType.ChatModelTypeCompanion chatModelTypeCompanion = ModelType.Companion;
            num = 9;
        } else if (mapping == 2) {
            ModelType.ChatModelTypeCompanion chatModelTypeCompanion = ModelType.Companion;
            num = 8;
        }
        // The input is cleared, refreshed and made resizable only when a number was chosen. A null
        // mathHandler drops the response, but the input is still reset.
        if (num != null) {
            int intValue = num.intValue();
            UploadLinkHandler mathHandler = chatScene.mathHandler;
            if (mathHandler != null) {
                mathHandler.invoke(new Pair<>(uploadLinkResponse, Integer.valueOf(intValue)));
            }
            ChatInputLayout chatInput = sceneBinding.chatInput;
            chatInput.getSceneInput().clear();
            chatInput.getSceneInput().refresh();
            chatInput.setEnableResize(true);
        }
        return Unit.INSTANCE;
    }
}
