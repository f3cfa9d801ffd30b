/*
 * Holds the views of a switch card whose root is a CardView: five row layouts, two icons, a
 * SwitchCompat and three texts. The constructor stores all twelve references once, and the fields
 * stay fixed after that. getRoot returns the card itself. No listeners are attached here, so
 * toggling, icon changes and text updates are all done by callers through these fields.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class CardSwitchBinding implements ViewBinding {
    @NonNull
    public final CardView rootCard;

    @NonNull
    public final ConstraintLayout titleRow;

    @NonNull
    public final ConstraintLayout subtitleRow;

    @NonNull
    public final ConstraintLayout detailRow;

    @NonNull
    public final ConstraintLayout actionRow;

    @NonNull
    public final ConstraintLayout footerRow;

    @NonNull
    public final ImageView leadingIcon;

    @NonNull
    public final ImageView trailingIcon;

    /**
     * toggle is a SwitchCompat; this class sets no checked-change listener, so reacting to it is
     * up to the caller.
     */
    @NonNull
    public final SwitchCompat toggle;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView detailText;

    /**
     * Five parameters share the ConstraintLayout type, two share ImageView and three share
     * TextView, so swapped arguments of one type compile without error; keep to this order.
     */
    public CardSwitchBinding(
            @NonNull CardView rootCard,
            @NonNull ConstraintLayout titleRow,
            @NonNull ConstraintLayout subtitleRow,
            @NonNull ConstraintLayout detailRow,
            @NonNull ConstraintLayout actionRow,
            @NonNull ConstraintLayout footerRow,
            @NonNull ImageView leadingIcon,
            @NonNull ImageView trailingIcon,
            @NonNull SwitchCompat toggle,
            @NonNull TextView titleText,
            @NonNull TextView subtitleText,
            @NonNull TextView detailText) {

        this.rootCard = rootCard;
        this.titleRow = titleRow;
        this.subtitleRow = subtitleRow;
        this.detailRow = detailRow;
        this.actionRow = actionRow;
        this.footerRow = footerRow;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.toggle = toggle;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.detailText = detailText;
    }

    /**
     * Unlike the bindings here rooted in a layout, this one returns the CardView itself as its
     * root.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return rootCard;
    }
}
