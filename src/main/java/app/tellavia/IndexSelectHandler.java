/*
 * Click handler bound to one fixed index. When invoked, it boxes $index and passes it to
 * $onSelect, so a single shared callback can serve many tiles.
 */
package app.tellavia;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class IndexSelectHandler implements Function0 {
    public final Function1<Integer, Unit> $onSelect;
    public final int $index;

    public IndexSelectHandler(int index, Function1 function1) {
        this.$onSelect = function1;
        this.$index = index;
    }

    @Override
    public final Object invoke() {
        Integer boxedIndex = Integer.valueOf(this.$index);
        this.$onSelect.invoke(boxedIndex);
        return Unit.INSTANCE;
    }
}
