/*
 * Calls AidResultKt.PopupMenu with the captured enabled flag, the left, center and right slots,
 * the modifier and the composer it receives.
 */
package app.ui.callbacks;


public final class ToggleComposable implements kotlin.jvm.functions.Function2 {
    public final boolean enabled;
    public final androidx.compose.runtime.internal.ComposableLambda leftSlot;
    public final androidx.compose.runtime.internal.ComposableLambda centerSlot;
    public final androidx.compose.runtime.internal.ComposableLambda rightSlot;
    public final androidx.compose.ui.Modifier modifier;

    public ToggleComposable(boolean enabled, androidx.compose.runtime.internal.ComposableLambda leftSlot, androidx.compose.runtime.internal.ComposableLambda centerSlot, androidx.compose.runtime.internal.ComposableLambda rightSlot, androidx.compose.ui.Modifier modifier, int changed) {
        this.enabled = enabled;
        this.leftSlot = leftSlot;
        this.centerSlot = centerSlot;
        this.rightSlot = rightSlot;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        androidx.compose.runtime.Composer c = (androidx.compose.runtime.Composer) composer;
        ((Number) changed).getClass();
        // The flag word always comes from the constant 3505 through RecomposeScopeImplKt.updateChangedFlags. Neither the
        // constructor's changed argument nor the int passed into n feeds into it.
        AidResultKt.PopupMenu(this.enabled, this.leftSlot, this.centerSlot, this.rightSlot, this.modifier, c, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(3505));
        return kotlin.Unit.INSTANCE;
    }
}
