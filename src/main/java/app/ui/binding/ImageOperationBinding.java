/*
 * View binding that holds the views of layout_image_operation. Callers find the views and pass
 * them to the constructor; getRoot returns the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lansalix.ai.chat.ui.image.BrushLayout;
import com.lansalix.ai.chat.ui.image.BrushMagnifierView;
import com.lansalix.ai.chat.ui.image.BrushPointView;
import com.lansalix.ai.chat.ui.view.DispatchTouchView;
import com.luck.picture.lib.photoview.PhotoView;

public final class ImageOperationBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final BrushLayout brushLayout;
    @NonNull
    public final BrushPointView brushPointView;
    @NonNull
    public final DispatchTouchView dispatchTouchView;
    @NonNull
    public final PhotoView ivAfter;
    @NonNull
    public final PhotoView ivBefore;
    @NonNull
    public final FrameLayout magnifierLayout;
    @NonNull
    public final BrushMagnifierView magnifierView;

    /**
     * Assigns each argument to the field of the same name, in parameter order. Because the fields
     * are final, the binding keeps these same view references for its whole life.
     */
    public ImageOperationBinding(@NonNull ConstraintLayout rootView, @NonNull BrushLayout brushLayout, @NonNull BrushPointView brushPointView, @NonNull DispatchTouchView dispatchTouchView, @NonNull PhotoView ivAfter, @NonNull PhotoView ivBefore, @NonNull FrameLayout magnifierLayout, @NonNull BrushMagnifierView magnifierView) {
        this.rootView = rootView;
        this.brushLayout = brushLayout;
        this.brushPointView = brushPointView;
        this.dispatchTouchView = dispatchTouchView;
        this.ivAfter = ivAfter;
        this.ivBefore = ivBefore;
        this.magnifierLayout = magnifierLayout;
        this.magnifierView = magnifierView;
    }

    /**
     * Narrows ViewBinding's View return type to ConstraintLayout, so callers get the root's layout
     * type without a cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
