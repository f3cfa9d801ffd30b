/*
 * Supplies the content of a modal bottom sheet, drawing the activity's prompt card through
 * renderPromptCard, and skips the body when the changed bits show there is nothing to redraw.
 */
package app.dorratra;

import com.lansalix.ai.chat.ui.dorratra.result.LogoResultActivity;

public final class SheetContentAction1 implements tt.q_2 {
    public final LogoResultActivity activity;

    public SheetContentAction1(LogoResultActivity logoResultActivity) {
        this.activity = logoResultActivity;
    }

    @Override
    public final Object j(Object obj, Object obj2, Object obj3) {
        j1.v_2 modalBottomSheetScope = (j1.v_2) obj;
        c2.j_2 composer = (c2.j_2) obj2;
        int intValue = (Integer) obj3;
        int i = LogoResultActivity.DEFAULT_VALUE;
        ut.n_2.e(modalBottomSheetScope, "$this$ModalBottomSheet");
        // Mask 0x11 with 16 as the skip value: the body is skipped only when bit 16 is set and bit
        // 0 is clear.
        if (composer.s(intValue & 1, (intValue & 0x11) != 16)) {
            activity.renderPromptCard(0, composer);
        } else {
            composer.H();
        }
        return et.i0_2.a;
    }
}
