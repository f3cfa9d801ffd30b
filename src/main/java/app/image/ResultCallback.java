/*
 * An activity-result callback whose type chooses the receiving screen, so the target passed in
 * must match that code. Code 0 passes an image-pick result from ImageFunctionResultActivity to
 * handleImagePickWithFunc, together with its selfActivity, its current func and a
 * ChatActionHandler. Any other code reloads the AidResultChatActivity view model after a purchase
 * flow returns.
 */
package app.image;

import com.lansalix.ai.chat.AiChatApplication;
import com.lansalix.ai.chat.ui.image.ImageFunctionResultActivity;
import com.lansalix.ai.chat.ui.image.resultchat.AidResultChatActivity;

import content.catalog.EntityNamesKt;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import app.chat.support.ExtensionsKt;

import kotlin.jvm.internal.Intrinsics;

public final class ResultCallback implements ActivityResultCallback<ActivityResult> {
    public final int type;
    public final Object target;

    public ResultCallback(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(ActivityResult obj) {
        switch (this.type) {
            case 0:
                ImageFunctionResultActivity imageFunctionResultActivity = (ImageFunctionResultActivity) this.target;
                ActivityResult result = (ActivityResult) obj;
                int i = ImageFunctionResultActivity.REVISION;
                Intrinsics.checkNotNullParameter(result, "result");
                ExtensionsKt.handleImagePickWithFunc(result, imageFunctionResultActivity.selfActivity, androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(imageFunctionResultActivity), imageFunctionResultActivity.func, new ChatActionHandler(imageFunctionResultActivity, 0));
                return;
            default:
                AidResultChatActivity aidResultChatActivity = (AidResultChatActivity) this.target;
                ActivityResult activityResult = (ActivityResult) obj;
                Intrinsics.checkNotNullParameter(activityResult, "it");
                AiChatApplication instance = AiChatApplication.instance;
                // The result contents are not inspected. The reload depends only on
                // isFeatureEnabled, so a flow that returns for any reason reloads whenever the
                // feature is already on.
                if (EntityNamesKt.isFeatureEnabled()) {
                    aidResultChatActivity.getResultChatViewModel().reloadAfterPurchase();
                    return;
                }
                return;
        }
    }
}
