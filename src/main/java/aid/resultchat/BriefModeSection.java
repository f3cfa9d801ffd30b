/*
 * Composable body of the brief section. It lays out a row with spacing 8 and then, for each mode
 * in the fixed list [1, 2], emits a SelectableCard that shows a ModeLabelSection for that mode.
 * Each card's click is a BriefModeClick built from the selection, mode, modifier, view model and
 * onSelect. That click is kept in the composer and rebuilt only when one of those inputs changes.
 */
package aid.resultchat;

import androidx.compose.foundation.layout.LayoutWeightElement;

import java.util.Iterator;

import et.Unit;
import n3.f0_2$a;
import n3.g_2$a_2$a;
import tt.Function0;
import tt.Function1;
import tt.Function3;
import ut.Intrinsics;

// Row with one equally weighted option per brief mode; the option matching the selection is marked.
public final class BriefModeSection implements Function3 {
    public final AidDesignBriefSelection selection;
    public final t2.l_2 modifier;
    public final Function1 onSelect;
    public final o3.h3_2 viewModel;

    public BriefModeSection(
            o3.h3_2 viewModel, AidDesignBriefSelection selection
            , t2.l_2 modifier, Function1 onSelect) {
        this.selection = selection;
        this.modifier = modifier;
        this.viewModel = viewModel;
        this.onSelect = onSelect;
    }

    @Override
    public final Object invoke(Object object, Object object2, Object object3) {
        j1.v_2 scope = (j1.v_2) object;
        c2.j_2 composer = (c2.j_2) object2;
        int intValue = (Integer) object3;
        Intrinsics.checkNotNullParameter(scope, "$this$BriefSection");

        // Same flag mask as the other items: flags 16 make the second argument false and 17 make
        // it true. When the call returns false, composer.H() runs and nothing is laid out.
        if (composer.s(intValue & 1, (intValue & 0x11) != 16)) {
            androidx.compose.ui.d_2 rowModifier = androidx.compose.foundation.layout.d_2.a(androidx.compose.ui.d_2.a_2.a);
            j1.e1_2 measurePolicy = j1.c1_2.a(j1.d_2.g(8), o2.b_2.a_2.j, composer, 6);
            int compositeKeyHash = composer.J();
            c2.k2_2 localMap = composer.q();
            androidx.compose.ui.d_2 materialized = androidx.compose.ui.c_2.c(rowModifier, composer);
            f0_2$a nodeFactory = n3.g_2.a_2.b_4;
            // If composer.l() is null, c2.g_2.f() is called, and the throw that follows ends the
            // method if that call ever returns.
            if (composer.l() == null) {
                c2.g_2.f();
                throw null;
            }
            composer.F();
            // composer.h() decides whether composer.G(nodeFactory) or composer.r() runs for the
            // row node.
            if (composer.h()) {
                composer.G(nodeFactory);
            } else {
                composer.r();
            }
            c2.m4.a(composer, measurePolicy, n3.g_2.a_2.f);
            c2.m4.a(composer, localMap, n3.g_2.a_2.e_4);
            g_2$a_2$a keyHashSetter = n3.g_2.a_2.g;
            // The key hash is written when composer.h() is true or when the stored value differs
            // from compositeKeyHash, so an unchanged hash is not written again.
            if (composer.h() || !Intrinsics.areEqual(composer.A(), compositeKeyHash)) {
                j1.i1_2.b(compositeKeyHash, composer, compositeKeyHash, keyHashSetter);
            }
            c2.m4.a(composer, materialized, n3.g_2.a_2.d_4);
            composer.O(-617612525);
            // Modes are always 1 then 2. A selection whose modelId is null or any other number
            // leaves both cards unselected.
            for (Iterator iterator = ((Iterable) ft.p_2.h(new Integer[]{1, 2})).iterator(); iterator.hasNext();) {
                Number number = (Number) iterator.next();
                int mode = number.intValue();
                AidDesignBriefSelection currentSelection = this.selection;
                Integer selectedMode = currentSelection.modelId;
                // Example: a modelId of 2 gives false for mode 1 and true for mode 2.
                boolean selected = selectedMode != null && selectedMode.intValue() == mode;
                // The weight is the constant 1.0, so this check never throws, and the clamp
                // against Float.MAX_VALUE below always keeps 1.0.
                if (!(1.0F > 0.0)) {
                    String message = b3.g_2.c("invalid weight ", 1.0F, "; must be greater than zero");
                    throw new IllegalArgumentException(message.toString());
                }
                androidx.compose.ui.d_2 itemModifier = androidx.compose.foundation.layout.g_2.b(new LayoutWeightElement(!(1.0F
                        > Float.MAX_VALUE) ? 1.0F : Float.MAX_VALUE, true), 1.0F);
                t2.l_2 currentModifier = this.modifier;
                boolean changed = composer.C(currentModifier);
                o3.h3_2 currentViewModel = this.viewModel;
                boolean changed2 = changed | composer.N(currentViewModel);
                Function1 currentOnSelect = this.onSelect;
                // A change to the modifier, view model, onSelect, selection or this pass's mode
                // invalidates the stored click.
                boolean invalid = changed2 | composer.N(currentOnSelect) | composer.N(currentSelection) | composer.f(mode);
                Object remembered = composer.A();
                // A new BriefModeClick is created and stored with composer.t when the inputs
                // changed or nothing has been stored yet. Otherwise the stored object becomes the
                // card's click unchanged.
                if (invalid || remembered == c2.j_2.a_2.a) {
                    BriefModeClick click = new BriefModeClick(currentSelection, mode, currentModifier, currentViewModel, currentOnSelect);
                    composer.t(click);
                    remembered = click;
                }
                ChatComposablesKt.SelectableCard(selected, itemModifier, null, null, (Function0) remembered,
                        k2.g_2.c(489519018, new ModeLabelSection(mode), composer), composer, 196608, 12);
            }
            composer.I();
            composer.u();
        } else {
            composer.H();
        }
        return Unit.INSTANCE;
    }
}
