/*
 * Inflates the top style item detached from its parent and keeps only its ConstraintLayout root,
 * with no child lookups.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lansalix.ai.chat.assistant.robot.R;

public final class StyleTopItemBinding implements ViewBinding {
    public final ConstraintLayout root;

    public StyleTopItemBinding(ConstraintLayout root) {
        this.root = root;
    }

    public static StyleTopItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        View rootView = inflater.inflate(R.layout.item_style_top, parent, false);
        // A null result throws a NullPointerException labelled rootView before the cast.
        // Otherwise, a root that is not a ConstraintLayout throws ClassCastException at the cast.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new StyleTopItemBinding((ConstraintLayout) rootView);
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
