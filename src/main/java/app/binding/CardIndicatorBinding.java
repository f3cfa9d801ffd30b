/*
 * Gives screen code direct fields for the views of a card layout that carries a page indicator, so
 * no id lookups are needed later. The constructor stores the nine references it receives and never
 * changes them. Four of the fields are nested bindings for rows, not plain views, and each row's
 * inner views are reached through that object. getRoot hands back the outer ConstraintLayout for
 * the caller to attach.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lansalix.ai.chat.ui.view.CustomIndicator;

public final class CardIndicatorBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final CustomIndicator pageIndicator;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final IntroPageBinding headerRow;

    @NonNull
    public final TextView bodyText;

    /**
     * firstRow, secondRow and footerRow are each a different binding type, so a caller cannot pass
     * one in another's place.
     */
    @NonNull
    public final MultiPanelBinding firstRow;

    @NonNull
    public final ConstraintFrameTextBinding secondRow;

    @NonNull
    public final ConstraintGridTextBinding footerRow;

    public CardIndicatorBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull CustomIndicator pageIndicator,
            @NonNull CardView cardView,
            @NonNull TextView titleText,
            @NonNull IntroPageBinding headerRow,
            @NonNull TextView bodyText,
            @NonNull MultiPanelBinding firstRow,
            @NonNull ConstraintFrameTextBinding secondRow,
            @NonNull ConstraintGridTextBinding footerRow) {

        this.rootLayout = rootLayout;
        this.pageIndicator = pageIndicator;
        this.cardView = cardView;
        this.titleText = titleText;
        this.headerRow = headerRow;
        this.bodyText = bodyText;
        this.firstRow = firstRow;
        this.secondRow = secondRow;
        this.footerRow = footerRow;
    }

    /**
     * Returns the same rootLayout reference on every call; nothing here replaces or rebuilds it.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }
}
