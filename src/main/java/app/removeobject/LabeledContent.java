/*
 * Holds a title, a resource id, two flags, a callback and a modifier for one action button. It
 * passes them all to RemoveObjectControlsKt.removeActionButton when invoked with a composer.
 * This version names that button ActionButton (label, icon, active, enabled, click, modifier).
 */
package app.removeobject;

public final class LabeledContent implements kotlin.jvm.functions.Function2 {
    public final String title;
    public final int labelRes;
    public final boolean enabled;
    public final boolean selected;
    public final kotlin.jvm.functions.Function0 onClick;
    public final androidx.compose.ui.Modifier modifier;

    public LabeledContent(String title, int labelRes, boolean enabled, boolean selected, kotlin.jvm.functions.Function0 onClick, androidx.compose.ui.Modifier modifier, int changed) {
        this.title = title;
        this.labelRes = labelRes;
        this.enabled = enabled;
        this.selected = selected;
        this.onClick = onClick;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Integer) changedArg).getClass();
        // A fixed 1 goes through RecomposeScopeImplKt.updateChangedFlags rather than any stored value, and the incoming changed
        // value is dropped.
        int d = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        RemoveObjectControlsKt.ActionButton(title, labelRes, enabled, selected, onClick, modifier, composer, d);
        return kotlin.Unit.INSTANCE;
    }
}
