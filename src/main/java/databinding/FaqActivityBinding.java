/*
 * View binding that holds the views of activity_faq. Callers find the views and pass them to the
 * constructor; getRoot returns the root.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class FaqActivityBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ImageView backIv;
    @NonNull
    public final View bgFeedback;
    @NonNull
    public final View divider;
    @NonNull
    public final RecyclerView rvFAQ;

    public FaqActivityBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backIv, @NonNull View bgFeedback, @NonNull View divider, @NonNull RecyclerView rvFAQ) {
        this.rootView = rootView;
        this.backIv = backIv;
        this.bgFeedback = bgFeedback;
        this.divider = divider;
        this.rvFAQ = rvFAQ;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
