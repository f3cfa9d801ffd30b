/*
 * Draws the body of a pop-up dialog: a full-size box whose click runs onDismiss, holding a column
 * that forms the sheet, with a small rounded handle first and then the caller's content. j runs
 * two matching node-emitting sequences on the composer, first for the box and then, nested inside
 * it, for the column, and closes both at the end. Colors come from the AppColors read through
 * ProviderTheme.LocalAppColors: background for the sheet and divider for the handle.
 */
package app.ui.callbacks;

import androidx.compose.foundation.layout.HorizontalAlignElement;

import app.ui.compose.ModifierExtKt;
import app.theme.AppColors;
import app.theme.ProviderTheme;

import n3.f0_2$a;
import n3.g_2$a_2$a;
import n3.g_2$a_2$b;
import n3.g_2$a_2$c;
import n3.g_2$a_2$d;

public final class AnyPopDialogContent implements kotlin.jvm.functions.Function3 {
    public final kotlin.jvm.functions.Function0 onDismiss;
    public final k2.f_2 content;

    public AnyPopDialogContent(kotlin.jvm.functions.Function0 onDismiss, k2.f_2 content) {
        this.onDismiss = onDismiss;
        this.content = content;
    }

    @Override
    public final Object invoke(Object scopeObj, Object composerObj, Object changedObj) {
        j1.v_2 scope = (j1.v_2) scopeObj;
        c2.j_2 composer = (c2.j_2) composerObj;
        int changed = (Integer) changedObj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$AnyPopDialog");
        // The body runs only when composer.s returns true; with changed 16 the second argument is
        // false, and when the check fails the else branch calls composer.H instead of emitting
        // anything.
        if (composer.s(changed & 1, (changed & 0x11) != 16)) {
            // Full-size backdrop behind the sheet
            androidx.compose.ui.d_2 backdropModifier = ModifierExtKt.clickableSimple(j1.v1_2.a(androidx.compose.foundation.layout.g_2.c(androidx.compose.ui.d_2.a_2.a,
                    1.0F)), onDismiss);
            // The box sequence fetches the key and local map, materializes the modifier, opens the
            // node, and then writes policy, local map, key and modifier in that order; the column
            // below repeats it with its own values.
            l3.i0_2 boxPolicy = j1.j_2.e(o2.b_2.a_2.h, false);
            int compositeKey = composer.J();
            c2.k2_2 localMap = composer.q();
            androidx.compose.ui.d_2 materialized = androidx.compose.ui.c_2.c(backdropModifier, composer);
            f0_2$a nodeFactory = n3.g_2.a_2.b_4;
            // If composer.l returns null, the call ends through c2.g_2.f and a thrown null before
            // any node is opened.
            if (composer.l() == null) {
                c2.g_2.f();
                throw null;
            }
            composer.F();
            if (composer.h()) {
                composer.G(nodeFactory);
            } else {
                composer.r();
            }
            g_2$a_2$b setMeasurePolicy = n3.g_2.a_2.f;
            c2.m4.a(composer, boxPolicy, setMeasurePolicy);
            g_2$a_2$d setLocalMap = n3.g_2.a_2.e_4;
            c2.m4.a(composer, localMap, setLocalMap);
            g_2$a_2$a setCompositeKey = n3.g_2.a_2.g;
            // The composite key is written only on a fresh node or when the stored value differs
            // from compositeKey; otherwise the j1.i1_2.b call is skipped.
            if (composer.h() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.A(), compositeKey)) {
                j1.i1_2.b(compositeKey, composer, compositeKey, setCompositeKey);
            }
            g_2$a_2$c setModifier = n3.g_2.a_2.d_4;
            c2.m4.a(composer, materialized, setModifier);
            androidx.compose.ui.d_2 sheetBase = j1.v1_2.b(androidx.compose.foundation.layout.g_2.a);
            // cornerRadius 28 feeds both the sheet's clip shape and the handle's size call below,
            // so changing it changes both.
            float cornerRadius = 28;
            androidx.compose.ui.d_2 clipped = s2.h_2.b(sheetBase, r1.f_2.b(cornerRadius, cornerRadius, 0.0F, 0.0F, 12));
            c2.j4_2 localColors = ProviderTheme.LocalAppColors;
            androidx.compose.ui.d_2 withBackground = androidx.compose.foundation.a_2.b(clipped, ((AppColors) composer.d(localColors)).background, v2.h1_2.a);
            // ConsumeClickAction is created only when composer.A yields the c2.j_2.a_2.a marker
            // and is then stored with composer.t, so later passes reuse the stored instance.
            Object remembered = composer.A();
            if (remembered == c2.j_2.a_2.a) {
                remembered = new ConsumeClickAction();
                composer.t(remembered);
            }
            // Clicks on the sheet itself must not reach the backdrop
            androidx.compose.ui.d_2 sheetModifier = ModifierExtKt.clickableSimple(withBackground, (kotlin.jvm.functions.Function0) remembered);
            // Nothing closes the box before this column starts, so the column is emitted as the
            // box's child.
            j1.t_2 columnPolicy = j1.r_2.a(j1.d_2.b, o2.b_2.a_2.m, composer, 0);
            int columnKey = composer.J();
            c2.k2_2 columnLocalMap = composer.q();
            androidx.compose.ui.d_2 columnMaterialized = androidx.compose.ui.c_2.c(sheetModifier, composer);
            if (composer.l() == null) {
                c2.g_2.f();
                throw null;
            }
            composer.F();
            if (composer.h()) {
                composer.G(nodeFactory);
            } else {
                composer.r();
            }
            c2.m4.a(composer, columnPolicy, setMeasurePolicy);
            c2.m4.a(composer, columnLocalMap, setLocalMap);
            if (composer.h() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.A(), columnKey)) {
                j1.i1_2.b(columnKey, composer, columnKey, setCompositeKey);
            }
            c2.m4.a(composer, columnMaterialized, setModifier);
            androidx.compose.ui.d_2 handleModifier = androidx.compose.foundation.layout.g_2.o(androidx.compose.foundation.layout.f_2.h(new HorizontalAlignElement(o2.b_2.a_2.n),
                    0.0F, 17, 1), cornerRadius);
            // handleHeight 4 shapes the handle and is passed again to z1.v0_2.a.
            float handleHeight = 4;
            z1.v0_2.a(s2.h_2.b(handleModifier, r1.f_2.a(handleHeight)), handleHeight, ((AppColors) composer.d(localColors)).divider, composer, 48, 0);
            Integer integer = 0;
            // The caller's content renders inside the column after the handle, with 0 as its
            // changed value.
            content.n(composer, integer);
            // The first u closes the column and the second closes the box, matching the two opened
            // sequences in reverse order.
            composer.u();
            composer.u();
        } else {
            composer.H();
        }
        return kotlin.Unit.INSTANCE;
    }
}
