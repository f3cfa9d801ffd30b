/*
 * Supplies the content of a modal bottom sheet, drawing the activity's save-format chooser through
 * renderSaveFormats; when the composer reports that nothing needs redrawing, the body is skipped.
 */
package app.dorratra;

import com.lansalix.ai.chat.ui.dorratra.result.LogoResultActivity;

public final class SheetContentAction0 implements kotlin.jvm.functions.Function3 {
    public final LogoResultActivity activity;

    public SheetContentAction0(LogoResultActivity logoResultActivity) {
        this.activity = logoResultActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        androidx.compose.foundation.layout.ColumnScope modalBottomSheetScope = (androidx.compose.foundation.layout.ColumnScope) obj;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
        int intValue = (Integer) obj3;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(modalBottomSheetScope, "$this$ModalBottomSheet");
        // Runs unless bit 16 is set and bit 0 is clear (intValue & 0x11 == 16); a skipped call
        // goes through composer.skipToGroupEnd.
        if (composer.shouldExecute((intValue & 0x11) != 16, intValue & 1)) {
            activity.renderSaveFormats(0, composer);
        } else {
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
