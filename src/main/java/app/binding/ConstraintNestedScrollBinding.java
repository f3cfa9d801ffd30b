/*
 * Inflates a bottom sheet layout, finds its background view, close image, scroll view and action
 * text, and wraps them. ScrollableBottomSheet reads the scroll view through getScrollView, and
 * getRoot returns the inflated root. A missing child makes inflate throw before any binding
 * exists.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.lansalix.ai.chat.assistant.robot.R;

public final class ConstraintNestedScrollBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final View view;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final NestedScrollView nestedScrollView;
    @NonNull
    public final TextView textView;

    public ConstraintNestedScrollBinding(@NonNull ConstraintLayout constraintLayout, @NonNull View view, @NonNull ImageView imageView, @NonNull NestedScrollView nestedScrollView, @NonNull TextView textView) {
        this.rootView = constraintLayout;
        this.view = view;
        this.imageView = imageView;
        this.nestedScrollView = nestedScrollView;
        this.textView = textView;
    }


    /** The scrolling content, under the name ScrollableBottomSheet reads it by. */
    @NonNull
    public NestedScrollView getScrollView() {
        return this.nestedScrollView;
    }

    /**
     * Inflates ScrollableBottomSheet's layout (dialog_bottom_scrollable_content) without a parent:
     * bg_view, the close image iv_close, scrollView and the action text tv_action.
     */
    @NonNull
    public static ConstraintNestedScrollBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing a null parent means the root's own layout_ attributes are not turned into
        // LayoutParams. Whatever container later receives getRoot decides the root's size.
        View root = inflater.inflate(R.layout.dialog_bottom_scrollable_content, null, false);
        // findViewById searches the whole tree, so these views may be nested at any depth under
        // the root.
        View view = root.findViewById(R.id.bg_view);
        ImageView imageView = root.findViewById(R.id.iv_close);
        NestedScrollView nestedScrollView = root.findViewById(R.id.scrollView);
        TextView textView = root.findViewById(R.id.tv_action);
        // All four views are checked at once. Unlike the id-naming bindings, the message does not
        // say which one was missing.
        if (view == null || imageView == null || nestedScrollView == null || textView == null) {
            throw new NullPointerException("Missing required view in dialog_bottom_scrollable_content");
        }
        // The root must be a ConstraintLayout, or the cast throws ClassCastException.
        return new ConstraintNestedScrollBinding((ConstraintLayout) root, view, imageView, nestedScrollView, textView);
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }
}
