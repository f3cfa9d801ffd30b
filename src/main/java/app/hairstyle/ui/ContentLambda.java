/*
 * Composable wrapper that calls the activity's ResultPreview with the captured modifier and
 * generate task and the current composer. The flags passed on are always u2_2.d(65) and do not
 * depend on the incoming Integer.
 */
package app.hairstyle.ui;

import app.ape.ApeGenerateTask;

import c2.u2_2;

import com.lansalix.ai.chat.ui.ape.hairstyle.HairStyleActivity;

import et.i0_2;

public final class ContentLambda implements tt.p_2 {
    public final HairStyleActivity activity;
    public final androidx.compose.ui.d_2 modifier;
    public final ApeGenerateTask styleAction;

    public ContentLambda(HairStyleActivity aPEHairStyleActivity, androidx.compose.ui.d_2 modifier, ApeGenerateTask apeGenerateTask, int i) {
        this.activity = aPEHairStyleActivity;
        this.modifier = modifier;
        this.styleAction = apeGenerateTask;
    }

    @Override
    public final Object n(Object obj, Object obj2) {
        c2.j_2 composer = (c2.j_2) obj;
        ((Integer) obj2).getClass();
        int i = HairStyleActivity.INITIAL_INDEX;
        this.activity.ResultPreview(this.modifier, this.styleAction, composer, u2_2.d(65));
        return i0_2.a;
    }
}
