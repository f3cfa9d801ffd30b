/*
 * A composed-modifier block that reads two values from ModifierProviders locals. It builds a
 * VisibilityLogger from them and the three strings, then attaches it to the receiver through
 * androidx.compose.ui.layout.c_2.a. The logger is cached in a composer slot and rebuilt when any
 * of the five checks returns true or the slot is empty.
 */
package app.ui.compose;


import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class ComposedLabelModifier implements Function3 {

    public final String prefix;
    public final String suffix;
    public final String label;

    public ComposedLabelModifier(String prefix, String suffix, String label) {
        this.prefix = prefix;
        this.suffix = suffix;
        this.label = label;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        androidx.compose.ui.Modifier composed = (androidx.compose.ui.Modifier) obj;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
        ((Integer) obj3).intValue();
        Intrinsics.checkNotNullParameter(composed, "$this$composed");
        // composer.startReplaceGroup with this fixed key is paired with composer.endReplaceGroup just before the return, and
        // there is no other exit between them.
        composer.startReplaceGroup(-1634968388);
        SubscriberSet subscriberSet = (SubscriberSet) composer.consume(ModifierProviders.primaryLocal);
        String str = (String) composer.consume(ModifierProviders.secondaryLocal);
        // All five inputs are checked so that a change in either local also rebuilds the logger.
        boolean changed = composer.changedInstance(prefix) | composer.changedInstance(suffix) | composer.changedInstance(label) | composer.changed(subscriberSet) | composer.changedInstance(str);
        Object it = composer.rememberedValue();
        if (changed || it == androidx.compose.runtime.Composer.Companion.getEmpty()) {
            it = new VisibilityLogger(prefix, suffix, label, subscriberSet, str);
            composer.updateRememberedValue(it);
        }
        androidx.compose.ui.Modifier modifier = androidx.compose.ui.layout.OnGloballyPositionedModifierKt.onGloballyPositioned(composed, (Function1) it);
        composer.endReplaceGroup();
        return modifier;
    }
}
