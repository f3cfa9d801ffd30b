/*
 * Dispatches on a kind fixed by the constructor: kind 0 recomposes the fix-old-photo start content
 * on the activity it holds, and kind 1 draws a small rounded bar in a color taken from AppColors.
 * Each constructor sets kind to match the type of target it receives, and invoke casts target back
 * to that type.
 */
package app.start;

import app.theme.AppColors;


import com.lansalix.ai.chat.ui.start.StartFixOldPhotoActivity;

/**
 * Two-argument composable action; kind 0 renders the fix-old-photo start content, kind 1 draws a
 * small rounded bar.
 */
public final class FixOldPhotoStepAction implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final Object target;

    public FixOldPhotoStepAction(StartFixOldPhotoActivity target, int i) {
        kind = 0;
        this.target = target;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                {
                    StartFixOldPhotoActivity activity = (StartFixOldPhotoActivity) target;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    // The incoming changed value is only cast; the content is run again with flags
                    // from updateChangedFlags(9).
                    activity.FixOldPhotoStartContent(composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(9));
                    return kotlin.Unit.INSTANCE;
                }
            default:
                {
                    AppColors colors = (AppColors) target;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                    int changed = (Integer) changedArg;
                    // Skips when the masked flags read 2, meaning no change, unless bit 1 forces
                    // execution.
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        // The bar measures 34 by 6 with 12 of space above and 7 below, and is
                        // filled with handleColor in a shape of corner radius 10.
                        androidx.compose.foundation.layout.BoxKt.Box(app.ui.compose.JvmCompose.background(app.ui.compose.JvmCompose.size(app.ui.compose.JvmCompose.padding(androidx.compose.ui.Modifier.Companion, 0.0F, 12, 0.0F, 7), 34, 6), colors.handleColor, app.ui.compose.JvmCompose.RoundedCornerShape(10)), composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return kotlin.Unit.INSTANCE;
                }
        }
    }

    public FixOldPhotoStepAction(AppColors target) {
        kind = 1;
        this.target = target;
    }
}
