/*
 * Composable content for an error dialog on the hairstyle screen. It reads the discard string and
 * shows ActionButtons with that label and two callbacks tied to the activity: an ActivityAction
 * built with 4 and a SimpleActionCallable built with 5. When the composer reports that the content
 * can be skipped, H is called and nothing is emitted.
 */
package app.hairstyle.ui;

import actions.ActivityAction;

import app.callbacks.SimpleActionCallable;

import com.lansalix.ai.chat.assistant.robot.R;
import com.lansalix.ai.chat.ui.ape.hairstyle.HairStyleActivity;

import app.ui.compose.ComposeExtKt;

import et.i0_2;

public final class ErrorDialogContent implements tt.q_2 {
    public final HairStyleActivity activity;

    public ErrorDialogContent(HairStyleActivity aPEHairStyleActivity) {
        this.activity = aPEHairStyleActivity;
    }

    @Override
    public final Object j(Object obj, Object obj2, Object obj3) {
        j1.v_2 ErrorDialog = (j1.v_2) obj;
        c2.j_2 composer = (c2.j_2) obj2;
        int intValue = (Integer) obj3;
        int i = HairStyleActivity.INITIAL_INDEX;
        ut.n_2.e(ErrorDialog, "$this$ErrorDialog");
        // The second argument is true unless the flags masked with 17 equal exactly 16; for
        // example, 17 gives true and 16 gives false.
        if (composer.s(intValue & 1, (intValue & 17) != 16)) {
            String discardLabel = a1.c_2.d(R.string.discard, composer);
            HairStyleActivity aPEHairStyleActivity = this.activity;
            // Both callbacks are remembered and rebuilt only when the activity changes
            boolean changed = composer.C(aPEHairStyleActivity);
            Object rememberedValue = composer.A();
            if (changed || rememberedValue == c2.j_2.a_2.a) {
                rememberedValue = new ActivityAction(aPEHairStyleActivity, 4);
                composer.t(rememberedValue);
            }
            tt.a_2 onDismiss = (tt.a_2) rememberedValue;
            // Each callback has its own change check and stored value, so the dismiss action and
            // the second action are cached independently.
            boolean changed2 = composer.C(aPEHairStyleActivity);
            Object rememberedValue2 = composer.A();
            if (changed2 || rememberedValue2 == c2.j_2.a_2.a) {
                rememberedValue2 = new SimpleActionCallable(aPEHairStyleActivity, 5);
                composer.t(rememberedValue2);
            }
            ComposeExtKt.ActionButtons(discardLabel, onDismiss, (tt.a_2) rememberedValue2, composer, 0);
        } else {
            composer.H();
        }
        return i0_2.a;
    }
}
