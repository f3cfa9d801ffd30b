/*
 * Supplies the content of a modal bottom sheet, drawing the activity's sheet options through
 * renderSheetOptions; when the changed bits show there is nothing to redraw, the body is skipped
 * and composer.skipToGroupEnd is called instead.
 */
package app.dorratra;

import com.lansalix.ai.chat.ui.dorratra.result.LogoResultActivity;

public final class SheetContentAction2 implements kotlin.jvm.functions.Function3 {
    public final LogoResultActivity activity;

    public SheetContentAction2(LogoResultActivity logoResultActivity) {
        this.activity = logoResultActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        androidx.compose.foundation.layout.ColumnScope modalBottomSheetScope = (androidx.compose.foundation.layout.ColumnScope) obj;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
        int intValue = (Integer) obj3;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(modalBottomSheetScope, "$this$ModalBottomSheet");
        // Skipping is possible only for intValue & 0x11 == 16, that is, bit 16 set and bit 0
        // clear.
        if (composer.shouldExecute((intValue & 0x11) != 16, intValue & 1)) {
            activity.renderSheetOptions(0, composer);
        } else {
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
