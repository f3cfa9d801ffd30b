/*
 * A single-argument lambda shared by three call sites, chosen by kind. Kind 0 builds a
 * PlayerReleaser for an ExoPlayer, kind 1 opens a URL from StartWaterColorActivity, and any other
 * kind starts an old-photo fix generation in ApeFunctionResultActivity.
 */
package app.ui.compose;

import androidx.media3.exoplayer.ExoPlayer;
import app.chat.support.ExtensionsKt;
import com.lansalix.ai.chat.ui.ape.common.ApeFunctionResultActivity;
import com.lansalix.ai.chat.ui.start.StartWaterColorActivity;

public final class ActivityActionLambda implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final Object target;

    public ActivityActionLambda(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        Object obj2 = this.target;
        switch (i) {
            case 0:
                ExoPlayer exoPlayer = (ExoPlayer) obj2;
                // The argument is only checked for null. The returned PlayerReleaser holds the
                // captured ExoPlayer.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((androidx.compose.runtime.DisposableEffectScope) obj, "$this$DisposableEffect");
                return new PlayerReleaser(exoPlayer);
            case 1:
                StartWaterColorActivity startWaterColorActivity = (StartWaterColorActivity) obj2;
                String str = (String) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "it");
                // The URL opens only while stateHolder reports state 0; in any other state the
                // call does nothing.
                if (startWaterColorActivity.getStateHolder().getIntValue() == 0) {
                    ExtensionsKt.openUrl(startWaterColorActivity, str);
                }
                return kotlin.Unit.INSTANCE;
            default:
                ApeFunctionResultActivity apeFunctionResultActivity = (ApeFunctionResultActivity) obj2;
                String path = (String) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(path, "path");
                // func is assigned before onStartGeneration is called. The path argument is
                // checked for null but otherwise unused.
                apeFunctionResultActivity.func = "func_ape_fix_old_photo";
                apeFunctionResultActivity.onStartGeneration();
                return kotlin.Unit.INSTANCE;
        }
    }
}
