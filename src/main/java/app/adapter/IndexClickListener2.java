/*
 * Forwards a click on one StylePhotoAdapter row to the adapter's listener, passing it the position
 * fixed at construction.
 */
package app.adapter;

import android.view.View;

import app.listeners.StylePhotoListener;

public final class IndexClickListener2 implements View.OnClickListener {
    public final StylePhotoAdapter owner;
    public final int position;

    public IndexClickListener2(StylePhotoAdapter stylePhotoAdapter, int i) {
        this.owner = stylePhotoAdapter;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        // The listener is read on each click, so one set later still gets clicks; while it is null
        // the click is dropped.
        StylePhotoListener listener = this.owner.listener;
        if (listener != null) {
            listener.b(this.position);
        }
    }
}
