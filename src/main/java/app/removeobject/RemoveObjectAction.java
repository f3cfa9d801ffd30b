/*
 * Packs four unrelated no-argument callbacks into one class. kind picks the branch, and target is
 * cast to the type that branch needs, so a mismatched pairing throws ClassCastException. Branch 2
 * returns a new SceneItemClickHandler; every other branch returns Unit.a.
 */
package app.removeobject;

import android.content.Context;
import android.os.Bundle;

import com.lansalix.ai.chat.ui.ape.common.ApeFunctionResultActivity;
import com.lansalix.ai.chat.ui.ape.removeobject.RemoveObjectActivity;
import com.lansalix.ai.chat.ui.fragment.ChatFragment;
import com.lansalix.ai.chat.ui.image.ImageOperationView;
import com.tencent.mmkv.MMKV;

import java.io.File;

import app.ape.result.ApeResultShareAction;
import app.callbacks.ChatInputLoadingUpdater2;
import app.chat.support.AnalyticsUtils;
import app.chat.support.ExtensionsKt;
import app.chat.upload.ChatScene;
import app.chat.upload.SceneItemClickHandler;
import app.chat.viewmodel.UploadViewModel;
import app.image.FunctionTitles;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class RemoveObjectAction implements Function0 {
    public final int kind;
    public final Object target;

    public RemoveObjectAction(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Object obj = this.target;
        switch (kind) {
            case 0:
                androidx.compose.runtime.MutableState mutableBooleanState = (androidx.compose.runtime.MutableState) obj;
                AssistantMode assistantMode = (AssistantMode) mutableBooleanState.getValue();
                // Stores the guide-shown flag under the manual key when the mode is MANUAL and
                // under the auto key for any other mode. A null mode writes no flag, but the state
                // is still replaced on the next line.
                if (assistantMode != null) {
                    MMKV.j().n(assistantMode == AssistantMode.MANUAL ? "ape_remove_object_manual_guide_shown" : "ape_remove_object_auto_guide_shown", true);
                }
                mutableBooleanState.setValue(RemoveObjectActivity.Launcher.getPendingGuide());
                return Unit.INSTANCE;
            case 1:
                ChatFragment chatFragment = (ChatFragment) obj;
                // A detached fragment has no context, and requireContext below would throw, so the
                // branch returns before touching the input state or starting an upload.
                if (chatFragment.getContext() == null) {
                    return Unit.INSTANCE;
                }
                chatFragment.updateInputState(new ChatInputLoadingUpdater2(true));
                chatFragment.setChatInputEnabled(false);
                UploadViewModel fileViewModel = chatFragment.getFileViewModel();
                Context requireContext = chatFragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
                // attachmentFile is read when the callback runs, not when it is built, so it must
                // already be set by then.
                File file = chatFragment.attachmentFile;
                Intrinsics.checkNotNull(file);
                fileViewModel.uploadFile(requireContext, file, false);
                return Unit.INSTANCE;
            case 2:
                return new SceneItemClickHandler((ChatScene) obj);
            default:
                // Logs a save-click event titled after the first function, with category and
                // res_title both "0". It then requests write-storage permission with an action
                // built from the image view's current path.
                ApeFunctionResultActivity activity = (ApeFunctionResultActivity) obj;
                Bundle bundle = new Bundle();
                bundle.putString("title", FunctionTitles.getFunctionTitle(activity.firstFunc));
                bundle.putString("category", "0");
                bundle.putString("res_title", "0");
                AnalyticsUtils.logEventWithCommonParams(bundle, "ac_chatai_ans_save_click");
                ImageOperationView imageOperationView = activity.operationView;
                // The analytics event is already logged at this point. Without an operation view
                // the branch cannot continue: Intrinsics.m is called, and throw null raises a
                // NullPointerException if that call returns.
                if (imageOperationView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("operationView");
                    throw null;
                }
                ExtensionsKt.requestWriteStoragePermission(activity, new ApeResultShareAction(activity, imageOperationView.getCurrentPath()));
                break;
        }
        return Unit.INSTANCE;
    }
}
