/*
 * Holds two flags and a callback, and passes them to RemoveObjectScreenKt.CompareButton when
 * invoked with a composer.
 */
package app.removeobject;

public final class IconToolbarContent implements kotlin.jvm.functions.Function2 {
    public final boolean enabled;
    public final boolean selected;
    public final kotlin.jvm.functions.Function1 onClick;

    public IconToolbarContent(boolean enabled, boolean selected, kotlin.jvm.functions.Function1 onClick, int changed) {
        this.enabled = enabled;
        this.selected = selected;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Integer) changedArg).getClass();
        // A fixed 3073 goes through c2.u2_2.d rather than any stored value. The incoming changed
        // value is dropped.
        int d = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(3073);
        RemoveObjectScreenKt.CompareButton(enabled, selected, onClick, composer, d);
        return kotlin.Unit.INSTANCE;
    }
}
