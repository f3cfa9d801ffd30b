/*
 * Stores the arguments for ResultComponentsKt.TabItem and makes that call whenever it is invoked
 * with a composer.
 */
package app.press;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;


public final class ClickableLambda implements Function2 {
    public final String tag;
    public final boolean enabled;
    public final Modifier modifier;
    public final Function0 onClick;

    /**
     * The mask argument is not kept in any field.
     */
    public ClickableLambda(String tag, boolean enabled, Modifier modifier, Function0 onClick, int mask) {
        this.tag = tag;
        this.enabled = enabled;
        this.modifier = modifier;
        this.onClick = onClick;
    }

	@Override
	public final Object invoke(Object a1, Object a2) {
		final androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) a1;
		((Integer) a2).getClass();
		// The int argument is only checked for null, and the flags passed on come from the
		// constant 1 instead.
		final int sliceLength = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
		ResultComponentsKt.TabItem(this.tag, this.enabled, this.modifier, this.onClick, composer, sliceLength, 0);
		return Unit.INSTANCE;
	}
}
