/*
 * Draws the history icon at the end of the header bar. It is a box sized with g_2.k(..., 28) that
 * opens history through AvgHistoryClick on click. The box shows one of two drawables depending on
 * a boolean state. That state is the isGenerating object passed in by AvgVideoGeneratorHeader, so
 * showHistory holds the same flag that switches the header's colour and title.
 */
package app.avg.compose;

import c2.k2_2;
import c2.m4;
import c2.v1_2;

import com.lansalix.ai.chat.assistant.robot.R;
import com.lansalix.ai.chat.ui.avg.common.AvgFunctionListActivity;

import app.ui.compose.ModifierExtKt;

import e1.t0_2;

import j1.i1_2;

import z1.b1_2;

public final class AvgHistoryIconContent implements tt.p_2 {

    public final AvgFunctionListActivity activity;
    public final v1_2 showHistory;

    public AvgHistoryIconContent(AvgFunctionListActivity activity, v1_2 showHistory) {
        this.activity = activity;
        this.showHistory = showHistory;
    }

    @Override
    public final Object n(Object obj, Object obj2) {
        c2.j_2 composer = (c2.j_2) obj;
        int changedInt = (Integer) obj2;
        AvgFunctionListActivity.Companion companion = AvgFunctionListActivity.Companion;

        // When skipping is true only composer.H() runs; for example changedInt = 2 gives 2 & 3 ==
        // 2, so skipping is true.
        boolean skipping = !composer.s(changedInt & 1, (changedInt & 3) != 2);

        if (skipping) {
            composer.H();
        } else {

            androidx.compose.ui.d_2 d_2Var = androidx.compose.foundation.layout.g_2.k(androidx.compose.ui.d_2.a_2.a, 28);
            AvgFunctionListActivity activity = this.activity;

            boolean res1 = composer.C(activity);
            Object res2 = composer.A();

            // The click action is rebuilt when composer.C(activity) reports a change or nothing is
            // stored yet, so a new activity gets its own AvgHistoryClick.
            if (res1 || res2 == c2.j_2.a_2.a) {
                res2 = new AvgHistoryClick(activity, 0);
                composer.t(res2);
            }
            tt.a_2 onHistoryClick = (tt.a_2) res2;

            androidx.compose.ui.d_2 onClick = ModifierExtKt.singleClickable(d_2Var, false, null, onHistoryClick, 7);

            l3.i0_2 measurePolicy = j1.j_2.e(o2.b_2.a_2.e, false);

            int compositeKeyHash = composer.J();

            k2_2 localMap = composer.q();

            androidx.compose.ui.d_2 composeModifier = androidx.compose.ui.c_2.c(onClick, composer);

            n3.g_2.Y7.getClass();
            n3.f0_2.a constructor = n3.g_2.a_2.b_4;

            // Same precondition as in the header: a null composer.l() leads to c2.g_2.f() and a
            // throw.
            if (composer.l() == null) {
                c2.g_2.f();
                throw null;
            }

            composer.F();
            if (composer.h()) {
                composer.G(constructor);
            } else {
                composer.r();
            }

            m4.a(composer, measurePolicy, n3.g_2.a_2.f);
            m4.a(composer, localMap, n3.g_2.a_2.e_4);
            n3.g_2.a_2.a setKeyHash = n3.g_2.a_2.g;
            if (composer.h() || !ut.n_2.a(composer.A(), compositeKeyHash)) {
                i1_2.b(compositeKeyHash, composer, compositeKeyHash, setKeyHash);
            }
            m4.a(composer, composeModifier, n3.g_2.a_2.d_4);


            // When true, the plain icon is drawn through b1_2.a tinted with the svg_solid colour.
            // Otherwise the shadowed variant is drawn through t0_2.a with no tint. Both use an
            // empty content description.
            if ((Boolean) this.showHistory.getValue()) {
                composer.O(-956175003);
                a3.c_2 painter = s3.e_2.a(R.drawable.ic_avg_history, composer, 0);
                long iconColor = s3.b_2.a(R.color.svg_solid, composer);

                b1_2.a(painter, "", null, iconColor, composer, 48, 4);
                composer.I();

            } else {
                composer.O(-955850867);
                a3.c_2 painter = s3.e_2.a(R.drawable.ic_avg_history_shadow, composer, 0);

                t0_2.a(painter, "", null, null, null, 0.0f, null, composer, 48, 124);
                composer.I();

            }

            // Closes the node opened with composer.F(), after the icon has been placed inside it.
            composer.u();
        }
        return et.i0_2.a;
    }

}
