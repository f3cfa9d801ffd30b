/*
 * View binding that holds the views of entry. Callers find the views and pass them to the
 * constructor; getRoot returns the root.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class EntryBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final ConstraintLayout layout;
    @NonNull
    public final TextView firstText;
    @NonNull
    public final TextView secondText;

    public EntryBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView icon, @NonNull ConstraintLayout layout, @NonNull TextView firstText, @NonNull TextView secondText) {
        this.rootView = rootView;
        this.icon = icon;
        this.layout = layout;
        this.firstText = firstText;
        this.secondText = secondText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
