/*
 * Attaches an ExoPlayer to a PlayerView and sets the view's resize mode from a comparison of two
 * scale constants.
 */
package app.ui.compose;

import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.ui.PlayerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class PlayerViewBinder implements Function1 {

    public final ExoPlayer player;

    public PlayerViewBinder(ExoPlayer player) {
        this.player = player;
    }

    @Override
    public final Object invoke(Object obj) {
        PlayerView it = (PlayerView) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        it.setPlayer(player);
        androidx.compose.ui.layout.ContentScale referenceScale = androidx.compose.ui.layout.ContentScale.Companion.getFit();
        androidx.compose.ui.layout.ContentScale contentScale = androidx.compose.ui.layout.ContentScale.Companion.getCrop();
        // Media3 resize mode 0 (fit) is used when contentScale equals b or d; otherwise mode 4
        // (zoom) is used.
        it.setResizeMode(contentScale.equals(referenceScale) || contentScale.equals(androidx.compose.ui.layout.ContentScale.Companion.getFillWidth()) ? 0 : 4);
        return Unit.INSTANCE;
    }
}
