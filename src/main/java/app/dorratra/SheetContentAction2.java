/*
 * Supplies the content of a modal bottom sheet, drawing the activity's sheet options through
 * renderSheetOptions; when the changed bits show there is nothing to redraw, the body is skipped
 * and composer.H is called instead.
 */
package app.dorratra;

import com.lansalix.ai.chat.ui.dorratra.result.LogoResultActivity;

public final class SheetContentAction2 implements tt.q_2 {
    public final LogoResultActivity activity;

    public SheetContentAction2(LogoResultActivity logoResultActivity) {
        this.activity = logoResultActivity;
    }

    @Override
    public final Object j(Object obj, Object obj2, Object obj3) {
        j1.v_2 modalBottomSheetScope = (j1.v_2) obj;
        c2.j_2 composer = (c2.j_2) obj2;
        int intValue = (Integer) obj3;
        int i = LogoResultActivity.DEFAULT_VALUE;
        ut.n_2.e(modalBottomSheetScope, "$this$ModalBottomSheet");
        // Skipping is possible only for intValue & 0x11 == 16, that is, bit 16 set and bit 0
        // clear.
        if (composer.s(intValue & 1, (intValue & 0x11) != 16)) {
            activity.renderSheetOptions(0, composer);
        } else {
            composer.H();
        }
        return et.i0_2.a;
    }
}
