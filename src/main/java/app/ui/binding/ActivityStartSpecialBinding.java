/*
 * Groups a card item's views: a ConstraintLayout root plus an image, a CardView and a title text,
 * all public final fields set by the constructor.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.lansalix.ai.chat.assistant.robot.R;

public final class ActivityStartSpecialBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ImageView imageView;
    public final CardView cardView;
    public final TextView titleView;

    /**
     * Only the first, second, third and fifth arguments reach fields; none of them are checked for
     * null.
     */
    public ActivityStartSpecialBinding(ConstraintLayout constraintLayout, ImageView imageView, CardView cardView,
                           Object purchaseBinding, TextView titleView, WrappedRootBinding wrappedRootBinding, ContextBinding contextBinding) {
        this.root = constraintLayout;
        this.imageView = imageView;
        this.cardView = cardView;
        this.titleView = titleView;
    }


    /**
     * Inflates the special start screen (activity_start_special) for StartSpecialActivity: the
     * image view_047f, the card cardView_06e4 and the policy text bodyText under the root.
     */
    public static ActivityStartSpecialBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.activity_start_special, null, false);
        int id = R.id.view_047f;
        ImageView imageView = root.findViewById(id);
        if (imageView != null) {
            id = R.id.cardView_06e4;
            CardView cardView = root.findViewById(id);
            if (cardView != null) {
                id = R.id.bodyText;
                TextView titleView = root.findViewById(id);
                if (titleView != null) {
                    return new ActivityStartSpecialBinding((ConstraintLayout) root, imageView, cardView, null, titleView, null, null);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
    }

    @Override
    public final View getRoot() {
        // Returns the ConstraintLayout root, not the card, so layout parameters apply to the outer
        // container.
        return this.root;
    }
}
