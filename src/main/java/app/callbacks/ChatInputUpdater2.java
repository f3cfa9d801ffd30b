/*
 * A one-argument callback whose branch is chosen by kind. Kind 0 returns a copy of the chat input
 * state with one value taken from hasCompleteInput. Kind 1 shows an upload error for the given
 * integer on a ChatScene. Any other kind posts an image-size update to the result activity's
 * operationView and returns that view.
 */
package app.callbacks;

import android.content.Context;

import com.lansalix.ai.chat.ui.ape.common.ApeFunctionResultActivity;
import com.lansalix.ai.chat.ui.fragment.ChatFragment;
import com.lansalix.ai.chat.ui.image.ImageOperationView;
import com.lansalix.ai.chat.ui.view.ChatInputLayout;

import app.ape.result.ApeResultImageSizeUpdater;
import app.chat.upload.ChatScene;

public final class ChatInputUpdater2 implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final Object target;
    public ChatInputUpdater2(Object obj, int i) {
        kind = i;
        target = obj;
    }
    @Override
    public final Object invoke(Object obj) {
        int i = kind;
        Object obj2 = this.target;
        switch (i) {
            case 0:
                ChatFragment chatFragment = (ChatFragment) obj2;
                ChatInputLayout.State updateChatInput = (ChatInputLayout.State) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(updateChatInput, "$this$updateChatInput");
                // hasCompleteInput is evaluated again on every update, so the copied flag reflects
                // the input at the moment of the call.
                return ChatInputLayout.State.copy(updateChatInput, false, false, null, false, false, false, false, null, false, false, false, false, false, false, null, false, false, false, false, false, false, false, null, false, false, false, false, false, 0, false, chatFragment.hasCompleteInput(), false, null, null, 0, false, false, -1, 126);
            case 1:
                ChatScene chatScene = (ChatScene) obj2;
                Integer it = (Integer) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNull(it);
                chatScene.showUploadError(it);
                return kotlin.Unit.INSTANCE;
            default:
                ApeFunctionResultActivity apeFunctionResultActivity = (ApeFunctionResultActivity) obj2;
                Context it2 = (Context) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it2, "it");
                ImageOperationView imageOperationView = apeFunctionResultActivity.operationView;
                // If operationView is unset, the branch ends in throw null, which throws
                // NullPointerException instead of returning.
                if (imageOperationView != null) {
                    // post queues the size update to run later, so the view returned here may not
                    // have been resized yet.
                    imageOperationView.post(new ApeResultImageSizeUpdater(apeFunctionResultActivity));
                    ImageOperationView it3 = apeFunctionResultActivity.operationView;
                    if (it3 != null) {
                        return it3;
                    }
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("operationView");
                    throw null;
                }
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("operationView");
                throw null;
        }
    }
}
