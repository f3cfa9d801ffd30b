/*
 * Builds a FrameLayout for a given Context: a full-size, center-cropped ImageView with a full-size
 * BlurOverlayView stacked over it. The blur view is configured in this order: a fresh
 * MembershipMapper controller, an overlay color read from the BlurView styleable, layout params,
 * setup against the same frame layout with radius 10, and finally a fixed overlay color pushed to
 * the controller. The ImageView is added first so that it sits beneath the blur layer.
 */
package ai.filter.generate;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.widget.FrameLayout;
import android.widget.ImageView;

import bs.BlurOverlayView;
import bs.MembershipMapper;
import com.lansalix.ai.chat.ui.image.filter.AIFilterPickerActivity;
import eightbitlab.com.blurview.R;
import tt.Function1;
import ut.Intrinsics;

public final class BlurOverlayFactory implements Function1 {
    @Override // tt.Function1
    public final Object invoke(Object obj) {
        Context context = (Context) obj;
        AIFilterPickerActivity.Navigator companion = AIFilterPickerActivity.Companion;
        Intrinsics.checkNotNullParameter(context, "it");
        FrameLayout frameLayout = new FrameLayout(context);
        ImageView imageView = new ImageView(context);
        imageView.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        frameLayout.addView(imageView);
        // Blur layer over the image, tinted with a half-transparent black
        BlurOverlayView blurView = new BlurOverlayView(context);
        blurView.controller = new MembershipMapper();
        TypedArray obtainStyledAttributes = blurView.getContext().obtainStyledAttributes(null, R.styleable.BlurView, 0, 0);
        blurView.overlayColor = obtainStyledAttributes.getColor(R.styleable.BlurView_blurOverlayColor, 0);
        // The TypedArray must be recycled only after its single read, because reading it after
        // recycle is not allowed.
        obtainStyledAttributes.recycle();
        blurView.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
        blurView.setupWith(frameLayout).blurRadius = 10.0f;
        // This replaces the styled color read above. The next line copies the final value into the
        // controller, which was created before either color was set.
        blurView.overlayColor = Color.parseColor("#80000000");
        blurView.controller.setOverlayColor(blurView.overlayColor);
        frameLayout.addView(blurView);
        return frameLayout;
    }
}
