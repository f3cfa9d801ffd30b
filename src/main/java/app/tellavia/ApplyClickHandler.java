/*
 * Click handler that reads the current list from the shared state holder and passes it to
 * $onApply. Because the list is read at click time rather than at construction, the callback sees
 * the latest selection.
 */
package app.tellavia;


import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import java.util.List;

public final class ApplyClickHandler implements Function0 {
    public final Function1 $onApply;
    public final androidx.compose.runtime.MutableState $state$delegate;

    public ApplyClickHandler(androidx.compose.runtime.MutableState state, Function1 function1) {
        this.$onApply = function1;
        this.$state$delegate = state;
    }

    @Override
    public final Object invoke() {
        List list = (List) this.$state$delegate.getValue();
        this.$onApply.invoke(list);
        return Unit.INSTANCE;
    }
}
