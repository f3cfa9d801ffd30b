/*
 * Adapts one of two composable calls to the Function2 shape that a Composer-driven content slot
 * invokes. The constructor that was used fixes classId and so picks the call. The untyped data and
 * action fields are cast back in invoke, so each branch relies on the constructor that set classId
 * having stored values of the types that branch expects.
 */
package app.crop.screen;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

import app.tellavia.TellaViaComposablesKt;

import choice.Option;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import options.OptionsState;

public final class ContentLambda implements Function2 {

    /**
     * 0 selects OptionListKt.ShowOptions; any other value, in practice 1, selects
     * TellaViaComposablesKt.ReferenceExamples.
     */
    public final int classId;

    public final Function1 callback;

    public final Object data;

    public final Object action;

    public final androidx.compose.ui.Modifier modifier;

    /**
     * The trailing int is accepted but never stored.
     */
    public ContentLambda(androidx.compose.ui.Modifier modifier, OptionsState optionsState, Option option, Function1 function1, int i) {
        this.classId = 0;
        this.modifier = modifier;
        this.data = optionsState;
        this.action = option;
        this.callback = function1;
    }

    public ContentLambda(int i, androidx.compose.ui.Modifier modifier, List list, Function0 function0, Function1 function1) {
        this.classId = 1;
        this.data = list;
        this.callback = function1;
        this.action = function0;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // The incoming Integer is only checked for type and non-null. Its value is
                // ignored, and fixed flags from updateChangedFlags are passed on instead.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(513);
                OptionListKt.ShowOptions(this.modifier, (OptionsState) this.data, (Option) this.action, this.callback, composer, updateChangedFlags);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                // The argument order here differs from the ShowOptions call: flags come first and
                // the composer comes before the list.
                TellaViaComposablesKt.ReferenceExamples(RecomposeScopeImplKt.updateChangedFlags(1), this.modifier, composer2, (List) this.data, (Function0) this.action, this.callback);
                return Unit.INSTANCE;
        }
    }
}
