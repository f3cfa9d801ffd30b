/*
 * Stand-in for the BlurView library's view (com.github.Dimezis:BlurView), which no registry here
 * serves. It does not blur: it draws its overlay colour over the content of the root it was set up
 * with (the views behind it), then its own children, so the content behind shows through tinted.
 */
package eightbitlab.com.blurview;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class BlurView extends FrameLayout implements BlurViewFacade {
    private int overlayColor;
    private ViewGroup root;

    public BlurView(Context context) {
        this(context, null);
    }

    public BlurView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
    }

    /** Sets up the effect over the given root's content; the settings are made on the result. */
    public BlurViewFacade setupWith(ViewGroup rootView) {
        this.root = rootView;
        invalidate();
        return this;
    }

    @Override
    public BlurViewFacade setBlurRadius(float radius) {
        // No blur is drawn, so the radius changes nothing.
        return this;
    }

    @Override
    public BlurViewFacade setOverlayColor(int overlayColor) {
        if (this.overlayColor != overlayColor) {
            this.overlayColor = overlayColor;
            invalidate();
        }
        return this;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (root != null) {
            canvas.drawColor(overlayColor);
        }
    }
}
