/*
 * Re-invokes one of two composables with three captured arguments, chosen by kind. Kind 0 calls
 * AvgFunctionListActivity.AvgFunctionItem with a resource and a section. Any other kind calls
 * AidResultRegenerateSheetKt.ColorSchemeSection with a list, an Integer and a selection callback.
 * In both cases the incoming second argument is only cast to Integer, and fixed flags from u2_2.d
 * are passed instead.
 */
package app.avg.compose;

import c2.u2_2;

import com.lansalix.ai.chat.ui.avg.common.AvgFunctionListActivity;

import java.util.List;

import app.ui.callbacks.AidResultRegenerateSheetKt;

public final class AvgDelegatingLambda implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;

    /**
     * The three arguments must have the types cast for kind. For 0 these are activity, resource
     * and section; otherwise list, Integer and callback. Any mismatch makes n throw
     * ClassCastException.
     */
    public AvgDelegatingLambda(Object arg1, Object arg2, Object arg3, int flags, int kind) {
        this.kind = kind;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        int kind = this.kind;
        Object arg3 = this.arg3;
        Object arg2 = this.arg2;
        Object arg1 = this.arg1;
        // kind selects which composable is re-invoked with the captured arguments
        switch (kind) {
            case 0: {
                AvgFunctionListActivity activity = (AvgFunctionListActivity) arg1;
                HomeResource resource = (HomeResource) arg2;
                Section section = (Section) arg3;
                c2.j_2 composer = (c2.j_2) o;
                ((Integer) o1).getClass();
                AvgFunctionListActivity.Companion companion = AvgFunctionListActivity.Companion;
                activity.AvgFunctionItem(resource, section, composer, u2_2.d(73));
                return kotlin.Unit.INSTANCE;
            }
            default: {
                List list = (List) arg1;
                Integer integer = (Integer) arg2;
                kotlin.jvm.functions.Function1 onSelect = (kotlin.jvm.functions.Function1) arg3;
                c2.j_2 composer = (c2.j_2) o;
                ((Integer) o1).getClass();
                AidResultRegenerateSheetKt.ColorSchemeSection(list, integer, onSelect, composer, u2_2.d(1));
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
