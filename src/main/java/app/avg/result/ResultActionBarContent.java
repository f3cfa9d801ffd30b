/*
 * Builds the AVG result top bar each time it is handed a ScaleSlideAnimationState. It works out
 * the change bits, picks a title string from funcId, and derives the title alpha and whether the
 * actions are enabled. It then passes four remembered callbacks (finish, tab, share, save) to
 * ComposeExtKt.TopBar. The activity and result meta are fixed at construction, while the animation
 * state arrives with each call.
 */
package app.avg.result;

import c2.Composer;
import com.lansalix.ai.chat.assistant.robot.R;
import com.lansalix.ai.chat.ui.result.AvgVideoResultActivity;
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
        Composer composer = (Composer) obj2;
        int changed = ((Integer) obj3).intValue();
        Intrinsics.checkNotNullParameter(animationState, "animationState");
        // When neither the 2 nor the 4 bit is set, composer.N on the animation state decides the
        // flag: 4 when it returns true, 2 otherwise; for example changed 0 becomes 4 or 2.
        if ((changed & 6) == 0) {
            changed |= composer.N(animationState) ? 4 : 2;
        }
        // The bar is built only when composer.s returns true; changed 18 makes the second argument
        // false, while 4 or 2 make it true, and otherwise composer.H runs.
        if (composer.s(changed & 1, (changed & 19) != 18)) {
            AvgVideoResultActivity avgVideoResultActivity = this.activity;
            String title;
            // Only the funcId func_apg_animate gets the animate photo title; every other value,
            // including null, shows the AI video generator title.
            if (Intrinsics.areEqual(avgVideoResultActivity.funcId, "func_apg_animate")) {
                composer.O(207442286);
                title = a1.c_2.d(R.string.animate_photo, composer);
                composer.I();
            } else {
                composer.O(207533705);
                title = a1.c_2.d(R.string.ai_video_generator, composer);
                composer.I();
            }
            float titleAlpha = animationState.titleBarAlpha;
            // Actions are enabled only when resultInfo is non-null and either the selected tab is
            // not TAB_VIDEO or a preview is running; for example a non-null result on TAB_VIDEO
            // with no preview gives false.
            boolean actionsEnabled = this.resultInfo != null && (avgVideoResultActivity.getTabs().value != ResultTab.TAB_VIDEO || avgVideoResultActivity.isPreviewing());
            // Each callback is remembered and only recreated when the activity instance changes.
            boolean finishChanged = composer.C(avgVideoResultActivity);
            Object finishValue = composer.A();
            Object empty = Composer.Companion.a;
            if (finishChanged || finishValue == empty) {
                finishValue = new AvgVideoResultActivity.FinishAction(0, avgVideoResultActivity, AvgVideoResultActivity.class, "finish", "finish()V", 0);
                composer.t(finishValue);
            }
            Function0 finishCallback = (Function0) (kotlin.reflect.KFunction) finishValue;
            boolean tabChanged = composer.C(avgVideoResultActivity);
            Object tabValue = composer.A();
            if (tabChanged || tabValue == empty) {
                tabValue = new ResultTabAction(avgVideoResultActivity, 0);
                composer.t(tabValue);
            }
            Function0 tabCallback = (Function0) tabValue;
            boolean shareChanged = composer.C(avgVideoResultActivity);
            Object shareValue = composer.A();
            if (shareChanged || shareValue == empty) {
                shareValue = new AvgVideoResultActivity.ShareAction(0, avgVideoResultActivity, AvgVideoResultActivity.class, "onShare", "onShare()V", 0);
                composer.t(shareValue);
            }
            Function0 shareCallback = (Function0) (kotlin.reflect.KFunction) shareValue;
            boolean saveChanged = composer.C(avgVideoResultActivity);
            Object saveValue = composer.A();
            if (saveChanged || saveValue == empty) {
                saveValue = new AvgVideoResultActivity.SaveAction(0, avgVideoResultActivity, AvgVideoResultActivity.class, "onSave", "onSave()V", 0);
                composer.t(saveValue);
            }
            // The argument order decides which callback each slot gets: finish, tab, share, then
            // save.
            ComposeExtKt.TopBar(title, titleAlpha, actionsEnabled, finishCallback, tabCallback, shareCallback, (Function0) (kotlin.reflect.KFunction) saveValue, composer, 0);
        } else {
            composer.H();
        }
        return Unit.INSTANCE;
    }
}
