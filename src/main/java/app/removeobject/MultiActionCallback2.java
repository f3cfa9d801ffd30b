/*
 * Puts four one-argument callbacks behind one type. classId picks the branch, and target holds the
 * object that branch acts on, so each id must be paired with the matching target type or the cast
 * fails. Branch 0 styles an active border, branch 1 attaches a player to a PlayerView, and branch
 * 2 opens a link. Any other id launches the remove-object screen for a file path, and every branch
 * returns Unit.
 */
package app.removeobject;

import android.content.Context;
import android.content.Intent;

import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.ui.PlayerView;

import com.lansalix.ai.chat.ui.activity.BaseComposeActivity;
import com.lansalix.ai.chat.ui.ape.common.ApeFunctionResultActivity;
import com.lansalix.ai.chat.ui.ape.removeobject.RemoveObjectActivity;
import com.lansalix.ai.chat.ui.start.StartWaterColorActivity;
import com.safedk.android.utils.Logger;

import kotlin.text.StringsKt;

import kotlin.Unit;
import app.ui.border.BorderStyle;
import app.theme.AppColors;
import app.chat.support.ExtensionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class MultiActionCallback2 implements Function1 {
    /**
     * Selects the branch in invoke: 0, 1 and 2 are handled explicitly, and any other value falls
     * through to the path-launching default.
     */
    public final int classId;
    public final Object target;

    public MultiActionCallback2(Object obj, int i) {
        this.classId = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        int branch = this.classId;
        Object obj2 = this.target;
        switch (branch) {
            case 0:
                BorderStyle $this$active = (BorderStyle) obj;
                Intrinsics.checkNotNullParameter($this$active, "$this$active");
                // The active state gets a stroke of width 2 in activeBorderColor, whereas the
                // inactive handler only sets a color.
                BorderStyle.setStroke($this$active, 2, ((AppColors) obj2).activeBorderColor);
                return Unit.INSTANCE;
            case 1:
                PlayerView it = (PlayerView) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                it.setPlayer((ExoPlayer) obj2);
                return Unit.INSTANCE;
            case 2:
                StartWaterColorActivity this$0 = (StartWaterColorActivity) obj2;
                String link = (String) obj;
                int i = StartWaterColorActivity.STYLE_DEFAULT;
                Intrinsics.checkNotNullParameter(link, "it");
                // The link opens only while the state holder reports position 0; at any other
                // position the call does nothing.
                if (this$0.getStateHolder().getIntValue() == 0) {
                    ExtensionsKt.openUrl(this$0, link);
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
            default:
                ApeFunctionResultActivity this$02 = (ApeFunctionResultActivity) obj2;
                String path = (String) obj;
                Intrinsics.checkNotNullParameter(path, "path");
                BaseComposeActivity context = this$02.selfActivity;
                // A launch needs a non-null selfActivity and a non-blank path, otherwise nothing
                // starts. The intent carries the path as the source and false for adding it to
                // recents.
                if (context != null && !StringsKt.isBlank(path)) {
                    Intent intent = new Intent(context, RemoveObjectActivity.class);
                    intent.putExtra("remove_object_source", path);
                    intent.putExtra("remove_object_add_to_recent", false);
                    safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(context, intent);
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
        }
    }

    /**
     * Logs the call, then starts the activity; a null intent is skipped without error.
     */
    public static void safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }
}
