/*
 * Handles a value being picked from a set of string choices. It records the picked value as the
 * selected member of the ValueSpace held in the selection state. It then stores in matchState
 * whether that pick equals the value this action was built with.
 */
package aid.designer.compose;

import choice.ValueSpace;
import java.util.Collection;
import java.util.List;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SelectValueAction implements Function1 {
    public final String value;
    public final androidx.compose.runtime.MutableState selection;
    public final androidx.compose.runtime.MutableState matchState;

    public SelectValueAction(String value, androidx.compose.runtime.MutableState selection, androidx.compose.runtime.MutableState matchState) {
        this.value = value;
        this.selection = selection;
        this.matchState = matchState;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object arg) {
        String it = (String) arg;
        Intrinsics.checkNotNullParameter(it, "it");
        androidx.compose.runtime.MutableState mutableState = selection;
        ValueSpace valueSpace = (ValueSpace) mutableState.getValue();
        valueSpace.getClass();
        List values = valueSpace.getValues();
        // indexOf uses equals and returns the first match, so with duplicate strings the earliest
        // position is always the one selected.
        int indexOf = values.indexOf(it);
        Object member;
        if (indexOf >= 0 && indexOf < ((Collection) values).size()) {
            member = new ValueSpace.Member.Some<>(values.get(indexOf), indexOf);
        } else {
            member = ValueSpace.Member.None.INSTANCE;
        }
        // A string not in the list throws IllegalArgumentException before either state is written,
        // so both states keep their old values.
        if (Intrinsics.areEqual(member, ValueSpace.Member.None.INSTANCE)) {
            throw new IllegalArgumentException("value must be in values");
        }
        // Unreachable while Member has only None and Some. It guards against a new Member subtype
        // being added.
        if (!(member instanceof ValueSpace.Member.Some)) {
            throw new NoWhenBranchMatchedException();
        }
        // A new ValueSpace is built around the same values list and set into the state, rather
        // than mutating the existing one, so readers of the state see a new value.
        ValueSpace copy = new ValueSpace<>(values, (ValueSpace.Member.Some) member);
        mutableState.setValue(copy);
        // Example: built with value "Modern", picking "Modern" stores true, and picking "Classic"
        // stores false.
        matchState.setValue(it.equals(value));
        return Unit.INSTANCE;
    }
}
