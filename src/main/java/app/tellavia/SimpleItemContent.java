/*
 * Restart lambda for ExampleRow: when called with a composer it runs ExampleRow again with the
 * items, text, selection callback and modifier captured at construction. The int argument is read
 * and dropped, and the changed mask is always updateChangedFlags(1).
 */
package app.tellavia;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SimpleItemContent implements Function2 {
    public final List items;
    public final String text;
    public final Function1 onSelect;
    public final androidx.compose.ui.Modifier modifier;

    public SimpleItemContent(List items, String text, Function1 onSelect, androidx.compose.ui.Modifier modifier, int changed) {
        this.items = items;
        this.text = text;
        this.onSelect = onSelect;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        // The changed mask is built from the constant 1, not from any value passed in.
        TellaViaComposablesKt.ExampleRow(this.items, this.text, this.onSelect, this.modifier, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
