/*
 * View binding that holds the views of activity_language. Callers find the views and pass them to
 * the constructor; getRoot returns the root.
 */
package bindings;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class LanguageBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ImageView ivRight;
    @NonNull
    public final RecyclerView languageRecycler;

    public LanguageBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivRight, @NonNull RecyclerView languageRecycler) {
        this.rootView = rootView;
        this.ivRight = ivRight;
        this.languageRecycler = languageRecycler;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
