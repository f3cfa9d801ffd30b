/*
 * Composable wrapper that calls the activity's ResultPreview with the captured modifier and
 * generate task and the current composer. The flags passed on are always u2_2.d(65) and do not
 * depend on the incoming Integer.
 */
package app.hairstyle.ui;

import app.ape.ApeGenerateTask;


import com.lansalix.ai.chat.ui.ape.hairstyle.HairStyleActivity;

import kotlin.Unit;

public final class ContentLambda implements kotlin.jvm.functions.Function2 {
    public final HairStyleActivity activity;
    public final androidx.compose.ui.Modifier modifier;
    public final ApeGenerateTask styleAction;

    public ContentLambda(HairStyleActivity aPEHairStyleActivity, androidx.compose.ui.Modifier modifier, ApeGenerateTask apeGenerateTask, int i) {
        this.activity = aPEHairStyleActivity;
        this.modifier = modifier;
        this.styleAction = apeGenerateTask;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).getClass();
        int i = HairStyleActivity.INITIAL_INDEX;
        this.activity.ResultPreview(this.modifier, this.styleAction, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(65));
        return Unit.INSTANCE;
    }
}
