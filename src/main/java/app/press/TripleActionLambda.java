/*
 * Captures three actions and a modifier, and on invoke calls ResultComponentsKt.ActionRow with
 * them in the order they were captured, together with the given composer.
 */
package app.press;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;


public final class TripleActionLambda implements Function2 {
    public final Function0 onPress;
    public final Function0 onRelease;
    public final Function0 onCancel;
    public final Modifier modifier;

    /**
     * The mask argument is ignored and not stored.
     */
    public TripleActionLambda(Function0 onPress, Function0 onRelease, Function0 onCancel, Modifier modifier, int mask) {
        this.onPress = onPress;
        this.onRelease = onRelease;
        this.onCancel = onCancel;
        this.modifier = modifier;
    }

	@Override
	public final Object invoke(Object a1, Object a2) {
		final androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) a1;
		((Integer) a2).getClass();
		// Only the composer is used from the invoke arguments; the changed flags passed on come
		// from the constant 1.
		final int sliceLength = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
		ResultComponentsKt.ActionRow(this.onPress, this.onRelease, this.onCancel, this.modifier, composer, sliceLength, 0);
		return Unit.INSTANCE;
	}
}
