/*
 * Plays a voice sample given as a URI string: any running voice job of the dialog is cancelled
 * first, then the parsed URI is loaded into the dialog's player.
 */
package app.ui.listener;

import android.net.Uri;

import app.voice.VoiceJob;

import com.lansalix.ai.chat.ui.dialog.bottom.VoiceStyleBottomDialog;

public final class VoicePreviewCallback implements kotlin.jvm.functions.Function1 {
    public final VoiceStyleBottomDialog dialog;

    public VoicePreviewCallback(VoiceStyleBottomDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final Object invoke(Object o) {
        String it = (String) o;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        VoiceStyleBottomDialog voiceStyleBottomDialog = this.dialog;
        VoiceJob voiceJob = voiceStyleBottomDialog.job;
        // The cancel runs even when the dialog has no player.
        if (voiceJob != null) {
            voiceJob.cancel();
        }
        androidx.media3.common.MediaItem mediaItem = androidx.media3.common.MediaItem.fromUri(Uri.parse(it));
        androidx.media3.exoplayer.ExoPlayer player = voiceStyleBottomDialog.player;
        // With no player the request is dropped after the cancel and nothing plays.
        if (player != null) {
            player.setMediaItem(mediaItem);
            player.prepare();
            player.setPlaybackParameters(new androidx.media3.common.PlaybackParameters(1f));
            player.play();
        }
        return kotlin.Unit.INSTANCE;
    }
}
