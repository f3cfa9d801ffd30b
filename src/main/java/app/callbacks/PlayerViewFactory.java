/*
 * Single-argument callback with three uses chosen by kind. Kind 0 returns the conversation id the
 * ChatFragment's chat list keeps for the given ModelType (or null). Kind 1 builds a PlayerView for
 * the given Context, bound to the captured ExoPlayer. Any other kind passes an Integer to setIntValue on a
 * captured MutableIntState.
 */
package app.callbacks;

import android.content.Context;
import android.widget.FrameLayout;

import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.ui.PlayerView;

import com.lansalix.ai.chat.ui.fragment.ChatFragment;
import chat.ModelType;


public final class PlayerViewFactory implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final Object target;

    public PlayerViewFactory(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object arg) {
        int selector = this.kind;
        Object captured = this.target;
        switch (selector) {
            case 0:
                ChatFragment chatFragment = (ChatFragment) captured;
                ModelType modelType = (ModelType) arg;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(modelType, "it");
                return chatFragment.getChatAdapter().getConversationId(modelType);
            case 1:
                ExoPlayer player = (ExoPlayer) captured;
                Context context = (Context) arg;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "it");
                PlayerView playerView = new PlayerView(context, null);
                // The view fills its parent; the
                // built-in controller is then turned off.
                playerView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
                playerView.setUseController(false);
                androidx.compose.ui.layout.ContentScale comparedScale = androidx.compose.ui.layout.ContentScale.Companion.getFit();
                androidx.compose.ui.layout.ContentScale selectedScale = androidx.compose.ui.layout.ContentScale.Companion.getCrop();
                // Resize mode is 4 (zoom) unless ContentScale.Companion.getCrop() equals ContentScale.Companion.getFit() or ContentScale.Companion.getFillWidth(),
                // in which case it is 0 (fit).
                playerView.setResizeMode(!selectedScale.equals(comparedScale) && !selectedScale.equals(androidx.compose.ui.layout.ContentScale.Companion.getFillWidth()) ? 4 : 0);
                playerView.setPlayer(player);
                return playerView;
            default:
                ((androidx.compose.runtime.MutableIntState) captured).setIntValue((Integer) arg);
                return kotlin.Unit.INSTANCE;
        }
    }
}
