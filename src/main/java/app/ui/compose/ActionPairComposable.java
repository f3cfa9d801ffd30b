/*
 * Holds the confirm and cancel callbacks and re-issues InputComposablesKt.actionBar with the given
 * composer. It passes the stored changed value with bit 1 set through c2.u2_2.d.
 */
package app.ui.compose;

import c2.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ActionPairComposable implements Function2 {

    public final Function0 onConfirm;
    public final Function0 onCancel;
    public final int changed;

    public ActionPairComposable(Function0 onConfirm, Function0 onCancel, int changed) {
        this.onConfirm = onConfirm;
        this.onCancel = onCancel;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        InputComposablesKt.actionBar(onConfirm, onCancel, composer, c2.u2_2.d(changed | 1));
        return Unit.INSTANCE;
    }
}
