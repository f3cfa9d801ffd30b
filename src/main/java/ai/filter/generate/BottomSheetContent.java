/*
 * Supplies the content of the filter picker's modal bottom sheet. Given the sheet scope, the
 * composer and the change flags, it draws PhotoScreens.BottomSheetPeek using the gallery data
 * source and the click handler captured at construction. FilterPickerContent creates a new
 * instance on each pass that shows the sheet, so both fields are passed straight through to the
 * gallery peek.
 */
package ai.filter.generate;

import app.ui.compose.GalleryMediaDataSource;
import app.ui.compose.GalleryPickerClick;
import app.ui.compose.PhotoScreens;

import app.callbacks.ChatInputResetLambda2;

import com.lansalix.ai.chat.ui.image.filter.AIFilterPickerActivity;

import app.theme.AppColors;
import app.theme.ProviderTheme;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class BottomSheetContent

implements Function3 {
    public final GalleryMediaDataSource sheetState;

    public final GalleryPickerClick sheetCallback;

    public BottomSheetContent(GalleryMediaDataSource sheetState, GalleryPickerClick sheetCallback) {
        this.sheetState = sheetState;
        this.sheetCallback = sheetCallback;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        androidx.compose.foundation.layout.ColumnScope scope = (androidx.compose.foundation.layout.ColumnScope) scopeArg;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        int changed = (Integer) changedArg;
        AIFilterPickerActivity.Companion companion = AIFilterPickerActivity.Companion;
        Intrinsics.checkNotNullParameter(scope, "$this$ModalBottomSheet");

        // The body runs only when composer.shouldExecute accepts the change flags; otherwise the else branch
        // calls composer.skipToGroupEnd and nothing is drawn.
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            // The sheet colour is read from the theme's bottomSheetBackground through
            // ProviderTheme.LocalAppColors, so it follows the current app colours.
            long sheetColor = composer.consume(ProviderTheme.LocalAppColors).bottomSheetBackground;
            float cornerRadius = 20;
            androidx.compose.foundation.shape.RoundedCornerShape shape = app.ui.compose.JvmCompose.RoundedCornerShape(cornerRadius, cornerRadius, 0.0F, 0.0F, 12);
            androidx.compose.foundation.layout.WindowInsets insets = androidx.compose.foundation.layout.WindowInsetsKt.WindowInsets(0, 0, 0, 0);

            // A new ChatInputResetLambda2(2) is built and handed to composer.updateRememberedValue only when
            // composer.rememberedValue returns Composer.Companion.getEmpty(). Otherwise the returned object itself is used as the
            // callback, so the same instance carries over between calls.
            Object remembered = composer.rememberedValue();
            if (remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                remembered = new ChatInputResetLambda2(2);
                composer.updateRememberedValue(remembered);
            }
            Function1 callback = (Function1) remembered;

            // Null is passed in the third and seventh positions, and the shared
            // FilterPickerSingletons.sheetContent is passed as the content.
            PhotoScreens.BottomSheetPeek(this.sheetState, this.sheetCallback, null, sheetColor, shape, insets, null, FilterPickerSingletons.sheetContent, callback, composer, 113246208, 68);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
