/*
 * Passes a click on one StyleAdapter2 row to the adapter's styleListener, an IndexCallback,
 * together with the position captured at construction.
 */
package app.adapter;

import android.view.View;

import app.chat.floatwindow.IndexCallback;

public final class ItemIndexClickListener implements View.OnClickListener {
    public final StyleAdapter2 owner;
    public final int position;

    public ItemIndexClickListener(StyleAdapter2 styleAdapter2, int i) {
        this.owner = styleAdapter2;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        // The callback is fetched per click and the click is ignored when it is null.
        app.chat.floatwindow.IndexCallback indexCallback = this.owner.getStyleListener();
        if (indexCallback != null) {
            indexCallback.invoke(this.position);
        }
    }
}
