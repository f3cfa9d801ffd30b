/*
 * Builds the AVG result top bar each time it is handed a ScaleSlideAnimationState. It works out
 * the change bits, picks a title string from funcId, and derives the title alpha and whether the
 * actions are enabled. It then passes four remembered callbacks (finish, tab, share, save) to
 * ComposeExtKt.TopBar. The activity and result meta are fixed at construction, while the animation
 * state arrives with each call.
 */
package app.avg.result;

import com.lansalix.ai.chat.assistant.robot.R;
import com.lansalix.ai.chat.ui.result.AvgVideoResultActivity;
import com.lansalix.ai.chat.ui.result.FinishAction;
import com.lansalix.ai.chat.ui.result.SaveAction;
import com.lansalix.ai.chat.ui.result.ShareAction;
import com.lansalix.ai.chat.ui.result.ResultMeta;

import app.history.dispatch.ResultTab;
import app.ui.compose.ComposeExtKt;
import app.ui.scaffold.ScaleSlideAnimationState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/** Top bar of the AVG video result screen, driven by the sheet animation state. */
public final class ResultActionBarContent implements Function3 {

    public final AvgVideoResultActivity activity;

    public final ResultMeta resultInfo;

    public ResultActionBarContent(AvgVideoResultActivity avgVideoResultActivity, ResultMeta resultMeta) {
        this.activity = avgVideoResultActivity;
        this.resultInfo = resultMeta;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ScaleSlideAnimationState animationState = (ScaleSlideAnimationState) obj;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
        int changed = ((Integer) obj3).intValue();
        Intrinsics.checkNotNullParameter(animationState, "animationState");
        // When neither the 2 nor the 4 bit is set, composer.N on the animation state decides the
        // flag: 4 when it returns true, 2 otherwise; for example changed 0 becomes 4 or 2.
        if ((changed & 6) == 0) {
            changed |= composer.changedInstance(animationState) ? 4 : 2;
        }
        // The bar is built only when composer.s returns true; changed 18 makes the second argument
        // false, while 4 or 2 make it true, and otherwise composer.H runs.
        if (composer.shouldExecute((changed & 19) != 18, changed & 1)) {
            AvgVideoResultActivity avgVideoResultActivity = this.activity;
            String title;
            // Only the funcId func_apg_animate gets the animate photo title; every other value,
            // including null, shows the AI video generator title.
            if (Intrinsics.areEqual(avgVideoResultActivity.funcId, "func_apg_animate")) {
                composer.startReplaceGroup(207442286);
                title = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.animate_photo, composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(207533705);
                title = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.ai_video_generator, composer, 0);
                composer.endReplaceGroup();
            }
            float titleAlpha = animationState.titleBarAlpha;
            // Actions are enabled only when resultInfo is non-null and either the selected tab is
            // not TAB_VIDEO or a preview is running; for example a non-null result on TAB_VIDEO
            // with no preview gives false.
            boolean actionsEnabled = this.resultInfo != null && (avgVideoResultActivity.getTabs().getSelected() != ResultTab.TAB_VIDEO || avgVideoResultActivity.isPreviewing());
            // Each callback is remembered and only recreated when the activity instance changes.
            boolean finishChanged = composer.changed(avgVideoResultActivity);
            Object finishValue = composer.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            if (finishChanged || finishValue == empty) {
                finishValue = new FinishAction(avgVideoResultActivity);
                composer.updateRememberedValue(finishValue);
            }
            Function0 finishCallback = (Function0) finishValue;
            boolean tabChanged = composer.changed(avgVideoResultActivity);
            Object tabValue = composer.rememberedValue();
            if (tabChanged || tabValue == empty) {
                tabValue = new ResultTabAction(avgVideoResultActivity, 0);
                composer.updateRememberedValue(tabValue);
            }
            Function0 tabCallback = (Function0) tabValue;
            boolean shareChanged = composer.changed(avgVideoResultActivity);
            Object shareValue = composer.rememberedValue();
            if (shareChanged || shareValue == empty) {
                shareValue = new ShareAction(avgVideoResultActivity);
                composer.updateRememberedValue(shareValue);
            }
            Function0 shareCallback = (Function0) shareValue;
            boolean saveChanged = composer.changed(avgVideoResultActivity);
            Object saveValue = composer.rememberedValue();
            if (saveChanged || saveValue == empty) {
                saveValue = new SaveAction(avgVideoResultActivity);
                composer.updateRememberedValue(saveValue);
            }
            // The argument order decides which callback each slot gets: finish, tab, share, then
            // save.
            ComposeExtKt.TopBar(title, titleAlpha, actionsEnabled, finishCallback, tabCallback, shareCallback, (Function0) saveValue, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
