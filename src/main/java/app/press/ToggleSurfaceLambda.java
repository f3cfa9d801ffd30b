/*
 * Holds the arguments for ResultComponentsKt.NextHeader and, on each invoke, makes that call with
 * the supplied composer.
 */
package app.press;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;


public final class ToggleSurfaceLambda implements Function2 {
    public final String tag;
    public final Function0 onClick;
    public final boolean enabled;
    public final Function2 content;

    /**
     * The mask argument is dropped; only the four values are kept.
     */
    public ToggleSurfaceLambda(String tag, Function0 onClick, boolean enabled, Function2 content, int mask) {
        this.tag = tag;
        this.onClick = onClick;
        this.enabled = enabled;
        this.content = content;
    }

	@Override
	public final Object invoke(Object a1, Object a2) {
		final androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) a1;
		((Integer) a2).getClass();
		// Only the composer is taken from the invoke arguments, and the flags are rebuilt from a
		// constant rather than from the int.
		final int sliceLength = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(3073);
		ResultComponentsKt.NextHeader(this.tag, this.onClick, this.enabled, this.content, composer, sliceLength);
		return Unit.INSTANCE;
	}
}
