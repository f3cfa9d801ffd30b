/*
 * View binding of one AI filter category's full list (AiFilterAllActivity), layout
 * activity_filter_all: the back icon, the category title and the two-column style grid. bind looks
 * each view up by id and throws, naming the id, when one is missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansalix.ai.chat.assistant.robot.R;

/**
 * Keeps the three views of activity_filter_all as final fields, and instances come only from bind
 * because the constructor is private, so every field has passed bind's null checks.
 */
public final class ActivityFilterAllBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ImageView leftIcon1;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final RecyclerView recyclerView;

    private ActivityFilterAllBinding(@NonNull LinearLayout rootView, @NonNull ImageView leftIcon1, @NonNull TextView tvTitle, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.leftIcon1 = leftIcon1;
        this.tvTitle = tvTitle;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityFilterAllBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root is not attached and takes no layout parameters
        // from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFilterAllBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed so the root's layout attributes resolve against it, but attaching
        // is always left false here and done by hand below.
        View root = inflater.inflate(R.layout.activity_filter_all, parent, false);
        if (attachToParent) {
            // A true attachToParent needs a non-null parent, and the root is added before bind
            // runs.
            parent.addView(root);
        }
        return bind(root);
    }

    /** Throws when a view of the layout is missing, naming its id. */
    @NonNull
    public static ActivityFilterAllBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its id in id before searching, so a break leaves id naming the first
        // view not found and skips every later lookup.
        missingId: {
            id = R.id.left_icon1;
            ImageView leftIcon1 = ViewBindings.findChildViewById(rootView, id);
            if (leftIcon1 == null) {
                break missingId;
            }
            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }
            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            // The root is cast to LinearLayout, so a layout whose root is another type fails here
            // with a ClassCastException rather than the message below.
            return new ActivityFilterAllBinding((LinearLayout) rootView, leftIcon1, tvTitle, recyclerView);
        }
        // Example: if tv_title is absent, id still holds R.id.tv_title and the thrown message ends
        // in that id's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
