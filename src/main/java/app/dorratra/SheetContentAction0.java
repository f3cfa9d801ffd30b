/*
 * Supplies the content of a modal bottom sheet, drawing the activity's save-format chooser through
 * renderSaveFormats; when the composer reports that nothing needs redrawing, the body is skipped.
 */
package app.dorratra;

import com.lansalix.ai.chat.ui.dorratra.result.LogoResultActivity;

public final class SheetContentAction0 implements tt.q_2 {
    public final LogoResultActivity activity;

    public SheetContentAction0(LogoResultActivity logoResultActivity) {
        this.activity = logoResultActivity;
    }

    @Override
    public final Object j(Object obj, Object obj2, Object obj3) {
        j1.v_2 modalBottomSheetScope = (j1.v_2) obj;
        c2.j_2 composer = (c2.j_2) obj2;
        int intValue = (Integer) obj3;
        int i = LogoResultActivity.DEFAULT_VALUE;
        ut.n_2.e(modalBottomSheetScope, "$this$ModalBottomSheet");
        // Runs unless bit 16 is set and bit 0 is clear (intValue & 0x11 == 16); a skipped call
        // goes through composer.H.
        if (composer.s(intValue & 1, (intValue & 0x11) != 16)) {
            activity.renderSaveFormats(0, composer);
        } else {
            composer.H();
        }
        return et.i0_2.a;
    }
}
