/*
 * Deferred composable call: the constructor captures the arguments for BackTitleBarKt.TitleBar,
 * and each invoke replays that call with the composer it is given.
 */
package app.press;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;


public final class PressedSurfaceLambda implements Function2 {
    public final String tag;
    public final Function0 onClick;
    public final Modifier modifier;
    public final Function2 content;

    /**
     * The mask argument is accepted but not stored.
     */
    public PressedSurfaceLambda(String tag, Function0 onClick, Modifier modifier, Function2 content, int mask) {
        this.tag = tag;
        this.onClick = onClick;
        this.modifier = modifier;
        this.content = content;
    }

	@Override
	public final Object invoke(Object a1, Object a2) {
		final androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) a1;
		((Integer) a2).getClass();
		// The incoming int is only null-checked and never forwarded; the changed flags passed on
		// come from a fixed constant.
		final int sliceLength = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(3073);
		BackTitleBarKt.TitleBar(this.tag, this.onClick, this.modifier, this.content, composer, sliceLength, 0);
		return Unit.INSTANCE;
	}
}
