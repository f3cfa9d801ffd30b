/*
 * Groups a card item's views: a ConstraintLayout root plus an image, a CardView and a title text,
 * all public final fields set by the constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class CardItemBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ImageView imageView;
    public final CardView cardView;
    public final TextView titleView;

    /**
     * Only the first, second, third and fifth arguments reach fields; none of them are checked for
     * null.
     */
    public CardItemBinding(ConstraintLayout constraintLayout, ImageView imageView, CardView cardView,
                           PurchaseBinding purchaseBinding, TextView titleView, WrappedRootBinding wrappedRootBinding, ContextBinding contextBinding) {
        this.root = constraintLayout;
        this.imageView = imageView;
        this.cardView = cardView;
        this.titleView = titleView;
    }

    @Override
    public final View getRoot() {
        // Returns the ConstraintLayout root, not the card, so layout parameters apply to the outer
        // container.
        return this.root;
    }
}
