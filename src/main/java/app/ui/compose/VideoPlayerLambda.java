/*
 * Holds the arguments of a ComposeExtKt.VideoPlayer call and replays them when the composer
 * invokes n. These are the ExoPlayer, url, modifier, placeholder and error blocks, autoPlay flag,
 * click and finish callbacks, and overlay. $mask is forwarded unchanged. The composer's Integer
 * argument is only cast, not used.
 */
package app.ui.compose;

import androidx.media3.exoplayer.ExoPlayer;

public final class VideoPlayerLambda implements tt.p_2 {
    public final boolean $autoPlay;
    public final int $changed;
    public final tt.q_2 $error;
    public final androidx.compose.ui.d_2 $modifier;
    public final int $mask;
    public final tt.l_2 $onClick;
    public final tt.l_2 $onFinish;
    public final tt.p_2 $overlay;
    public final tt.q_2 $placeholder;
    public final ExoPlayer $player;
    public final String $url;

    public VideoPlayerLambda(ExoPlayer exoPlayer, String str, androidx.compose.ui.d_2 modifier, tt.q_2 placeholder, tt.q_2 error, boolean autoPlay, tt.l_2 onClick, tt.p_2 overlay, tt.l_2 onFinish, int changed, int mask) {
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
    public final Object n(Object o, Object o1) {
        c2.j_2 composer = (c2.j_2) o;
        ((Integer) o1).getClass();
        // Bit 0 is forced on before the conversion: a stored $changed of 6 becomes 7, and 7 stays
        // 7.
        int c4 = c2.u2_2.d(this.$changed | 1);

        ComposeExtKt.VideoPlayer(this.$player, this.$url, this.$modifier, this.$placeholder, this.$error, this.$autoPlay, this.$onClick, this.$overlay, this.$onFinish, composer, c4, this.$mask);

        return et.i0_2.a;
    }
}
