/*
 * Builds a FrameLayout for a given Context: a full-size, center-cropped ImageView with a full-size
 * BlurView (the BlurView library's, stood in by stubs/) stacked over it, set up against the same
 * frame layout with radius 10 and a half-transparent black overlay. The ImageView is added first so
 * that it sits beneath the blur layer. (The minified form built the library's view with its
 * constructor inlined: its no-op controller and the styled overlay colour; new BlurView does that.)
 */
package ai.filter.generate;

import android.content.Context;
import android.graphics.Color;
import android.widget.FrameLayout;
import android.widget.ImageView;

import eightbitlab.com.blurview.BlurView;
import com.lansalix.ai.chat.ui.image.filter.AIFilterPickerActivity;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class BlurOverlayFactory implements Function1 {
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Context context = (Context) obj;
        AIFilterPickerActivity.Navigator companion = AIFilterPickerActivity.Companion;
        Intrinsics.checkNotNullParameter(context, "it");
        FrameLayout frameLayout = new FrameLayout(context);
        ImageView imageView = new ImageView(context);
        imageView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        frameLayout.addView(imageView);
        // Blur layer over the image, tinted with a half-transparent black
        BlurView blurView = new BlurView(context);
        blurView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        blurView.setupWith(frameLayout).setBlurRadius(10.0f);
        blurView.setOverlayColor(Color.parseColor("#80000000"));
        frameLayout.addView(blurView);
        return frameLayout;
    }
}
