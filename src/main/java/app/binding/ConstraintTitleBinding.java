/*
 * Builds a title bar binding from an existing constraint layout, failing with the missing id's
 * resource name if a required child is absent. bind must receive the layout's root itself, since
 * that root is cast to ConstraintLayout and stored twice.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ogury.ad.R;

public final class ConstraintTitleBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final TextView textView;

    public ConstraintTitleBinding(@NonNull ConstraintLayout constraintLayout, @NonNull ImageView imageView, @NonNull ConstraintLayout constraintLayout2, @NonNull TextView textView) {
        this.rootView = constraintLayout;
        this.imageView = imageView;
        this.container = constraintLayout2;
        this.textView = textView;
    }

    /**
     * Checks setting_arrow, then title_bg_img, then title, returning a binding only when all three
     * are present among the view's direct children.
     */
    @NonNull
    public static ConstraintTitleBinding bind(@NonNull View view) {
        int i = com.lansalix.ai.chat.R.id.setting_arrow;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, com.lansalix.ai.chat.R.id.setting_arrow);
        if (imageView != null) {
            i = com.lansalix.ai.chat.R.id.title_bg_img;
            // title_bg_img is required but not kept; its absence makes bind throw.
            if (((ImageView) ViewBindings.findChildViewById(view, com.lansalix.ai.chat.R.id.title_bg_img)) != null) {
                ConstraintLayout constraintLayout = (ConstraintLayout) view;
                // The title id comes from the imported R class, while the first two ids are
                // written with their full package-qualified R class.
                TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.title);
                if (textView != null) {
                    // The same ConstraintLayout is passed as both root and container, so rootView
                    // and container refer to one view.
                    return new ConstraintTitleBinding(constraintLayout, imageView, constraintLayout, textView);
                }
                // i is set only after the title lookup fails, so the message names the title id
                // instead of the earlier title_bg_img.
                i = R.id.title;
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }
}
