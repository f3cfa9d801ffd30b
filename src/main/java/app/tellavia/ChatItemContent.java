/*
 * Restart lambda for PromptInput: when called with a composer it runs PromptInput again with the
 * text, change callback, modifier, enabled flag and items captured at construction. The int
 * argument is read and dropped; the stored changed mask, with its lowest bit set, goes through
 * updateChangedFlags, and defaults is passed on unchanged.
 */
package app.tellavia;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ChatItemContent implements Function2 {
    public final String text;
    public final Function1 onChange;
    public final androidx.compose.ui.Modifier modifier;
    public final boolean enabled;
    public final List items;
    public final int changed;
    public final int defaults;

    public ChatItemContent(String text, Function1 onChange, androidx.compose.ui.Modifier modifier, boolean enabled, List items, int changed, int defaults) {
        this.text = text;
        this.onChange = onChange;
        this.modifier = modifier;
        this.enabled = enabled;
        this.items = items;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        // Bit 1 is forced on the stored mask before it is passed through updateChangedFlags,
        // whatever the caller passed in obj2.
        int d = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        TellaViaComposablesKt.PromptInput(this.text, this.onChange, this.modifier, this.enabled, this.items, (Composer) obj, d, this.defaults);
        return Unit.INSTANCE;
    }
}
