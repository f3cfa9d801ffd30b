/*
 * Holds the arguments of a ComposeExtKt.VideoPlayer call and replays them when the composer
 * invokes n. These are the ExoPlayer, url, modifier, placeholder and error blocks, autoPlay flag,
 * click and finish callbacks, and overlay. $mask is forwarded unchanged. The composer's Integer
 * argument is only cast, not used.
 */
package app.ui.compose;

import androidx.media3.exoplayer.ExoPlayer;

public final class VideoPlayerLambda implements kotlin.jvm.functions.Function2 {
    public final boolean $autoPlay;
    public final int $changed;
    public final kotlin.jvm.functions.Function3 $error;
    public final androidx.compose.ui.Modifier $modifier;
    public final int $mask;
    public final kotlin.jvm.functions.Function1 $onClick;
    public final kotlin.jvm.functions.Function1 $onFinish;
    public final kotlin.jvm.functions.Function2 $overlay;
    public final kotlin.jvm.functions.Function3 $placeholder;
    public final ExoPlayer $player;
    public final String $url;

    public VideoPlayerLambda(ExoPlayer exoPlayer, String str, androidx.compose.ui.Modifier modifier, kotlin.jvm.functions.Function3 placeholder, kotlin.jvm.functions.Function3 error, boolean autoPlay, kotlin.jvm.functions.Function1 onClick, kotlin.jvm.functions.Function2 overlay, kotlin.jvm.functions.Function1 onFinish, int changed, int mask) {
        this.$player = exoPlayer;
        this.$url = str;
        this.$modifier = modifier;
        this.$placeholder = placeholder;
        this.$error = error;
        this.$autoPlay = autoPlay;
        this.$onClick = onClick;
        this.$overlay = overlay;
        this.$onFinish = onFinish;
        this.$changed = changed;
        this.$mask = mask;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
        ((Integer) o1).getClass();
        // Bit 0 is forced on before the conversion: a stored $changed of 6 becomes 7, and 7 stays
        // 7.
        int c4 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);

        ComposeExtKt.VideoPlayer(this.$player, this.$url, this.$modifier, this.$placeholder, this.$error, this.$autoPlay, this.$onClick, this.$overlay, this.$onFinish, composer, c4, this.$mask);

        return kotlin.Unit.INSTANCE;
    }
}
