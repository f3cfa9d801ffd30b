/*
 * Renders the activity's RatioBar with the array given at construction.
 */
package cropper;

import com.lansalix.ai.chat.ui.ape.crop.BaseCropActivity;

public final class CropSectionContent implements kotlin.jvm.functions.Function2 {
    public final BaseCropActivity activity;
    public final int[] aspectRatio;

    public CropSectionContent(BaseCropActivity activity, int[] iArr, int i) {
        this.activity = activity;
        this.aspectRatio = iArr;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        c2.j_2 composer = (c2.j_2) composerArg;
        // The flags come from c2.u2_2.d(1) on every call, not from changedArg.
        int changedFlags = c2.u2_2.d(1);
        activity.RatioBar(aspectRatio, composer, changedFlags);
        return kotlin.Unit.INSTANCE;
    }
}
