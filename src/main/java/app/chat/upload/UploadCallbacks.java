/*
 * Three one-argument callbacks, chosen by kind. Kind 0 sends an incoming link to the scene's
 * UploadViewModel and attaches the picked file name when the input is in PDF mode. Kind 1 runs a
 * wrapped function, folds its result into o_2.d under a shared lock, and returns that result. Any
 * other kind returns a copy of the ChatInputState whose OCR flag comes from the stored Boolean.
 */
package app.chat.upload;

import app.chat.viewmodel.UploadViewModel;

import com.lansalix.ai.chat.ui.view.ChatSceneInputLayout;

import kotlin.Unit;

import java.io.File;


import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import chat.ModelType;

public final class UploadCallbacks implements Function1 {
    public final int kind;
    public final Object target;

    public UploadCallbacks(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                ChatScene scene = (ChatScene) this.target;
                String incomingLink = (String) obj;
                UploadViewModel uploadViewModel = scene.viewModel;
                Intrinsics.checkNotNull(incomingLink);
                ModelType.ChatModelTypeCompanion chatModelTypeCompanion = ModelType.Companion;
                ChatSceneInputLayout layout = scene.binding.chatInput.getSceneInput().getLayout();
                AssistantMode assistantMode = layout.fileType;
                File chooseFile = null;
                // Only a PDF input carries a picked file; in every other mode, or when no file was
                // picked, the name passed on is null.
                if (AssistantMode.PDF == assistantMode) {
                    chooseFile = layout.fileSource.pickFileLayout.getChooseFile();
                }
                String name = chooseFile != null ? chooseFile.getName() : null;
                uploadViewModel.uploadLink(incomingLink, 1, null, name);
                return Unit.INSTANCE;
            // Kind 1 ran Compose runtime's snapshot bookkeeping (m2.*, a library internal merged in
            // by the minifier): kept in UploadCallbacksLibraryPieces.java, out of the build.
            // Any other kind copied another version's input state (app.chat.state.ChatInputState, with
            // an OCR flag; it exists in no file): kept in UploadCallbacksOtherVersionKinds.java.
            default:
                return null;
        }
    }
}
