/*
 * Callback that takes a PlayerView and sets its player to null, detaching whatever player was
 * attached.
 */
package app.ui.compose;

import androidx.media3.ui.PlayerView;

public final class PlayerDetachLambda2 implements kotlin.jvm.functions.Function1 {
    @Override
    public final Object invoke(Object viewObject) {
        PlayerView playerView = (PlayerView) viewObject;
        playerView.setPlayer(null);
        return kotlin.Unit.INSTANCE;
    }
}
