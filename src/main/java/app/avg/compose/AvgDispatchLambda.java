/*
 * One Function1 class serves three callers, and kind chooses both how target is cast and what the
 * argument means. Each branch assumes a specific target type and argument type. Pairing a kind
 * with the wrong target or argument throws ClassCastException at the cast.
 */
package app.avg.compose;

import android.content.Context;
import android.content.Intent;

import com.lansalix.ai.chat.ui.activity.ChatActivity;
import com.lansalix.ai.chat.ui.activity.ChatPopularAllActivity;
import com.lansalix.ai.chat.ui.avg.common.AvgFunctionListActivity;
import com.lansalix.ai.chat.ui.avg.image2video.Image2VideoActivity;
import com.safedk.android.utils.Logger;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * Shared lambda; {@code kind} selects:
 *  - 0: returns the key of the function at the given index
 *  - 1: installs the image-to-video task callbacks
 *  - otherwise: starts a voice chat when granted, else requests the microphone permission
 */
public final class AvgDispatchLambda implements Function1 {
    public final int kind;
    /**
     * This is a List for kind 0, an Image2VideoActivity for kind 1, and a ChatPopularAllActivity
     * for any other kind.
     */
    public final Object target;

    public AvgDispatchLambda(Object obj, int i2) {
        this.kind = i2;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            // Kinds 0 (another version's AvgFunction key) and 1 (another version's image-to-video
            // task callbacks) are kept in AvgDispatchLambdaOtherVersionKinds.java, out of the build;
            // no file builds them.
            default: {
                ChatPopularAllActivity activity = (ChatPopularAllActivity) target;
                // A null Boolean throws NullPointerException on unboxing.
                if ((Boolean) obj) {
                    // Opens ChatActivity with key_is_voice_chat set to true and
                    // key_new_chat_to_tab set to false.
                    safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(activity,
                            new Intent(activity.selfActivity, ChatActivity.class).putExtra("key_is_voice_chat", true)
                            .putExtra("key_new_chat_to_tab", false));
                } else {
                    // When the argument is false, no activity is started; only the RECORD_AUDIO
                    // permission name is passed to resultLauncher.launch.
                    activity.resultLauncher.launch("android.permission.RECORD_AUDIO");
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Logs the call and skips a null intent; otherwise it starts the intent from the given
     * context.
     */
    public static void safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }
}
