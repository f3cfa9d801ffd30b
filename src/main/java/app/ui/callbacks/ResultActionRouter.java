/*
 * No-argument action keyed by kind whose first two branches match ToastOrGalleryAction. Kind 0
 * shows the content-not-yet-entered toast. Kind 1 opens ApeGalleryPickerActivity with 5 as the
 * function value. Every other kind clears the selected preview of a LogoResultActivity. Every
 * branch returns Unit, and context must have the type its branch casts to.
 */
package app.ui.callbacks;

import android.content.Context;
import android.content.Intent;

import app.ape.result.ApeFeature;
import app.chat.support.ToastUtils;
import com.lansalix.ai.chat.AiChatApplication;
import com.lansalix.ai.chat.assistant.robot.R;
import com.lansalix.ai.chat.ui.activity.BaseComposeActivity;
import com.lansalix.ai.chat.ui.activity.ChatPopularAllActivity;
import com.lansalix.ai.chat.ui.ape.gallery.ApeGalleryPickerActivity;
import com.lansalix.ai.chat.ui.dorratra.result.LogoResultActivity;
import com.safedk.android.utils.Logger;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ResultActionRouter implements Function0<kotlin.Unit> {
    public final int kind;
    public final Context context;

    public ResultActionRouter(Context context, int i) {
        kind = i;
        this.context = context;
    }

    @Override
    public final kotlin.Unit invoke() {
        int i = kind;
        Context context = this.context;
        switch (i) {
            case 0:
                // The text comes from the given context, while the toast is shown with the
                // application instance from AiChatApplication.AppHolder.
                String string = context.getString(R.string.content_not_yet_entered);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                AiChatApplication aiChatApplication = AiChatApplication.instance;
                ToastUtils.showToast(AiChatApplication.AppHolder.getInstance(), string);
                return Unit.INSTANCE;
            case 1:
                BaseComposeActivity chatPopularAllActivity = (ChatPopularAllActivity) context;
                // The picker is started from the activity's selfActivity field rather than from
                // the context.
                BaseComposeActivity activity = chatPopularAllActivity.selfActivity;
                ApeFeature.Companion ape = ApeFeature.Companion;
                Intrinsics.checkNotNullParameter(activity, "context");
                // The picker receives 5 under extra_ape_func_value for this entry.
                Intent putExtra = new Intent(activity, ApeGalleryPickerActivity.class).putExtra("extra_ape_func_value", 5);
                Intrinsics.checkNotNullExpressionValue(putExtra, "putExtra(...)");
                safedkStartActivity(activity, putExtra);
                return Unit.INSTANCE;
            default:
                LogoResultActivity logoResultActivity = (LogoResultActivity) context;
                // Any kind above 1 takes this path and deselects the preview by setting
                // selectedPreview to null.
                logoResultActivity.selectedPreview.setValue(null);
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
