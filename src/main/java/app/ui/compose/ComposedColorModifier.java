/*
 * Composed modifier factory that turns a modifier into a clickable one whose click runs a
 * ThrottledAction. It remembers a timer state starting at 0L and an interaction source across
 * recompositions. It rebuilds the ThrottledAction only when the color or the onClickActionChanged
 * callback changes, and always hands it the same remembered timer state, so the throttle timing
 * carries over a rebuild.
 */
package app.ui.compose;


public final class ComposedColorModifier implements kotlin.jvm.functions.Function3 {
    public final long $color;
    public final boolean $enabled;
    public final androidx.compose.ui.semantics.Role $interactionSource;
    public final kotlin.jvm.functions.Function0 $onClickActionChanged;

    public ComposedColorModifier(boolean enabled, androidx.compose.ui.semantics.Role interactionSource, long color, kotlin.jvm.functions.Function0 onClickActionChanged) {
        this.$enabled = enabled;
        this.$interactionSource = interactionSource;
        this.$color = color;
        this.$onClickActionChanged = onClickActionChanged;
    }

    @Override
    public final Object invoke(Object modifierObject, Object composerObject, Object changedObject) {
        androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) modifierObject;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
        composer.startReplaceGroup(-1227796390);
        Object rememberedValue = composer.rememberedValue();
        Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
        if (rememberedValue == empty) {
            rememberedValue = androidx.compose.runtime.SnapshotLongStateKt.mutableLongStateOf(0L);
            composer.updateRememberedValue(rememberedValue);
        }
        androidx.compose.runtime.MutableLongState timerState = (androidx.compose.runtime.MutableLongState) rememberedValue;
        Object rememberedValue2 = composer.rememberedValue();
        if (rememberedValue2 == empty) {
            rememberedValue2 = androidx.compose.foundation.interaction.InteractionSourceKt.MutableInteractionSource();
            composer.updateRememberedValue(rememberedValue2);
        }
        androidx.compose.foundation.interaction.MutableInteractionSource mutableInteractionSource = (androidx.compose.foundation.interaction.MutableInteractionSource) rememberedValue2;
        long color = this.$color;
        boolean colorChanged = composer.changed(color);
        kotlin.jvm.functions.Function0 onClickActionChanged = this.$onClickActionChanged;
        // A non-short-circuit OR is used, so composer.changedInstance is still called when the color check
        // already reported a change.
        boolean changed = colorChanged | composer.changedInstance(onClickActionChanged);
        Object rememberedValue3 = composer.rememberedValue();
        if (changed || rememberedValue3 == empty) {
            rememberedValue3 = new ThrottledAction(color, onClickActionChanged, timerState);
            composer.updateRememberedValue(rememberedValue3);
        }
        kotlin.jvm.functions.Function0 throttledAction = (kotlin.jvm.functions.Function0) rememberedValue3;
        androidx.compose.ui.Modifier clickable = app.ui.compose.JvmCompose.clickable(modifier, mutableInteractionSource, null, this.$enabled, null, this.$interactionSource, throttledAction);
        composer.endReplaceGroup();
        return clickable;
    }
}
