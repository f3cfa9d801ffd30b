/*
 * View binding that holds the views of activity_start. Callers find the views and pass them to the
 * constructor; getRoot returns the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class StartThirdLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final FrameLayout flContent2;
    @NonNull
    public final TextView tvContent1;
    @NonNull
    public final TextView tvContent3;

    public StartThirdLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout flContent2, @NonNull TextView tvContent1, @NonNull TextView tvContent3) {
        this.rootView = rootView;
        this.flContent2 = flContent2;
        this.tvContent1 = tvContent1;
        this.tvContent3 = tvContent3;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
