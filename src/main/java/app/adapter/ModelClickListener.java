/*
 * Forwards a click on one StyleAdapter row to the adapter's ImageStyleSelector, passing it the
 * position captured when this listener was made.
 */
package app.adapter;

import android.view.View;

import app.callbacks.ImageStyleSelector;

public final class ModelClickListener implements View.OnClickListener {
    public final StyleAdapter owner;
    public final int position;

    public ModelClickListener(StyleAdapter styleAdapter, int i) {
        this.owner = styleAdapter;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        // The selector is looked up on each click, and a null selector turns the click into a
        // no-op.
        ImageStyleSelector imageStyleSelector = this.owner.listener;
        if (imageStyleSelector != null) {
            imageStyleSelector.b(this.position);
        }
    }
}
