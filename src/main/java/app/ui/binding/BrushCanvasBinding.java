/*
 * Pairs a FrameLayout root with a BrushView, both stored unchecked from the constructor. getRoot
 * returns the FrameLayout, so the brush view is reached only through the brush field.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.lansalix.ai.chat.ui.image.BrushView;

/** Canvas layout holding a brush view. */
public final class BrushCanvasBinding implements ViewBinding {
    public final FrameLayout root;

    public final BrushView brush;

    public BrushCanvasBinding(FrameLayout root, BrushView brush) {
        this.root = root;
        this.brush = brush;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
