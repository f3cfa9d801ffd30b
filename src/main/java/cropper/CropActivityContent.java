/*
 * Forwards a composer to the activity's renderContent, passing the flags from u2_2.d(1) and
 * ignoring the int it receives.
 */
package cropper;

import c2.u2_2;

import com.lansalix.ai.chat.ui.ape.crop.OnlyPhotoCropActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CropActivityContent implements Function2 {
    public final OnlyPhotoCropActivity activity;

    /**
     * The int argument is not stored; only the activity is kept.
     */
    public CropActivityContent(OnlyPhotoCropActivity activity, int i) {
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int defaultValue = OnlyPhotoCropActivity.DEFAULT_VALUE;
        c2.j_2 composer = (c2.j_2) obj;
        ((Number) obj2).intValue();
        int changedFlags = u2_2.d(1);
        this.activity.renderContent(changedFlags, composer);
        return Unit.INSTANCE;
    }
}
