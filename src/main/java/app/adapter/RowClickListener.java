/*
 * Hands a WebSearchMoreAdapter result to the adapter's itemListener, an OrganicLinkOpener: on
 * click, the entry at the captured position in results is passed to it.
 */
package app.adapter;

import android.view.View;

import app.chat.ui2.OrganicClickListener;

public final class RowClickListener implements View.OnClickListener {
    public final WebSearchMoreAdapter owner;
    public final int position;

    public RowClickListener(WebSearchMoreAdapter webSearchMoreAdapter, int i) {
        this.owner = webSearchMoreAdapter;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        WebSearchMoreAdapter webSearchMoreAdapter = this.owner;
        OrganicClickListener organicLinkOpener = webSearchMoreAdapter.getItemListener();
        // Without a listener nothing happens, and results.get throws IndexOutOfBoundsException if
        // the list has shrunk below the position.
        if (organicLinkOpener != null) {
            organicLinkOpener.invoke(webSearchMoreAdapter.results.get(this.position));
        }
    }
}
