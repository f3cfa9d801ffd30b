/*
 * View binding that holds the views of activity_image_enhancer_result. Callers find the views and
 * pass them to the constructor; getRoot returns the root.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.lansalix.ai.chat.assistant.robot.R;

/**
 * This binding builds itself. inflate loads the layout and hands its root to bind. bind finds the
 * eighteen child views by id and passes them, with the root, to the public constructor.
 */
public final class ActivityImageEnhancerResultBinding implements ViewBinding {
    /**
     * Private, and exposed only through getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ImageView backIv;
    @NonNull
    public final View divider;
    @NonNull
    public final LinearLayout featureLayout;
    @NonNull
    public final ImageView ivBad;
    @NonNull
    public final ImageView ivGlideFailure;
    @NonNull
    public final ImageView ivGood;
    @NonNull
    public final ImageView ivNew;
    @NonNull
    public final ImageView ivReport;
    @NonNull
    public final ImageView ivResult;
    @NonNull
    public final ImageView ivRight;
    @NonNull
    public final ImageView ivSave;
    @NonNull
    public final ImageView ivShare;
    @NonNull
    public final LottieAnimationView lavLoading;
    @NonNull
    public final View loadingCover;
    @NonNull
    public final FrameLayout loadingLayout;
    /**
     * bind finds resultLayout with findChildViewById, which searches the root's children, so it is
     * a separate ConstraintLayout from rootView even though both have the same type.
     */
    @NonNull
    public final ConstraintLayout resultLayout;
    @NonNull
    public final View right;
    @NonNull
    public final TextView titleTv;

