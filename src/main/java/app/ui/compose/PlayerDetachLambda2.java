/*
 * Callback that takes a PlayerView and sets its player to null, detaching whatever player was
 * attached.
 */
package app.ui.compose;

import androidx.media3.ui.PlayerView;

public final class PlayerDetachLambda2 implements tt.l_2 {
    @Override
    public final Object b(Object viewObject) {
        PlayerView playerView = (PlayerView) viewObject;
        playerView.setPlayer(null);
        return et.i0_2.a;
    }
}
