/*
 * Selector whose kind picks its behaviour. Kind 0 turns a HomeResource into its id (tempId) for use as
 * a lazy list key; any other kind only checks a String argument and returns Unit.
 */
package app.avg.compose;

import com.lansalix.ai.chat.ui.avg.common.AvgFunctionListActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class AvgKeySelector implements Function1 {
    public final int kind;

    public AvgKeySelector(int i2) {
        this.kind = i2;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                HomeResource function = (HomeResource) obj;
                AvgFunctionListActivity.Companion companion = AvgFunctionListActivity.Companion;
                Intrinsics.checkNotNullParameter(function, "it");
                // Two functions with the same tempId would produce the same key.
                return function.getId();
            }
            default:
                // A non-String argument throws ClassCastException and a null one fails the check;
                // nothing else happens.
                Intrinsics.checkNotNullParameter((String) obj, "it");
                return Unit.INSTANCE;
        }
    }
}
