/*
 * View binding that holds the views its callers pass in. Callers find the views and pass them to
 * the constructor; getRoot returns the root.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the views of one intro page and its ConstraintLayout root. It does no lookup of its own:
 * callers find the views and pass them in, and the fields then give direct access. bodyGroup and
 * robotGroup are ConstraintLayout Groups, which set the visibility of the views they reference all
 * at once.
 */
public final class IntroPageBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final Group bodyGroup;
    @NonNull
    public final ImageView firstImage;
    @NonNull
    public final ImageView secondImage;
    @NonNull
    public final Group robotGroup;
    @NonNull
    public final TextView tvContent1;
    @NonNull
    public final TextView tvContent2;
    @NonNull
    public final TextView tvContent3;
    @NonNull
    public final TextView firstText;
    @NonNull
    public final TextView secondText;
    @NonNull
    public final TextView yourBestTv;

    /**
     * Parameters run root, Group, two ImageViews, Group, then five TextViews. Within a run of one
     * type, swapping two arguments still compiles but binds the wrong view. For example, passing
     * secondText before firstText would put each text on the other's field.
     */
    public IntroPageBinding(@NonNull ConstraintLayout rootView, @NonNull Group bodyGroup, @NonNull ImageView firstImage, @NonNull ImageView secondImage, @NonNull Group robotGroup, @NonNull TextView tvContent1, @NonNull TextView tvContent2, @NonNull TextView tvContent3, @NonNull TextView firstText, @NonNull TextView secondText, @NonNull TextView yourBestTv) {
        this.rootView = rootView;
        this.bodyGroup = bodyGroup;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.robotGroup = robotGroup;
        this.tvContent1 = tvContent1;
        this.tvContent2 = tvContent2;
        this.tvContent3 = tvContent3;
        this.firstText = firstText;
        this.secondText = secondText;
        this.yourBestTv = yourBestTv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
