/*
 * Holds a RelativeLayout root with two TextViews, a label and a value, set once by the
 * constructor. getRoot returns the RelativeLayout.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class RelativeDetailBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final TextView labelText;

    @NonNull
    public final TextView valueText;

    /**
     * labelText and valueText share the TextView type, so passing them in reverse order compiles
     * but shows each text in the other's view.
     */
    public RelativeDetailBinding(
            @NonNull RelativeLayout rootLayout,
            @NonNull TextView labelText,
            @NonNull TextView valueText) {

        this.rootLayout = rootLayout;
        this.labelText = labelText;
        this.valueText = valueText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }
}
