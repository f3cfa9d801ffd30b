/*
 * The two constructors fill the same four Object fields in different ways. getRoot only works
 * after the four-argument one, since it casts primary to ConstraintLayout.
 */
package app.ui.binding;

import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Either holds a layout root with three text views, or a set of lookup containers.
 */
public final class ItemWebSearchBinding implements ViewBinding {
    public final Object primary;
    public final Object holderA;
    public final Object holderB;
    public final Object holderC;

    public ItemWebSearchBinding(final ConstraintLayout rootView, final TextView firstText, final TextView secondText, final TextView thirdText) {
        this.primary = rootView;
        this.holderA = firstText;
        this.holderB = secondText;
        this.holderC = thirdText;
    }
    // The no-argument constructor (AndroidX Transition's TransitionValuesMaps, merged in by the minifier) is in ItemWebSearchBindingLibraryPieces.java.
    @NonNull
    @Override
    public View getRoot() {
        return (ConstraintLayout) this.primary;
    }
}
