/*
 * Runs one of three no-argument actions, chosen by kind, and casts target to the type that action
 * needs. Kind 0 marks an OtherSheetState as loading. Kind 1 opens ApeGalleryPickerActivity from a
 * ChatPopularAllActivity. Any other kind stops voice input on an AidResultChatActivity. Every
 * branch returns Unit, and target must have the type its branch casts to, or invoke fails with
 * ClassCastException.
 */
package app.ui.callbacks;

import android.content.Context;
import android.content.Intent;

import app.ape.result.ApeFeature;
import com.lansalix.ai.chat.ui.activity.BaseComposeActivity;
import com.lansalix.ai.chat.ui.activity.ChatPopularAllActivity;
import com.lansalix.ai.chat.ui.ape.gallery.ApeGalleryPickerActivity;
import com.lansalix.ai.chat.ui.image.resultchat.AidResultChatActivity;
import com.safedk.android.utils.Logger;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ActionRouter implements Function0<kotlin.Unit> {
    public final int kind;
    public final Object target;

    public ActionRouter(Object obj, int i) {
        kind = i;
        target = obj;
    }

    @Override
    public final kotlin.Unit invoke() {
        int i = kind;
        Object obj = target;
        // Only 0 and 1 have their own cases, so any other kind value takes the
        // AidResultChatActivity branch.
        switch (i) {
            case 0:
                ((OtherSheetState) obj).loading.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 1:
                BaseComposeActivity chatPopularAllActivity = (ChatPopularAllActivity) obj;
                // The picker is started from the activity's selfActivity field, not from target
                // itself.
                BaseComposeActivity activity = chatPopularAllActivity.selfActivity;
                ApeFeature.Companion ape = ApeFeature.Companion;
                Intrinsics.checkNotNullParameter(activity, "context");
                // The picker receives 1 under extra_ape_func_value. ToastOrGalleryAction passes 2
                // and ResultActionRouter passes 5 for the same extra.
                Intent putExtra = new Intent(activity, ApeGalleryPickerActivity.class).putExtra("extra_ape_func_value", 1);
                Intrinsics.checkNotNullExpressionValue(putExtra, "putExtra(...)");
                safedkStartActivity(activity, putExtra);
                return Unit.INSTANCE;
            default:
                AidResultChatActivity aidResultChatActivity = (AidResultChatActivity) obj;
                aidResultChatActivity.stopVoiceInput();
                return Unit.INSTANCE;
        }
    }

    /**
     * Logs the call and then starts the activity; a null intent returns without starting anything.
     */
    public static void safedkStartActivity(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }
}
