/*
 * A lambda whose behavior is fixed by kind. Kind 0 detaches the player from a PlayerView, kind 1
 * calls p(true) on a graphics layer scope, and any other kind looks up a string in
 * ChatTurnHelper's MMKV instance.
 */
package app.ui.compose;

import androidx.media3.ui.PlayerView;
import app.chat.support.ChatTurnHelper;
import com.tencent.mmkv.MMKV;

public final class PlayerOrStorageLambda implements kotlin.jvm.functions.Function1 {
    public final int kind;

    public PlayerOrStorageLambda(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        Object storageString = null;
        switch (i) {
            case 0:
                PlayerView playerView = (PlayerView) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(playerView, "it");
                // Passing null to setPlayer leaves the view with no player; the player object
                // itself is not touched here.
                playerView.setPlayer(null);
                return kotlin.Unit.INSTANCE;
            case 1:
                androidx.compose.ui.graphics.GraphicsLayerScope graphicsLayerScope = (androidx.compose.ui.graphics.GraphicsLayerScope) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(graphicsLayerScope, "$this$graphicsLayer");
                graphicsLayerScope.setClip(true);
                return kotlin.Unit.INSTANCE;
            default:
                String str = (String) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "it");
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
