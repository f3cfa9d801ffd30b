/*
 * Forwards its stored flag to the activity's showTipsText on every invoke, together with the flags
 * from c2.u2_2.d(1); the flag is fixed when the object is constructed.
 */
package app.avg.result;

import c2.Composer;
import com.lansalix.ai.chat.ui.result.AvgVideoResultActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Shows the tips text of the AVG video result screen. */
public final class ResultFooterContent implements Function2 {

    public final AvgVideoResultActivity activity;

    public final boolean flag;

    public ResultFooterContent(AvgVideoResultActivity avgVideoResultActivity, boolean z, int i) {
        this.activity = avgVideoResultActivity;
        this.flag = z;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        int flags = c2.u2_2.d(1);
        this.activity.showTipsText(this.flag, composer, flags);
        return Unit.INSTANCE;
    }
}
