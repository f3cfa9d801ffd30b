/*
 * Toggles an FAQ item's expanded flag and passes the new state to its view holder.
 */
package app.adapter;

import android.view.View;

public final class ToggleClickListener implements View.OnClickListener {
    public final FaqItem item;

    public final FaqAdapter.FaqViewHolder holder;

    public ToggleClickListener(FaqItem faqItem, FaqAdapter.FaqViewHolder faqViewHolder) {
        this.item = faqItem;
        this.holder = faqViewHolder;
    }

    @Override
    public final void onClick(View view) {
        // The XOR stores the flipped value on the item first, so the holder shows exactly the
        // stored state; e.g. false becomes true.
        boolean expanded = this.item.expanded ^= true;
        this.holder.setExpanded(expanded);
    }
}
