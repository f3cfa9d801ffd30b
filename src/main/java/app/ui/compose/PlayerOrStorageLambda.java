/*
 * A lambda whose behavior is fixed by kind. Kind 0 detaches the player from a PlayerView, kind 1
 * calls p(true) on a graphics layer scope, and any other kind looks up a string in
 * ChatTurnHelper's MMKV instance.
 */
package app.ui.compose;

import androidx.media3.ui.PlayerView;
import app.chat.support.ChatTurnHelper;
import com.lansalix.ai.chat.ui.start.StartWaterColorActivity;
import com.tencent.mmkv.MMKV;

public final class PlayerOrStorageLambda implements tt.l_2 {
    public final int kind;

    public PlayerOrStorageLambda(int i) {
        this.kind = i;
    }

    @Override
    public final Object b(Object obj) {
        int i = this.kind;
        Object storageString = null;
        switch (i) {
            case 0:
                PlayerView playerView = (PlayerView) obj;
                ut.n_2.e(playerView, "it");
                // Passing null to setPlayer leaves the view with no player; the player object
                // itself is not touched here.
                playerView.setPlayer(null);
                return et.i0_2.a;
            case 1:
                v2.v0_2 graphicsLayerScope = (v2.v0_2) obj;
                int i2 = StartWaterColorActivity.STYLE_DEFAULT;
                ut.n_2.e(graphicsLayerScope, "$this$graphicsLayer");
                graphicsLayerScope.p(true);
                return et.i0_2.a;
            default:
                String str = (String) obj;
                ut.n_2.e(str, "it");
                ChatTurnHelper.INSTANCE.getClass();
                MMKV mmkv = ChatTurnHelper.getMmkv();
                // When getMmkv returns null, the lookup returns null instead of failing, so
                // callers of this kind must accept a null result.
                if (mmkv != null) {
                    storageString = mmkv.h(str);
                }
                return storageString;
        }
    }
}
