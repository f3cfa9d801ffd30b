/*
 * Captures the arguments of a VideoPlayer call, player, url, modifier, two composable slots,
 * auto-play flag, error and ready callbacks and a placeholder, so the player can be restarted
 * through a Function2 taking a composer and flags.
 */
package app.ui.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.media3.exoplayer.ExoPlayer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class VideoPlayerContent implements Function2 {
    public final Function3 controls;
    public final boolean autoPlay;
    public final int flags;
    public final int flags2;
    public final Function1 onError;
    public final Function1 onReady;
    public final Function3 overlay;
    public final ExoPlayer player;
    public final Function2 placeholder;
    public final Modifier modifier;
    public final String url;

    /**
     * Arguments are stored under names that match where invoke passes them to VideoPlayer;
     * changing the order here without changing the call would hand values to the wrong parameters.
     */
    public VideoPlayerContent(ExoPlayer exoPlayer, String str, Modifier modifier, Function3 function3, Function3 function32, boolean z, Function1 function1, Function2 function2, Function1 function12, int i, int i2) {
        this.player = exoPlayer;
        this.url = str;
        this.modifier = modifier;
        this.controls = function3;
        this.overlay = function32;
        this.autoPlay = z;
        this.onError = function1;
        this.placeholder = function2;
        this.onReady = function12;
        this.flags = i;
        this.flags2 = i2;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The incoming flags are ignored; the stored flags with bit 1 set become the changed flags
        // for the restarted call.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        // The same ExoPlayer instance is passed on each restart, so player state carries across
        // recompositions, and flags2 goes in the position after the changed flags.
        ComposeExtKt.VideoPlayer(this.player, this.url, this.modifier, this.controls, this.overlay, this.autoPlay, this.onError, this.placeholder, this.onReady, composer, updateChangedFlags, this.flags2);
        return Unit.INSTANCE;
    }
}
