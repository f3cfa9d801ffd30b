/*
 * A single callback that serves two uses, chosen by kind. Kind 0 handles an option button chosen
 * in the result chat. Any other kind handles a cropped-image path in the crop activity. The types
 * of callback and target depend on kind, so a wrong pairing fails with a ClassCastException inside
 * invoke.
 */
package aid.resultchat;

import android.graphics.Bitmap;

import com.lansalix.ai.chat.assistant.robot.R;
import com.lansalix.ai.chat.ui.ape.fixoldphoto.FixOldPhotoCropActivity;
import com.lansalix.ai.chat.ui.image.resultchat.AidResultChatActivity;

import kotlin.Lazy;
import kotlin.Unit;

import kotlinx.coroutines.flow.MutableStateFlow;

import app.jaltaren.JaltaRenViewModel;

import app.chat.support.ToastUtils;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class AidResultCallback implements Function1 {
    public final int kind;
    public final Object callback;
    public final Object target;

    /**
     * a is the kind selector. b and c are stored as callback and target, whose types each branch
     * casts to as it needs.
     */
    public AidResultCallback(int a, Object b, Object c) {
        kind = a;
        callback = b;
        target = c;
    }

    @Override
    public final Object invoke(Object p) {
        int kind = this.kind;
        Object second = target;
        Object first = callback;
        switch (kind) {
            case 0:
                {
                    Function0 onSelected = (Function0) first;
                    AidResultChatActivity activity = (AidResultChatActivity) second;
                    OptionItem button = (OptionItem) p;
                    int marker = AidResultChatActivity.STATIC_MARKER;
                    Intrinsics.checkNotNullParameter(button, "button");
                    // onSelected always runs first, even when the chat turns out to be busy and
                    // the option is rejected.
                    onSelected.invoke();
                    Unit result;
                    // While the chat is not idle, the user only sees a toast and neither view
                    // model is touched.
                    if (!AidResultChatUiStateKt.isIdle(
                            (AidResultChatUiState) activity.getResultChatViewModel().uiStateFlow.a.getValue())) {
                        Lazy toastLazy = ToastUtils.lazyToast;
                        String busyMessage = activity.getString(R.string.design_chat_busy);
                        Intrinsics.checkNotNullExpressionValue(busyMessage, "getString(...)");
                        ToastUtils.showToast(activity, busyMessage);
                        result = Unit.INSTANCE;
                    } else {
                        ((JaltaRenViewModel) activity.jaltaRenViewModel.getValue()).onOptionSelected(button.value);
                        MutableStateFlow uiState = activity.getResultChatViewModel().uiState;
                        Object value;
                        // This retries with a fresh value until compareAndSet succeeds, so other
                        // concurrent state updates are not lost.
                        while (!uiState.compareAndSet(value = uiState.getValue(),
                                AidResultChatUiState.copy$default((AidResultChatUiState) value, null, null, null, null,
                                null, null, null, button, true, false, false, false, false, false, null, 32383))) {}
                        result = Unit.INSTANCE;
                    }
                    return result;
                }
            default:
                {
                    FixOldPhotoCropActivity cropActivity = (FixOldPhotoCropActivity) first;
                    Bitmap bitmap = (Bitmap) second;
                    String path = (String) p;
                    int marker = FixOldPhotoCropActivity.STATIC_MARKER;
                    Unit result;
                    // A null or empty path leaves everything unchanged and returns Unit.
                    if (path != null && path.length() != 0) {
                        androidx.lifecycle.LifecycleCoroutineScope scope = androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(cropActivity);
                        kotlinx.coroutines.CoroutineDispatcher defaultDispatcher = kotlinx.coroutines.Dispatchers.getDefault();
                        // A CompleteCropCoroutine carrying the path, the bitmap and the crop
                        // activity is launched in a scope taken from the activity.
                        kotlinx.coroutines.BuildersKt.launch(scope, kotlinx.coroutines.Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, new FixOldPhotoCropActivity.CompleteCropCoroutine(path, bitmap, cropActivity, null));
                        result = Unit.INSTANCE;
                    } else {
                        result = Unit.INSTANCE;
                    }
                    return result;
                }
        }
    }
}
