/*
 * View binding that holds the views of fragment_history. bind looks each one up by id and throws
 * when one is missing.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.lansalix.ai.chat.assistant.robot.R;

/**
 * Five views plus the root, all required by bind. The private constructor leaves bind, called
 * directly or through inflate, as the only way to get an instance.
 */
public final class FragmentHistoryBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ComposeView composeView;
    @NonNull
    public final ImageView ivDelete;
    @NonNull
    public final TabLayout tabHistoryType;
    @NonNull
    public final TextView tvCancel;
    @NonNull
    public final ViewPager2 viewPagerHistoryType;

    private FragmentHistoryBinding(@NonNull LinearLayout rootView, @NonNull ComposeView composeView, @NonNull ImageView ivDelete, @NonNull TabLayout tabHistoryType, @NonNull TextView tvCancel, @NonNull ViewPager2 viewPagerHistoryType) {
        this.rootView = rootView;
        this.composeView = composeView;
        this.ivDelete = ivDelete;
        this.tabHistoryType = tabHistoryType;
        this.tvCancel = tvCancel;
        this.viewPagerHistoryType = viewPagerHistoryType;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflate: with no parent, nothing is attached and the caller decides where the
        // root goes.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, the inflater returns the fragment_history root itself, which is
        // what bind must receive. When attachToParent is true, the parent must be non-null because
        // addView is called on it.
        View root = inflater.inflate(R.layout.fragment_history, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Throws when a view of the layout is missing, naming its id. */
    @NonNull
    public static FragmentHistoryBinding bind(@NonNull View rootView) {
        // Holds the id of the current lookup, so the error after the label can name it.
        int id;
        // The order of checks decides which id is reported when more than one is missing.
        // compose_view is checked first and view_pager_history_type last.
        missingId: {
            id = R.id.compose_view;
            ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
            if (composeView == null) {
                break missingId;
            }
            id = R.id.iv_delete;
            ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
            if (ivDelete == null) {
                break missingId;
            }
            id = R.id.tab_history_type;
            // The assignment casts whatever findChildViewById returns. A view of another class
            // under tab_history_type throws ClassCastException here.
            TabLayout tabHistoryType = ViewBindings.findChildViewById(rootView, id);
            if (tabHistoryType == null) {
                break missingId;
            }
            id = R.id.tvCancel;
            TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }
            id = R.id.view_pager_history_type;
            // This cast requires ViewPager2; a view of any other pager class under this id fails
            // here.
            ViewPager2 viewPagerHistoryType = ViewBindings.findChildViewById(rootView, id);
            if (viewPagerHistoryType == null) {
                break missingId;
            }
            // The root must be a LinearLayout for this cast to succeed.
            return new FragmentHistoryBinding((LinearLayout) rootView, composeView, ivDelete, tabHistoryType, tvCancel, viewPagerHistoryType);
        }
        // Only a break reaches here, meaning one lookup returned null and id still names it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
