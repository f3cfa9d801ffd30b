/*
 * Serves two adapters, chosen by kind. With 0 the holder is a WebSearchAdapter and the clicked
 * result goes to its listener; any other value means the holder is an androidx.media3.ui.c_2.d_2.
 * The constructor takes position before kind.
 * (The media3-ui kind, a served library's internal, stands in MediaOptionClickListenerLibraryPieces.java.)
 */
package app.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.listener.WebOrganicClickListener;

public final class MediaOptionClickListener implements View.OnClickListener {
    public final int kind;
    public final RecyclerView.Adapter holder;
    public final int position;

    public MediaOptionClickListener(RecyclerView.Adapter adapter, int position, int kind) {
        this.kind = kind;
        this.holder = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                WebSearchAdapter webSearchAdapter = (WebSearchAdapter) this.holder;
                WebOrganicClickListener webOrganicClickListener = webSearchAdapter.getListener();
                if (webOrganicClickListener != null) {
                    // The result is fetched from results by the captured position at click time.
                    webOrganicClickListener.b(webSearchAdapter.results.get(this.position));
                    break;
                }
                break;
            // Other kinds ran media3-ui's playback-speed list click; see MediaOptionClickListenerLibraryPieces.java, out of the build.
        }
    }
}
