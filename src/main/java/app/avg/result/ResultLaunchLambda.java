/*
 * Wraps a two-argument composable call that dispatches on kind, which each constructor fixes: kind
 * 0 holds an AvgVideoResultActivity and shows its loading indicator, while kind 1 holds a
 * LogoResultActivity and renders its top bar. invoke casts the stored activity back to the subtype
 * its case expects, so kind and activity type must stay paired or a ClassCastException follows.
 */
package app.avg.result;

import c2.Composer;
import com.lansalix.ai.chat.ui.activity.BaseComposeGenerateActivity;
import com.lansalix.ai.chat.ui.dorratra.result.LogoResultActivity;
import com.lansalix.ai.chat.ui.result.AvgVideoResultActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Composable content shared by the AVG video result and logo result screens;
 * {@code kind} selects which screen the content belongs to.
 */
public final class ResultLaunchLambda implements Function2 {

    public final int kind;

    public final BaseComposeGenerateActivity activity;

    /**
     * Always sets kind 1, so this instance takes the default branch of invoke.
     */
    public ResultLaunchLambda(LogoResultActivity logoResultActivity, int i) {
        this.kind = 1;
        this.activity = logoResultActivity;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        BaseComposeGenerateActivity baseComposeGenerateActivity = this.activity;
        switch (i) {
            case 0:
                AvgVideoResultActivity avgActivity = (AvgVideoResultActivity) baseComposeGenerateActivity;
                Composer composer = (Composer) obj;
                int changed = ((Integer) obj2).intValue();
                // The indicator is shown only when composer.s returns true for these change bits;
                // for example changed 2 passes (0, false), and whenever s returns false composer.H
                // runs instead.
                if (composer.s(changed & 1, (changed & 3) != 2)) {
                    avgActivity.showLoadingIndicator(0, composer);
                } else {
                    composer.H();
                }
                break;
            default:
                LogoResultActivity logoActivity = (LogoResultActivity) baseComposeGenerateActivity;
                Composer logoComposer = (Composer) obj;
                ((Integer) obj2).intValue();
                logoActivity.renderTopBar(c2.u2_2.d(1), logoComposer);
                break;
        }
        return Unit.INSTANCE;
    }

    public ResultLaunchLambda(AvgVideoResultActivity avgVideoResultActivity) {
        this.kind = 0;
        this.activity = avgVideoResultActivity;
    }
}
