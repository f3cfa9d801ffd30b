/*
 * Wraps the views of activity_main so code can reach them as typed fields instead of repeated
 * lookups. inflate builds the layout from the resource and hands the new root to bind. bind finds
 * every required child by id and either returns a binding or throws. The constructor is private,
 * so every instance comes from bind. All fields are final, so one binding stays tied to one
 * inflated tree.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.lansalix.ai.chat.assistant.robot.R;
import com.lansalix.ai.chat.ui.view.ChatBottomNavigationView;

/**
 * Holds the views of activity_main: the fragment container, the bottom navigation and the delete
 * bar that replaces it while history items are being selected.
 */
public final class MainActivityBinding implements ViewBinding {
    /**
     * The layout's own root, cast from the view given to bind, and returned by getRoot.
     */
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final FrameLayout flContainer;
    @NonNull
    public final ViewPager2 viewPager;
    @NonNull
    public final LinearLayout layoutGalleryDelete;
    @NonNull
    public final CheckBox checkbox;
    @NonNull
    public final TextView tvSelectAll;
    @NonNull
    public final LinearLayout layoutDoDelete;
    @NonNull
    public final ChatBottomNavigationView bottomNavigation;

    /**
     * Private: only bind calls this, after it has found all seven children.
     */
    private MainActivityBinding(@NonNull LinearLayout root, @NonNull FrameLayout flContainer,
            @NonNull ViewPager2 viewPager, @NonNull LinearLayout layoutGalleryDelete,
            @NonNull CheckBox checkbox, @NonNull TextView tvSelectAll,
            @NonNull LinearLayout layoutDoDelete, @NonNull ChatBottomNavigationView bottomNavigation) {
        this.root = root;
        this.flContainer = flContainer;
        this.viewPager = viewPager;
        this.layoutGalleryDelete = layoutGalleryDelete;
        this.checkbox = checkbox;
        this.tvSelectAll = tvSelectAll;
        this.layoutDoDelete = layoutDoDelete;
        this.bottomNavigation = bottomNavigation;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static MainActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the root is inflated unattached, and the layout params on its XML root
        // element are not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MainActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false even when attaching, so the returned view is the
        // layout's root rather than the parent, and it is added by hand below. A true
        // attachToParent needs a non-null parent, or addView throws.
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Throws when a view of the layout is missing, naming its id. */
    @NonNull
    public static MainActivityBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup, so when a lookup fails it still holds that view's
        // id for the message below. For example, if fl_container and view_pager are found but
        // layout_gallery_delete is not, the chain stops there and the exception names
        // layout_gallery_delete.
        int id = R.id.fl_container;
        FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
        if (flContainer != null) {
            id = R.id.view_pager;
            ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager != null) {
                id = R.id.layout_gallery_delete;
                LinearLayout layoutGalleryDelete = ViewBindings.findChildViewById(rootView, id);
                if (layoutGalleryDelete != null) {
                    id = R.id.checkbox;
                    CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
                    if (checkbox != null) {
                        id = R.id.tv_select_all;
                        TextView tvSelectAll = ViewBindings.findChildViewById(rootView, id);
                        if (tvSelectAll != null) {
                            id = R.id.layout_do_delete;
                            LinearLayout layoutDoDelete = ViewBindings.findChildViewById(rootView, id);
                            if (layoutDoDelete != null) {
                                id = R.id.bottom_navigation;
                                ChatBottomNavigationView bottomNavigation = ViewBindings.findChildViewById(rootView, id);
                                if (bottomNavigation != null) {
                                    // The cast requires the root given to bind to be a
                                    // LinearLayout; any other root type throws ClassCastException
                                    // even when every child is present.
                                    return new MainActivityBinding((LinearLayout) rootView, flContainer, viewPager,
                                            layoutGalleryDelete, checkbox, tvSelectAll, layoutDoDelete, bottomNavigation);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. A missing view is reported as a
        // NullPointerException carrying the resource name, never as a null result.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
