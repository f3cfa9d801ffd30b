/*
 * Fills a bottom dialog with design options. It hands the options, the dismiss callback, and a
 * cached preview-launch handler to designContent. The handler is rebuilt only when the sheet
 * controller or the activity changes between compositions.
 */
package aid.generate;

import aid.designer.compose.DesignComponentsKt;


import com.lansalix.ai.chat.ui.image.designer.aid.StyleTransferActivity;

import kotlin.Unit;

import androidx.activity.compose.ManagedActivityResultLauncher;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class BottomDialogContent implements Function3 {
    public final List options;
    public final Function0 onDismiss;
    public final ManagedActivityResultLauncher sheetController;
    public final StyleTransferActivity activity;

    public BottomDialogContent(List options, Function0 onDismiss, ManagedActivityResultLauncher sheetController, StyleTransferActivity activity) {
        this.options = options;
        this.onDismiss = onDismiss;
        this.sheetController = sheetController;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        androidx.compose.foundation.layout.ColumnScope BottomDialog = (androidx.compose.foundation.layout.ColumnScope) obj;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
        int i = ((Number) obj3).intValue();
        // When the two low flag bits are unset, bit 4 or bit 2 is added from composer.changedInstance on the
        // dialog scope. Example: i = 0 with N true gives i = 4.
        if ((i & 6) == 0) {
            i |= composer.changedInstance(BottomDialog) ? 4 : 2;
        }
        // Continuing the example, 4 & 19 = 0, which is not 18, so the content is drawn. Only a
        // masked value of exactly 18 takes the composer.skipToGroupEnd path.
        if (composer.shouldExecute((i & 19) != 18, i & 1)) {
            ManagedActivityResultLauncher sheetController = this.sheetController;
            boolean changed = composer.changed(sheetController);
            StyleTransferActivity activity = this.activity;
            // The two change results are combined with a non-short-circuit |, so composer.changed runs
            // for both the controller and the activity on every pass.
            boolean anyChanged = changed | composer.changed(activity);
            Object remembered = composer.rememberedValue();
            if (anyChanged || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                remembered = new PreviewLaunchContent(sheetController, activity);
                composer.updateRememberedValue(remembered);
            }
            Function2 launchPreview = (Function2) remembered;
            // The options are drawn with both boolean flags true. The low flag bits (i & 14) are
            // passed on, combined with the constant 3456.
            DesignComponentsKt.designContent(BottomDialog, this.options, true, true, this.onDismiss, launchPreview, composer, (i & 14) | 3456);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
