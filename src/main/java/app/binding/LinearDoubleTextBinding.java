package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding with two LinearLayouts. rootView is the one getRoot returns. linearLayout2 is a separate
 * view that holds no root role.
 */
public final class LinearDoubleTextBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final LinearLayout linearLayout2;
    @NonNull
    public final TextView textView;
    @NonNull
    public final TextView textView2;

    public LinearDoubleTextBinding(@NonNull LinearLayout linearLayout, @NonNull LinearLayout linearLayout2, @NonNull TextView textView, @NonNull TextView textView2) {
        this.rootView = linearLayout;
        this.linearLayout2 = linearLayout2;
        this.textView = textView;
        this.textView2 = textView2;
    }

    /** The item row and its two texts (emoji, then title), under the names the quick answer list reads them by. */
    @NonNull
    public LinearLayout getFirstLayout() {
        return linearLayout2;
    }

    @NonNull
    public TextView getFirstText() {
        return textView;
    }

    @NonNull
    public TextView getSecondText() {
        return textView2;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }
}
