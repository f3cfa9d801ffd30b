/*
 * Wraps a card root and the RecyclerView placed inside it, both handed in by the caller. getRoot
 * returns the card, and getRecyclerList returns the same object as the public recyclerView field.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class CardRecyclerBinding implements ViewBinding {
    @NonNull
    public final CardView rootView;
    @NonNull
    public final RecyclerView recyclerView;

    public CardRecyclerBinding(@NonNull CardView cardView, @NonNull RecyclerView recyclerView) {
        // The card is stored as rootView, so any code that adds this binding's root to a parent
        // adds the whole card, list included.
        this.rootView = cardView;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    /** recycler_list: the list inside the card. */
    public RecyclerView getRecyclerList() {
        return recyclerView;
    }
}
