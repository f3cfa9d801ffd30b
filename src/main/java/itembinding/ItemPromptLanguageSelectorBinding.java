/*
 * View binding that holds the views of item_prompt_language_selector. Callers find the views and
 * pass them to the constructor; getRoot returns the root.
 */
package itembinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ItemPromptLanguageSelectorBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final TextView tvLanguage;

    public ItemPromptLanguageSelectorBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvLanguage) {
        this.rootView = rootView;
        this.tvLanguage = tvLanguage;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
