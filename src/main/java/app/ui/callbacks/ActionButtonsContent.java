/*
 * Restart callback that redraws AidResultKt.ComparisonCard with the captured content, callback,
 * three actions and modifier. Unlike the other restart callbacks, it keeps the caller's original
 * flags and ORs in 1 before updateChangedFlags. The original change state is therefore carried
 * over while the call is still forced.
 */
package app.ui.callbacks;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import runtime.ComposeKeyUtils;
import runtime.Composer;

public final class ActionButtonsContent implements Function2 {
    public final AidResultContent viewModel;
    public final Function1 state;
    public final Function0 onPrimary;
    public final Function0 onSecondary;
    public final Function0 onTertiary;
    public final Modifier modifier;
    /**
     * The changed flags of the original call, reused on every restart.
     */
    public final int flags;

    public ActionButtonsContent(AidResultContent aidResultContent, Function1 function1, Function0 function0, Function0 function02, Function0 function03, Modifier modifier, int i) {
        this.viewModel = aidResultContent;
        this.state = function1;
        this.onPrimary = function0;
        this.onSecondary = function02;
        this.onTertiary = function03;
        this.modifier = modifier;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        AidResultKt.ComparisonCard(this.viewModel, this.state, this.onPrimary, this.onSecondary, this.onTertiary, this.modifier, composer, ComposeKeyUtils.updateChangedFlags(this.flags | 1));
        return Unit.INSTANCE;
    }
}
