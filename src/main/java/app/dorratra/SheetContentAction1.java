/*
 * Supplies the content of a modal bottom sheet, drawing the activity's prompt card through
 * renderPromptCard, and skips the body when the changed bits show there is nothing to redraw.
 */
package app.dorratra;

import com.lansalix.ai.chat.ui.dorratra.result.LogoResultActivity;

public final class SheetContentAction1 implements kotlin.jvm.functions.Function3 {
    public final LogoResultActivity activity;

    public SheetContentAction1(LogoResultActivity logoResultActivity) {
        this.activity = logoResultActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        androidx.compose.foundation.layout.ColumnScope modalBottomSheetScope = (androidx.compose.foundation.layout.ColumnScope) obj;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
        int intValue = (Integer) obj3;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(modalBottomSheetScope, "$this$ModalBottomSheet");
        // Mask 0x11 with 16 as the skip value: the body is skipped only when bit 16 is set and bit
        // 0 is clear.
        if (composer.shouldExecute((intValue & 0x11) != 16, intValue & 1)) {
            activity.renderPromptCard(0, composer);
        } else {
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
