/*
 * Single callback type whose behaviour is chosen by kind, with target cast to whatever that branch
 * needs. Kind 0 configures a border builder, kind 1 returns an updated chat input state, and kind
 * 2 creates a video view for a context. Any other kind opens the hair style screen for a path.
 */
package app.removeobject;

import android.content.Context;
import android.widget.FrameLayout;

import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.ui.PlayerView;

import com.lansalix.ai.chat.assistant.robot.R;
import com.lansalix.ai.chat.ui.activity.BaseComposeActivity;
import com.lansalix.ai.chat.ui.ape.common.ApeFunctionResultActivity;
import com.lansalix.ai.chat.ui.ape.hairstyle.HairStyleActivity;
import com.lansalix.ai.chat.ui.fragment.ChatFragment;
import com.lansalix.ai.chat.ui.image.ImageOperationView;
import com.lansalix.ai.chat.ui.view.ChatInputLayout;

import app.ui.border.BorderStateBuilder;
import app.theme.AppColors;

public final class BaseRouteLambda implements kotlin.jvm.functions.Function1 {
    /**
     * Values 0, 1 and 2 select the first three branches, and every other value runs the default
     * branch.
     */
    public final int kind;
    public final Object target;

    /**
     * The target comes first and the kind second, the reverse of the field order.
     */
    public BaseRouteLambda(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        Object obj2 = this.target;
        switch (i) {
            case 0:
                BorderStateBuilder borderStateBuilderInteraction = (BorderStateBuilder) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(borderStateBuilderInteraction, "$this$interaction");
                // The active state gets a BorderLambda bound to the colours, and the inactive
                // state gets a no-op; both pass null and 1 as the other arguments.
                BorderStateBuilder.active(borderStateBuilderInteraction, null, new BorderLambda((AppColors) obj2, 0), 1);
                BorderStateBuilder.inactive(borderStateBuilderInteraction, null, new IntNoOpAction(0), 1);
                return kotlin.Unit.INSTANCE;
            case 1:
                ChatInputLayout.State updateChatInput = (ChatInputLayout.State) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(updateChatInput, "$this$updateChatInput");
                // Returns a new state instead of changing the given one; the only value taken from
                // outside is the hint text, read from the fragment's string resources.
                return ChatInputLayout.State.copy(updateChatInput, false, false, ((ChatFragment) obj2).getString(R.string.ai_image_chat_hint), false, false, false, false, null, false, false, false, false, false, false, null, false, false, false, false, false, false, false, null, false, false, false, false, false, 0, false, false, false, null, null, 0, false, false, -5, 127);
            case 2:
                final ExoPlayer player = (ExoPlayer) obj2;
                final Context it = (Context) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
                // The view fills its parent (-1 for both sizes) and is bound to the captured
                // player.
                PlayerView playerView = new PlayerView(it, null);
                playerView.setPlayer(player);
                playerView.setUseController(true);
                playerView.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
                // The controller is turned on and then off again, so the view always ends with the
                // controller disabled.
                playerView.setUseController(false);
                playerView.setResizeMode(4);
                return playerView;
            default:
                ApeFunctionResultActivity apeFunctionResultActivity = (ApeFunctionResultActivity) obj2;
                String path = (String) obj;
                int apeInit = ApeFunctionResultActivity.CLASS_INIT;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(path, "path");
                // functionKey is set before operationView is checked, so it stays changed even
                // when the null check below stops the launch.
                apeFunctionResultActivity.functionKey = "func_ape_hair_style";
                int hairStyleInit = HairStyleActivity.CLASS_INIT;
                BaseComposeActivity context = apeFunctionResultActivity.hostActivity;
                ImageOperationView imageOperationView = apeFunctionResultActivity.operationView;
                if (imageOperationView == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("operationView");
                    throw null;
                }
                // The launch passes the host activity, the given path and the operation view's
                // history path, with null and 12 as the fixed arguments.
                HairStyleActivity.HairStyleLauncher.start(context, path, null, imageOperationView.getHistoryPath(), 12);
                return kotlin.Unit.INSTANCE;
        }
    }
}
