/*
 * Supplies two composable callbacks chosen by kind. Kind 0 renders a VideoResultActivity's screen
 * content. Kind 1 draws a Next icon for HairStyleActivity, but only when the selected style has a
 * cached result with a non-empty path. Each constructor fixes the kind, so the activity's type
 * always matches its branch.
 */
package app.avg.result;

import com.lansalix.ai.chat.assistant.robot.R$drawable;
import com.lansalix.ai.chat.ui.activity.BaseComposeActivity;
import com.lansalix.ai.chat.ui.ape.hairstyle.HairStyleActivity;
import com.lansalix.ai.chat.ui.result.VideoResultActivity;

import actions.ResultNavigationAction;
import app.ui.compose.ModifierExtKt;

public final class ResultComposeLambda implements kotlin.jvm.functions.Function2 {

    public final int kind;
    public final BaseComposeActivity activity;

    /**
     * This constructor always selects kind 1, the hair style branch.
     */
    public ResultComposeLambda(HairStyleActivity activity) {
        kind = 1;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object composerArg, Object i) {
        int kind = this.kind;
        BaseComposeActivity context = activity;
        switch (kind) {
            case 0: {
                VideoResultActivity videoActivity = (VideoResultActivity)context;
                c2.j_2 c = (c2.j_2)composerArg;
                int i2 = (int)i;
                VideoResultActivity.Companion companion = VideoResultActivity.Companion;
                final int n = 1;
                // ScreenContent always gets c2.u2_2.d(1) as its flags, whatever int arrives in i.
                videoActivity.ScreenContent(c2.u2_2.d(n), c);
                return kotlin.Unit.INSTANCE;
            }

            default: {
                HairStyleActivity hairStyleActivity = (HairStyleActivity)context;
                c2.j_2 composer = (c2.j_2)composerArg;
                int intVal = (int)i;
                int stable = HairStyleActivity.$stable;
                // Bit 0 and the low two bits decide whether to compose; if the bits equal 2, s may
                // report no change, and H() skips the body.
                boolean changed = composer.s(intVal & 1, (intVal & 3) != 2);
                if (changed) {
                    // The cached result is looked up by the current value of styleState; a missing
                    // entry gives null and no button.
                    HairStyleActivity.CachedResult result = hairStyleActivity.styleResults.get(hairStyleActivity.styleState.s());
                    String resultVal = result != null ? result.resultPath : null;
                    // A null or empty resultPath shows no icon, but the empty branch still opens
                    // and closes its own group so the slot layout stays consistent.
                    if (resultVal != null && resultVal.length() != 0) {
                        composer.O(-1036688686);
                        a3.c_2 painter = s3.e_2.a(R$drawable.ic_aid_next, composer, 0);
                        androidx.compose.ui.d_2 emptyModifier = androidx.compose.ui.d_2.a_2.a;
                        final int padSize = 34;
                        androidx.compose.ui.d_2 size = androidx.compose.foundation.layout.g_2.k(emptyModifier, padSize);
                        // The click action is rebuilt when the result object or the activity
                        // changes, so it never acts on a stale cached result.
                        boolean nChanged = composer.N(result) | composer.C(hairStyleActivity);
                        Object obj = composer.A();
                        if (nChanged || obj == c2.j_2.a_2.a) {
                            obj = new ResultNavigationAction(result, hairStyleActivity);
                            composer.t(obj);
                        }
                        final kotlin.jvm.functions.Function0 action = (kotlin.jvm.functions.Function0)obj;
                        // The 34-sized icon becomes clickable without a ripple and runs
                        // ResultNavigationAction when tapped.
                        androidx.compose.ui.d_2 clickable = ModifierExtKt.noRippleClickable(size, false, null, action, 7);
                        final long tint = v2.c0_2.i;
                        final String contentDesc = "Next";
                        final int mask = 3120;
                        final int changedVal = 0;
                        // The mask 3120 describes which arguments are fixed for the icon call; the
                        // tint is v2.c0_2.i and the content description is Next.
                        z1.b1_2.a(painter, contentDesc, clickable, tint, composer, mask, changedVal);
                        composer.I();
                        kotlin.Unit unit = kotlin.Unit.INSTANCE;
                        return unit;
                    }
                    composer.O(-1049551671);
                    composer.I();
                    kotlin.Unit unit2 = kotlin.Unit.INSTANCE;
                    return unit2;
                }
                composer.H();
                kotlin.Unit unit3 = kotlin.Unit.INSTANCE;
                return unit3;
            }
        }
    }

    /**
     * The int argument is not stored, and this constructor always selects kind 0.
     */
    public ResultComposeLambda(VideoResultActivity videoResultActivity, int i) {
        kind = 0;
        this.activity = videoResultActivity;
    }
}
