/*
 * View binding that holds the views of organic_item. Callers find the views and pass them to the
 * constructor; getRoot returns the root.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class OrganicItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final TextView snippet;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView link;

    public OrganicItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView snippet, @NonNull TextView title, @NonNull TextView link) {
        this.rootView = rootView;
        this.snippet = snippet;
        this.title = title;
        this.link = link;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
