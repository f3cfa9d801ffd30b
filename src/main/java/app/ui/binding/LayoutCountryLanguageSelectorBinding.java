/*
 * View binding that holds the views of activity_prompt_replace_content. Callers find the views and
 * pass them to the constructor; getRoot returns the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class LayoutCountryLanguageSelectorBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final View spinnerItem;
    @NonNull
    public final TextView tvSpinner;
    @NonNull
    public final TextView tvTitle;

    public LayoutCountryLanguageSelectorBinding(@NonNull ConstraintLayout rootView, @NonNull View spinnerItem, @NonNull TextView tvSpinner, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.spinnerItem = spinnerItem;
        this.tvSpinner = tvSpinner;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
