/*
 * Lays out the template screen as a column built from the j1.s0_2 argument. The column holds a
 * title bar, whose click action is a ClickAction bound to the activity, followed by either the
 * template list or a placeholder box. The list is drawn only when favoriteFlow from the view
 * model's repository, collected through a3.b_2.c, holds a FavoriteState.Loaded with non-null data
 * and FavoriteUtils.isLoading is false. Any other state draws e3_2.a in the theme's icon colour.
 */
package app.dorratra.template;

import c2.i4_2;
import c2.k2_2;
import c2.m4;

import com.lansalix.ai.chat.assistant.robot.R;
import com.lansalix.ai.chat.ui.dorratra.template.DorraTraTemplateActivity;

import app.ui.callbacks.ClickAction;

import compose.ComposeFunctions;

import j1.i1_2;

import state.FavoriteState;
import state.FavoriteUtils;

import app.theme.AppColors;
import app.theme.ProviderTheme;

import z1.e3_2;

public final class TemplateScaffoldContent implements kotlin.jvm.functions.Function3 {

    public final DorraTraTemplateActivity activity;

    public TemplateScaffoldContent(DorraTraTemplateActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        j1.s0_2 p = (j1.s0_2) p0;
        c2.j_2 composer = (c2.j_2) p1;
        int i2 = (Integer) p2;

        int initFlag = DorraTraTemplateActivity.initFlag;
        // If bits 2 and 4 of i2 are both clear, one of them is set from composer.N(p): 4 when it
        // returns true, 2 otherwise. For example, i2 = 0 with true becomes 4.
        if ((i2 & 6) == 0) {
            i2 |= composer.N(p) ? 4 : 2;
        }
        // For i2 = 18, 18 & 19 is 18, so the second argument to composer.s is false. When
        // composer.s returns false, only composer.H runs.
        if (composer.s(i2 & 1, (i2 & 19) != 18)) {
            androidx.compose.ui.d_2.a_2 companion = androidx.compose.ui.d_2.a_2.a;
            androidx.compose.ui.d_2 m = androidx.compose.foundation.layout.f_2.e(companion, p);
            j1.t_2 measurePolicy = j1.r_2.a(j1.d_2.b, o2.b_2.a_2.m, composer, 0);
            int currentCompositeKeyHash = composer.J();
            k2_2 compositionLocalMap = composer.q();
            androidx.compose.ui.d_2 modifierMaterialize = androidx.compose.ui.c_2.c(m, composer);
            n3.f0_2.a factory = n3.g_2.a_2.b_4;
            // If composer.l() is null, c2.g_2.f is called, and the throw null after it raises a
            // NullPointerException if that call returns.
            if (composer.l() == null) {
                c2.g_2.f();
                throw null;
            }
            composer.F();
            // composer.h() decides between composer.G(factory) and composer.r(). The m4.a calls
            // and the key-hash step after it run on both paths.
            if (composer.h()) {
                composer.G(factory);
            } else {
                composer.r();
            }
            n3.g_2.a_2.b setPolicy = n3.g_2.a_2.f;
            m4.a(composer, measurePolicy, setPolicy);
            n3.g_2.a_2.d setCompositionLocals = n3.g_2.a_2.e_4;
            m4.a(composer, compositionLocalMap, setCompositionLocals);
            n3.g_2.a_2.a setKeyHash = n3.g_2.a_2.g;
            if (composer.h() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.A(), currentCompositeKeyHash)) {
                i1_2.b(currentCompositeKeyHash, composer, currentCompositeKeyHash, setKeyHash);
            }
            n3.g_2.a_2.c setModifier = n3.g_2.a_2.d_4;
            m4.a(composer, modifierMaterialize, setModifier);
            String title = a1.c_2.d(R.string.template, composer);
            DorraTraTemplateActivity activity = this.activity;
            boolean changed = composer.C(activity);
            Object obj = composer.A();
            // The ClickAction is kept in the composer slot. It is rebuilt only when the activity
            // changes or the slot holds c2.j_2.a_2.a.
            if (changed || obj == c2.j_2.a_2.a) {
                obj = new ClickAction(activity, 1);
                composer.t(obj);
            }
            ComposeFunctions.TitleBarWithBack(title, (kotlin.jvm.functions.Function0) obj, null, composer, 0, 4);
            i4_2 state2 = a3.b_2.c(((DorraTraTemplateViewModel) activity.viewModel.getValue()).repository.favoriteFlow, composer);

            FavoriteState stateVal = (FavoriteState) state2.getValue();
            FavoriteState.Loaded loadState;
            // Any state other than FavoriteState.Loaded leaves loadState null, and that always
            // leads to the placeholder branch.
            if (stateVal instanceof FavoriteState.Loaded) {
                loadState = (FavoriteState.Loaded) stateVal;
            } else {
                loadState = null;
            }
            // Shows the loaded template list, otherwise a centered progress indicator.
            if (!FavoriteUtils.isLoading((FavoriteState) state2.getValue())
                    && (loadState != null ? (TemplateListResponse) loadState.data : null) != null) {
                composer.O(-355993768);
                // The condition has already shown loadState.data to be non-null, so the cast here
                // gets a TemplateListResponse.
                activity.ShowTemplateList((TemplateListResponse) loadState.data, composer, 8);
                composer.I();
            } else {
                composer.O(-356465464);
                // The placeholder box repeats the column's setup sequence, using its own key hash
                // i42 and its own locals map.
                androidx.compose.ui.d_2 mBox = androidx.compose.foundation.layout.g_2.c(companion, 1.0F);
                l3.i0_2 mpBox = j1.j_2.e(o2.b_2.a_2.e, false);
                int i42 = composer.J();
                k2_2 compositionLocalMap2 = composer.q();
                androidx.compose.ui.d_2 mModifier = androidx.compose.ui.c_2.c(mBox, composer);
                if (composer.l() == null) {
                    c2.g_2.f();
                    throw null;
                }
                composer.F();
                if (composer.h()) {
                    composer.G(factory);
                } else {
                    composer.r();
                }
                m4.a(composer, mpBox, setPolicy);
                m4.a(composer, compositionLocalMap2, setCompositionLocals);
                if (composer.h() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.A(), i42)) {
                    i1_2.b(i42, composer, i42, setKeyHash);
                }
                m4.a(composer, mModifier, setModifier);
                long jL = ((AppColors) composer.d(ProviderTheme.reference)).iconColor;
                e3_2.a(androidx.compose.foundation.layout.g_2.k(companion, 48), jL, 2, 0L, 0, composer, 390, 24);
                // This composer.u() closes the box and composer.I() closes the branch; the
                // composer.u() after the if closes the column.
                composer.u();
                composer.I();
            }
            composer.u();
        } else {
            composer.H();
        }
        return kotlin.Unit.INSTANCE;
    }

}
