/*
 * Calls one of two render functions, chosen by kind, with the first argument cast to c2.j_2. Kind
 * 0 calls renderBody on the captured Image2VideoActivity. Every other kind calls
 * DesignerAidComposablesKt.DesignerAidStep with the captured AidStepParams. The numeric second
 * argument is read and discarded, and both paths return Unit.INSTANCE.
 */
package image2video.ui;

import aid.designer.compose.DesignerAidComposablesKt;

import c2.u2_2;

import com.lansalix.ai.chat.ui.avg.image2video.Image2VideoActivity;
import com.lansalix.ai.chat.ui.image.designer.aid.AidStepParams;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

public final class ImageDesignerLambda implements Function2 {
    public final int kind;

    public final Object target;

    public final int changedFlags;

    public ImageDesignerLambda(int changedFlags, int kind, Object target) {
        this.kind = kind;
        this.target = target;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        int changed = this.changedFlags;
        Object thisObj = this.target;
        switch (i) {
            case 0:
                c2.j_2 it = (c2.j_2) obj;
                ((Number) obj2).intValue();
                Image2VideoActivity activity = (Image2VideoActivity) thisObj;
                // changedFlags goes through u2_2.d with bit 0 forced on, so a stored 6 becomes 7.
                activity.renderBody(u2_2.d(changed | 1), it);
                return Unit.INSTANCE;
            default:
                // Any kind other than 0 lands here, so target must then be an AidStepParams or the
                // cast throws ClassCastException.
                final AidStepParams params = (AidStepParams) thisObj;
                c2.j_2 composer = (c2.j_2) obj;
                ((Number) obj2).intValue();
                DesignerAidComposablesKt.DesignerAidStep(params, composer, u2_2.d(changed | 1));
                return Unit.INSTANCE;
        }
    }
}
