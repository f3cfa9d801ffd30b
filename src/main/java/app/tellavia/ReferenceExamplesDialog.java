/*
 * Fills a bottom dialog with a title, a three-column lazy grid of reference examples and an apply
 * button. The grid content is an ExampleGridLambda over $items, the shared state holder and
 * $store. The button's click runs an ApplyClickHandler that hands the state's current list to
 * $onApply. The same state holder therefore links the grid cells, which are drawn with it, and the
 * apply step, which reads it. The button is enabled only while that list is non-empty.
 */
package app.tellavia;

import c2.Composer;
import c2.v1_2;

import com.lansalix.ai.chat.assistant.robot.R;

import app.theme.AppColors;

import app.ui.compose.ComposeExtKt;
import app.ui.compose.DialogTypeKt;

import j1.u0_2;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import java.util.Collection;
import java.util.List;

public final class ReferenceExamplesDialog implements Function3 {
    public final List $items;
    public final v1_2 $state$delegate;
    public final AppColors $store;
    public final Function1 $onApply;

    public ReferenceExamplesDialog(List list, v1_2 state, AppColors appColors, Function1 function1) {
        this.$items = list;
        this.$state$delegate = state;
        this.$store = appColors;
        this.$onApply = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        j1.v_2 dialogScope = (j1.v_2) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Integer) obj3).intValue();
        Intrinsics.checkNotNullParameter(dialogScope, "$this$BottomDialog");
        // The body runs only when composer.s returns true; otherwise only composer.H is called and
        // nothing is emitted.
        if (composer.s(1 & intValue, (intValue & 17) != 16)) {
            DialogTypeKt.DialogText(a1.c_2.d(R.string.style_fusion_reference_examples, composer), composer, 0);
            l1.b_2 gridColumns = new l1.b_2(3);
            androidx.compose.ui.d_2 gridModifier = androidx.compose.foundation.layout.f_2.j(androidx.compose.foundation.layout.g_2.f(androidx.compose.foundation.layout.g_2.a,
                    0.0f, 420, 1), 0.0f, 20, 0.0f, 0.0f, 13);
            float padding = 16;
            u0_2 contentPadding = new u0_2(padding, padding, padding, padding);
            float spacing = 8;
            j1.d_2.i_2 verticalArrangement = j1.d_2.g(spacing);
            j1.d_2.i_2 horizontalArrangement = j1.d_2.g(spacing);
            List list = this.$items;
            // The cached grid content is rebuilt when the list, the state holder or $store has
            // changed, or when nothing is cached yet. Otherwise the same ExampleGridLambda is
            // reused across runs.
            boolean listChanged = composer.C(list);
            v1_2 state = this.$state$delegate;
            boolean stateChanged = composer.N(state) | listChanged;
            AppColors appColors = this.$store;
            boolean storeChanged = composer.N(appColors) | stateChanged;
            Object gridContent = composer.A();
            if (storeChanged || gridContent == Composer.Companion.a) {
                gridContent = new ExampleGridLambda(list, state, appColors);
                composer.t(gridContent);
            }
            l1.k_2.b(gridColumns, gridModifier, null, contentPadding, horizontalArrangement, verticalArrangement, null, false, (Function1) gridContent, composer, 1772544, 404);
            String applyText = a1.c_2.d(R.string.style_fusion_apply, composer);
            androidx.compose.ui.d_2 buttonModifier = androidx.compose.foundation.layout.f_2.f(androidx.compose.ui.d_2.a_2.a, padding);
            // The list is read on every run, so an empty selection disables the button and adding
            // one item enables it on the next run.
            boolean enabled = !((Collection) (List) state.getValue()).isEmpty();
            Function1 onApply = this.$onApply;
            // The handler is keyed only on onApply and the state holder. ApplyClickHandler reads
            // the list at click time, so changes to the selection need no new handler.
            boolean applyChanged = composer.N(onApply) | composer.N(state);
            Object applyHandler = composer.A();
            if (applyChanged || applyHandler == Composer.Companion.a) {
                applyHandler = new ApplyClickHandler(state, onApply);
                composer.t(applyHandler);
            }
            ComposeExtKt.LoadingButton(applyText, buttonModifier, enabled, false, 0L, 0L, null, null, 0L, 0.0f, (Function0) applyHandler, composer, 48, 0, 1016);
        } else {
            composer.H();
        }
        return Unit.INSTANCE;
    }
}
