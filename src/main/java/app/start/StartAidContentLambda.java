/*
 * Serves as a two-case composable lambda: the runtime calls it with a composer and an int, and the
 * stored case number picks what to draw. Case 0 redraws StartAidActivity's content. Any other case
 * shows a promotion item through BillingYearPromotionScreenKt.show. Both return Unit, ignore the
 * incoming int and pass a changed mask built from 1 by updateChangedFlags.
 */
package app.start;

import app.billing2.BillingYearPromotionScreenKt;
import app.billing2.PromoItem;
import com.lansalix.ai.chat.ui.start.StartAidActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StartAidContentLambda implements Function2 {
    public final int a;
    public final Object b;

    public StartAidContentLambda(int i, int i2, Object obj) {
        this.a = i2;
        this.b = obj;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        int key;

        // The case number comes from the constructor's second int argument.
        switch (this.a) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg1;
                ((Number) arg2).intValue();
                StartAidActivity activity = (StartAidActivity) this.b;
                key = StartAidActivity.START_INDEX;
                // The activity gets the mask and the runtime's composer, so it redraws in the
                // caller's composition.
                activity.renderContent(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), composer);
                return Unit.INSTANCE;

            default:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) arg1;
                ((Number) arg2).intValue();
                PromoItem item = (PromoItem) this.b;
                BillingYearPromotionScreenKt.show(item, composer2, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
