/*
 * Three callbacks, chosen by kind. Kind 0 finishes a PDF upload in a ChatScene: it gives the
 * UploadLinkResponse a title, hands it with model-type number 7 to mathHandler, and resets the
 * chat input. Kind 1 keeps in the incoming list only the elements found in the stored collection
 * and returns whether the list changed. Any other kind puts text into the PromptSearchActivity
 * search field and runs the search.
 */
package app.chat.upload;

import android.widget.EditText;

import app.ui.binding.ChatFragmentBinding;

import app.callbacks.UploadLinkHandler;

import com.lansalix.ai.chat.network.bean.response.UploadLinkResponse;
import com.lansalix.ai.chat.ui.activity.PromptSearchActivity;
import com.lansalix.ai.chat.ui.view.ChatInputLayout;
import com.lansalix.ai.chat.ui.view.ChatSceneInputLayout;

import chat.ModelType;

import kotlin.Pair;
import kotlin.Unit;

import java.io.File;
import java.util.Collection;
import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class UploadDoneHandler implements Function1 {
    public final int kind;
    public final Object target;

    public UploadDoneHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                ChatScene scene = (ChatScene) target;
                UploadLinkResponse it = (UploadLinkResponse) obj;
                scene.isFirstLaunch = true;
                ChatFragmentBinding sceneBinding = scene.binding;
                AssistantMode pdf = AssistantMode.PDF;
                // isFirstLaunch is set for every response before this check, but nothing else
                // happens unless the scene is in PDF mode.
                if (pdf == scene.currentScene) {
                    ChatInputLayout chatInput = sceneBinding.chatInput;
                    ChatSceneInputLayout layout = chatInput.getSceneInput().getLayout();
                    File chooseFile = null;
                    if (pdf == layout.fileType) {
                        chooseFile = layout.fileSource.pickFileLayout.getChooseFile();
                    }
                    String name = chooseFile != null ? chooseFile.getName() : null;
                    // The title prefers the picked file's name, such as "report.pdf". With no
                    // picked file, or when the input's fileType is not PDF, it falls back to the
                    // response's link URL.
                    if (name != null) {
                        it.setLinkTitle(name);
                    } else {
                        String linkUrl = it.getLinkUrl();
                        it.setLinkTitle(linkUrl);
                    }
                    UploadLinkHandler mathHandler = scene.mathHandler;
                    if (mathHandler != null) {
                        ModelType.ChatModelTypeCompanion chatModelTypeCompanion = ModelType.Companion;
                        mathHandler.invoke(new Pair<>(it, 7));
                    }
                    chatInput.getSceneInput().clear();
                    chatInput.getSceneInput().refresh();
                    chatInput.setEnableResize(true);
                }
                return Unit.INSTANCE;
            case 1:
                // retainAll changes the incoming list in place, so that list must support removal.
                return Boolean.valueOf(((List) obj).retainAll((Collection) target));
            default:
                PromptSearchActivity activity = (PromptSearchActivity) target;
                String text = (String) obj;
                Intrinsics.checkNotNullParameter(text, "it");
                EditText editText = activity.getBinding().searchInput;
                editText.setText(text);
                // Placing the selection at the text length, for example 5 for "hello", leaves the
                // caret after the last character before the search runs.
                editText.setSelection(editText.getText().length());
                activity.performSearch();
                return Unit.INSTANCE;
        }
    }
}
