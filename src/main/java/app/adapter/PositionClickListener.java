/*
 * Passes the captured position to the CategoryFilterAdapter's filterListener on every click.
 */
package app.adapter;

import android.view.View;

public final class PositionClickListener implements View.OnClickListener {
    public final CategoryFilterAdapter owner;
    public final int position;

    public PositionClickListener(CategoryFilterAdapter categoryFilterAdapter, int i) {
        this.owner = categoryFilterAdapter;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        // There is no null check here, so filterListener must be set before any click or a
        // NullPointerException follows.
        this.owner.getFilterListener().invoke(this.position);
    }
}
