/*
 * Stand-in for the ShapeBlurView library's view (net.center.blurview, by centerzx), which no
 * registry here serves. It does not blur: it is a plain ImageView, so the panel that holds it
 * (BlurHeaderBinding's included panel, item_explore_sub_category) lays out and shows its image.
 */
package net.center.blurview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class ShapeBlurView extends ImageView {
    public ShapeBlurView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
