/*
 * The default kind of MediaOptionClickListener, which ran media3-ui's player-controls playback-speed
 * list click (androidx.media3.ui.PlayerControlView and its PlaybackSpeedAdapter;
 * an internal of the served media3-ui, merged in by the minifier). Kept here as it stood, out of
 * the build (see README): the served media3-ui runs its own copy, and no code of the app creates
 * the listener with a kind other than 0 (WebSearchAdapter builds kind 0).
 */
package app.adapter;

import androidx.recyclerview.widget.RecyclerView;

final class MediaOptionClickListenerLibraryPieces {
    static void onClick(int kind, RecyclerView.Adapter holder, int position) {
        switch (kind) {
            default:
                androidx.media3.ui.PlayerControlView.PlaybackSpeedAdapter speedAdapter = (androidx.media3.ui.PlayerControlView.PlaybackSpeedAdapter) this.holder;
                androidx.media3.ui.PlayerControlView controlView = speedAdapter.this$0;
                int selectedIndex = speedAdapter.selectedIndex;
                int clickedIndex = this.position;
                // playbackSpeeds[position] goes to setPlaybackSpeed only when the clicked position differs from
                // the holder's selectedIndex field; controlView.settingsWindow.dismiss() runs either way.
                if (clickedIndex != selectedIndex) {
                    controlView.setPlaybackSpeed(speedAdapter.playbackSpeeds[clickedIndex]);
                }
                controlView.settingsWindow.dismiss();
                break;
        }
    }
}
