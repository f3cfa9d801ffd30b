/*
 * No-argument action whose behaviour depends on kind, with context cast to whatever that branch
 * needs. Kind 0 shows the content-not-yet-entered toast. Kind 1 opens ApeGalleryPickerActivity
 * from a ChatPopularAllActivity. Any other kind returns the preview items of a LogoResultActivity.
 * Only the default branch returns something other than Unit: callers of that kind get the item
 * list back.
 */
package app.ui.callbacks;

import android.content.Context;
import android.content.Intent;

import app.ape.result.ApeFeature;
import app.chat.support.ToastUtils;
import java.util.List;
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

public final class ToastOrGalleryAction implements Function0 {
    public final int kind;
    public final Context context;

    public ToastOrGalleryAction(Context context, int i) {
        kind = i;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        int i = kind;
        Context context = this.context;
        switch (i) {
            case 0:
                    // The message text is resolved from the given context, but the toast itself is
                    // shown with the application instance from AiChatApplication.AppHolder.
                    String string = context.getString(R.string.content_not_yet_entered);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    AiChatApplication aiChatApplication = AiChatApplication.instance;
                    ToastUtils.showToast(AiChatApplication.AppHolder.getInstance(), string);
                    return Unit.INSTANCE;
            case 1:
                    // Kind 1 needs context to be a ChatPopularAllActivity, and the picker is
                    // started from its selfActivity field rather than from the context.
                    BaseComposeActivity chatPopularAllActivity = (ChatPopularAllActivity) context;
                    BaseComposeActivity activity = chatPopularAllActivity.selfActivity;
                    ApeFeature.Companion ape = ApeFeature.Companion;
                    Intrinsics.checkNotNullParameter(activity, "context");
                    // Passes 2 under extra_ape_func_value, where ActionRouter passes 1 and
                    // ResultActionRouter passes 5.
                    Intent putExtra = new Intent(activity, ApeGalleryPickerActivity.class).putExtra("extra_ape_func_value", 2);
                    Intrinsics.checkNotNullExpressionValue(putExtra, "putExtra(...)");
                    safedkStartActivity(activity, putExtra);
                    return Unit.INSTANCE;
            default:
                    List previewImageList = ((LogoResultActivity) context).localPreviewImageList;
                    // localPreviewImageList is a late-initialised property. Reading it before it
                    // has been set throws UninitializedPropertyAccessException rather than
                    // returning null, so the throw null after that call is never reached.
                    if (previewImageList != null) {
                        return previewImageList;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("localPreviewImageList");
                    throw null;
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
