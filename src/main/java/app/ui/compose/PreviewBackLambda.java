/*
 * Single-argument callback with two bodies. Id 0 removes the player from the given PlayerView. Any
 * other id stores true under the given string key in AppPrefs.mmkv. Both return kotlin.Unit.INSTANCE.
 */
package app.ui.compose;

import androidx.media3.ui.PlayerView;

import com.tencent.mmkv.MMKV;

import prefs.AppPrefs;

public final class PreviewBackLambda implements kotlin.jvm.functions.Function1 {
    // Selects which of the merged lambda bodies runs.
    public final int $r8$classId;

    public PreviewBackLambda(int classId) {
        this.$r8$classId = classId;
    }

    @Override
    public final Object invoke(Object o) {
        switch (this.$r8$classId) {
            case 0: {
                PlayerView view = (PlayerView) o;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "it");
                view.setPlayer(null);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                String key = (String) o;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(key, "it");
                MMKV mmkv = AppPrefs.mmkv;
                // When AppPrefs.mmkv is null the write is skipped without any error.
                if (mmkv != null) {
                    mmkv.n(key, true);
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