    /**
     * Stores the views without checks. bind is the path that proves each one non-null before
     * calling this.
     */
    public ActivityImageEnhancerResultBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backIv, @NonNull View divider, @NonNull LinearLayout featureLayout, @NonNull ImageView ivBad, @NonNull ImageView ivGlideFailure, @NonNull ImageView ivGood, @NonNull ImageView ivNew, @NonNull ImageView ivReport, @NonNull ImageView ivResult, @NonNull ImageView ivRight, @NonNull ImageView ivSave, @NonNull ImageView ivShare, @NonNull LottieAnimationView lavLoading, @NonNull View loadingCover, @NonNull FrameLayout loadingLayout, @NonNull ConstraintLayout resultLayout, @NonNull View right, @NonNull TextView titleTv) {
        this.rootView = rootView;
        this.backIv = backIv;
        this.divider = divider;
        this.featureLayout = featureLayout;
        this.ivBad = ivBad;
        this.ivGlideFailure = ivGlideFailure;
        this.ivGood = ivGood;
        this.ivNew = ivNew;
        this.ivReport = ivReport;
        this.ivResult = ivResult;
        this.ivRight = ivRight;
        this.ivSave = ivSave;
        this.ivShare = ivShare;
        this.lavLoading = lavLoading;
        this.loadingCover = loadingCover;
        this.loadingLayout = loadingLayout;
        this.resultLayout = resultLayout;
        this.right = right;
        this.titleTv = titleTv;
    }

    /**
     * Narrows ViewBinding's View return type to ConstraintLayout, so callers need no cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attach, so the root's layout_ attributes are not resolved
     * against any parent.
     */
    @NonNull
    public static ActivityImageEnhancerResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true needs a non-null parent, or parent.addView throws NullPointerException.
     */
    @NonNull
    public static ActivityImageEnhancerResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false even when attaching is requested, so inflate returns the layout's
        // own root rather than the parent. The parent is still passed so the root gets layout
        // params for it.
        View root = inflater.inflate(R.layout.activity_image_enhancer_result, parent, false);
        if (attachToParent) {
            // Adding the root by hand builds the same tree as attachToRoot true, while root keeps
            // pointing at the inflated view that bind expects.
            parent.addView(root);
        }
        // bind casts this view to ConstraintLayout, so the layout's top element must be one.
        return bind(root);
    }

    /** Throws when a view of the layout is missing, naming its id. */
    @NonNull
    public static ActivityImageEnhancerResultBinding bind(@NonNull View rootView) {
        // id is declared outside the labeled block so that its last value, the id that failed,
        // survives the break and names the missing view.
        int id;
        // The labeled block has a single exit. Any failed lookup jumps past the constructor call
        // to the throw below, and only finding all eighteen views reaches the return.
        missingId: {
            // Lookups run in a fixed order and stop at the first failure, so only one id is
            // reported. For example, if both divider and ivBad are absent, the error names
            // divider.
            id = R.id.back_iv;
            // The lookup takes its type from the assignment, so a view with this id but another
            // class fails here with ClassCastException rather than with the NullPointerException
            // below.
            ImageView backIv = ViewBindings.findChildViewById(rootView, id);
            if (backIv == null) {
                break missingId;
            }
            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }
            id = R.id.featureLayout;
            LinearLayout featureLayout = ViewBindings.findChildViewById(rootView, id);
            if (featureLayout == null) {
                break missingId;
            }
            id = R.id.ivBad;
            ImageView ivBad = ViewBindings.findChildViewById(rootView, id);
            if (ivBad == null) {
                break missingId;
            }
            id = R.id.ivGlideFailure;
            ImageView ivGlideFailure = ViewBindings.findChildViewById(rootView, id);
            if (ivGlideFailure == null) {
                break missingId;
            }
            id = R.id.ivGood;
            ImageView ivGood = ViewBindings.findChildViewById(rootView, id);
            if (ivGood == null) {
                break missingId;
            }
            id = R.id.ivNew;
            ImageView ivNew = ViewBindings.findChildViewById(rootView, id);
            if (ivNew == null) {
                break missingId;
            }
            id = R.id.ivReport;
            ImageView ivReport = ViewBindings.findChildViewById(rootView, id);
            if (ivReport == null) {
                break missingId;
            }
            id = R.id.ivResult;
            ImageView ivResult = ViewBindings.findChildViewById(rootView, id);
            if (ivResult == null) {
                break missingId;
            }
            id = R.id.ivRight;
            ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
            if (ivRight == null) {
                break missingId;
            }
            id = R.id.ivSave;
            ImageView ivSave = ViewBindings.findChildViewById(rootView, id);
            if (ivSave == null) {
                break missingId;
            }
            id = R.id.ivShare;
            ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
            if (ivShare == null) {
                break missingId;
            }
            id = R.id.lavLoading;
            LottieAnimationView lavLoading = ViewBindings.findChildViewById(rootView, id);
            if (lavLoading == null) {
                break missingId;
            }
            id = R.id.loadingCover;
            View loadingCover = ViewBindings.findChildViewById(rootView, id);
            if (loadingCover == null) {
                break missingId;
            }
            id = R.id.loadingLayout;
            FrameLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
            if (loadingLayout == null) {
                break missingId;
            }
            id = R.id.resultLayout;
            ConstraintLayout resultLayout = ViewBindings.findChildViewById(rootView, id);
            if (resultLayout == null) {
                break missingId;
            }
            id = R.id.right;
            View right = ViewBindings.findChildViewById(rootView, id);
            if (right == null) {
                break missingId;
            }
            id = R.id.title_tv;
            TextView titleTv = ViewBindings.findChildViewById(rootView, id);
            if (titleTv == null) {
                break missingId;
            }
            // The cast assumes bind was given this layout's ConstraintLayout root. Any other root
            // type fails here even after every child was found.
            return new ActivityImageEnhancerResultBinding((ConstraintLayout) rootView, backIv, divider, featureLayout, ivBad, ivGlideFailure, ivGood, ivNew, ivReport, ivResult, ivRight, ivSave, ivShare, lavLoading, loadingCover, loadingLayout, resultLayout, right, titleTv);
        }
        // getResourceName gives the full package:type/entry form of the id. An id not present in
        // the resources would throw Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view is reported as a NullPointerException, so callers catching errors from
        // bind must catch that type.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
