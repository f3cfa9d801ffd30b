/*
 * Inflates the add-photo tile and checks that its image child with id iv_add_photo exists, without
 * keeping that image view. It returns a binding whose root and photoContainer fields are the same
 * FrameLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;

import com.lansalix.ai.chat.assistant.robot.R;

import views.ViewLookup;
/** Feedback add-photo tile. */
public final class FeedbackAddPhotoBinding implements ViewBinding {
    public final FrameLayout root;

    public final FrameLayout photoContainer;

    public FeedbackAddPhotoBinding(FrameLayout root, FrameLayout photoContainer) {
        this.root = root;
        this.photoContainer = photoContainer;
    }

    public static FeedbackAddPhotoBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        View rootView = inflater.inflate(R.layout.item_feedback_add_photo, parent, false);
        FrameLayout root = (FrameLayout) rootView;

        // The cast runs before the null check, so a non-ImageView with this id throws
        // ClassCastException. A missing view reaches missingId, which is given the id directly.
        ImageView addPhotoView = (ImageView) ViewLookup.findChildById(R.id.iv_add_photo, rootView);
        if (addPhotoView == null) {
            throw missingId(rootView, R.id.iv_add_photo);
        }
        // root is passed for both parameters, so for instances built here photoContainer is always
        // the same object as root.
        return new FeedbackAddPhotoBinding(root, root);
    }

    private static NullPointerException missingId(View rootView, int id) {
        String resourceName = rootView.getResources().getResourceName(id);
        return new NullPointerException("Missing required view with ID: " + resourceName);
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
