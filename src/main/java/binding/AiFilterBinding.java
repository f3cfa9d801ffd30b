/*
 * View binding of the AI filter picker (AiFilterActivity), layout activity_filter: the back icon,
 * the category row and the filter list inside contentLayout, and the loading and error overlays
 * (the error one holds Try again). The activity reaches it as app.ui.binding.ActivityFilterBinding;
 * its Java handlers read the loading view, the category row and the filter list also as
 * loadingView, categoryList and filterList. bind looks each view up by id and throws, naming the
 * id, when one is missing.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansalix.ai.chat.assistant.robot.R;

public final class AiFilterBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final ImageView leftIcon1;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final RecyclerView rvCategory;
    @NonNull
    public final RecyclerView rv;
    @NonNull
    public final ProgressBar loading;
    @NonNull
    public final LinearLayout errorLayout;
    @NonNull
    public final TextView tryAgain;
    @NonNull
    public final ProgressBar loadingView;
    @NonNull
    public final RecyclerView categoryList;
    @NonNull
    public final RecyclerView filterList;

    private AiFilterBinding(@NonNull FrameLayout rootView, @NonNull ImageView leftIcon1, @NonNull LinearLayout contentLayout, @NonNull RecyclerView rvCategory, @NonNull RecyclerView rv, @NonNull ProgressBar loading, @NonNull LinearLayout errorLayout, @NonNull TextView tryAgain) {
        this.rootView = rootView;
        this.leftIcon1 = leftIcon1;
        this.contentLayout = contentLayout;
        this.rvCategory = rvCategory;
        this.rv = rv;
        this.loading = loading;
        this.errorLayout = errorLayout;
        this.tryAgain = tryAgain;
        this.loadingView = loading;
        this.categoryList = rvCategory;
        this.filterList = rv;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AiFilterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AiFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_filter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Throws when a view of the layout is missing, naming its id. */
    @NonNull
    public static AiFilterBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.left_icon1;
            ImageView leftIcon1 = ViewBindings.findChildViewById(rootView, id);
            if (leftIcon1 == null) {
                break missingId;
            }
            id = R.id.contentLayout;
            LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }
            id = R.id.rv_category;
            RecyclerView rvCategory = ViewBindings.findChildViewById(rootView, id);
            if (rvCategory == null) {
                break missingId;
            }
            id = R.id.rv;
            RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
            if (rv == null) {
                break missingId;
            }
            id = R.id.loading;
            ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
            if (loading == null) {
                break missingId;
            }
            id = R.id.error_layout;
            LinearLayout errorLayout = ViewBindings.findChildViewById(rootView, id);
            if (errorLayout == null) {
                break missingId;
            }
            id = R.id.try_again;
            TextView tryAgain = ViewBindings.findChildViewById(rootView, id);
            if (tryAgain == null) {
                break missingId;
            }
            return new AiFilterBinding((FrameLayout) rootView, leftIcon1, contentLayout, rvCategory, rv, loading, errorLayout, tryAgain);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
