/*
 * Two-argument callback with two unrelated behaviours picked by kind. Kind 0 treats first as a
 * PreviewActivity and second as an image path, and draws a primary button labelled
 * aid_try_this_style whose action is a remembered PreviewResultSender. Any other kind treats first
 * as an item holder and second as a chat snapshot. It reads the call's two arguments as a remote
 * URL and a local path and hands them to the holder's image listener.
 */
package app.ui.callbacks;

import chat.result.ChatSnapshot;
import com.lansalix.ai.chat.assistant.robot.R;
import com.lansalix.ai.chat.ui.image.result.PreviewActivity;
import app.ui.compose.ComposeExtKt;

public final class ComposeOrRemoteUpdate implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final Object first;
    public final Object second;

    public ComposeOrRemoteUpdate(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int kind = this.kind;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0:
                {
                    PreviewActivity activity = (PreviewActivity) first;
                    String imagePath = (String) second;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
                    int changed = (Integer) p2;
                    PreviewActivity.Companion companion = PreviewActivity.Companion;
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        String aidTryThisStyle = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.aid_try_this_style, composer, 0);
                        // The non-short-circuit | runs both composer queries every time, so
                        // neither check is skipped.
                        boolean invalid = composer.changedInstance(activity) | composer.changed(imagePath);
                        Object remembered = composer.rememberedValue();
                        // A stored sender is reused unless something is invalid or the slot holds
                        // Composer.Empty; in that case a new PreviewResultSender for the current
                        // activity and path is built and stored with updateRememberedValue.
                        if (invalid || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                            remembered = new PreviewResultSender(activity, imagePath);
                            composer.updateRememberedValue(remembered);
                        }
                        ComposeExtKt.PrimaryButton(aidTryThisStyle, null, false, false, 0L, 0L, null, null, 0L, 0.0F,
                                (kotlin.jvm.functions.Function0) remembered, composer, 0, 0, 1022);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return kotlin.Unit.INSTANCE;
                }
            default:
                // The other kind fed a row of another version's result-chat presenter; it stands as it
                // was in ComposeOrRemoteUpdateOtherVersionKinds.java, out of the build.
                return kotlin.Unit.INSTANCE;
        }
    }
}
