/*
 * The default kind of MediaOptionClickListener, which ran media3-ui's player-controls playback-speed
 * list click (androidx.media3.ui.c_2 is the minified PlayerControlView, c_2.d_2 its speed adapter;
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
                androidx.media3.ui.c_2.d_2 speedAdapter = (androidx.media3.ui.c_2.d_2) this.holder;
                androidx.media3.ui.c_2 controlView = speedAdapter.this$0;
                int selectedIndex = speedAdapter.k;
                int clickedIndex = this.position;
                // The entry j[position] goes to c_2.b only when the clicked position differs from
                // the holder's k field; controlView.k.dismiss() runs either way.
                if (clickedIndex != selectedIndex) {
                    androidx.media3.ui.c_2.b(controlView, speedAdapter.j[clickedIndex]);
                }
                controlView.k.dismiss();
                break;
        }
    }
}
