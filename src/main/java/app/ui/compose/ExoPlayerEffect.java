/*
 * DisposableEffect body that builds a new ComposeExtKt.PlayerListener over the int state and the
 * callback, and adds it to the player each time the effect starts.
 */
package app.ui.compose;

import androidx.media3.exoplayer.ExoPlayer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

// DisposableEffect that registers a player listener and returns its remover
public final class ExoPlayerEffect implements Function1 {
    public final ExoPlayer player;
    public final androidx.compose.runtime.MutableIntState listenerState;
    public final Function1 onDispose;

    public ExoPlayerEffect(ExoPlayer exoPlayer, androidx.compose.runtime.MutableIntState intState, Function1 function1) {
        this.player = exoPlayer;
        this.listenerState = intState;
        this.onDispose = function1;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((androidx.compose.runtime.DisposableEffectScope) obj, "$this$DisposableEffect");
        ComposeExtKt.PlayerListener playerListener = new ComposeExtKt.PlayerListener(this.listenerState, this.onDispose);
        ExoPlayer exoPlayer = this.player;
        exoPlayer.addListener(playerListener);
        // The returned PlayerListenerRemover holds this player and this exact listener instance,
        // so the disposal result refers to the listener added in this run.
        return new ComposeExtKt.PlayerListenerRemover(exoPlayer, playerListener);
    }
}
