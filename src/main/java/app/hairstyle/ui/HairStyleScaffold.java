/*
 * Lays out the hair-style screen inside the padding it receives. An outer column padded by
 * paddingValues wraps an inner column, weighted 1.0F, that holds the changer button, the result
 * preview and the bottom style card, all drawn by the shared activity. After both columns are
 * closed, the exit dialog is composed when showExitDialogState is true, with a dismiss action
 * built from ActivityAction and buttons from ErrorDialogContent. Every state value is read from
 * the activity's holders on each call.
 */
package app.hairstyle.ui;

import androidx.compose.foundation.layout.FillElement;

import app.actions.ActivityAction;
import app.ui.compose.ComposeExtKt;

import c2.k2_2;
import c2.m4;

import choice.Option;

import com.lansalix.ai.chat.assistant.robot.R;
import com.lansalix.ai.chat.ui.ape.hairstyle.HairStyleActivity;

import et.i0_2;

import j1.i1_2;
import j1.s0_2;

public final class HairStyleScaffold implements tt.q_2 {
    public final HairStyleActivity activity;

    public HairStyleScaffold(HairStyleActivity hairStyleActivity) {
        this.activity = hairStyleActivity;
    }

    @Override
    public final Object j(Object paddingArg, Object composerArg, Object changedArg) {
        s0_2 paddingValues = (s0_2) paddingArg;
        c2.j_2 composer = (c2.j_2) composerArg;
        int changed = (Integer) changedArg;
        int defaultValue = HairStyleActivity.DEFAULT_VALUE;
        // When bits 6 of changed are clear, N(paddingValues) fills them in: for changed 0 the
        // result is 4 if N returns true and 2 otherwise.
        if ((changed & 6) == 0) {
            changed |= composer.N(paddingValues) ? 4 : 2;
        }
        // The layout is built only when s returns true; otherwise H() runs and nothing is emitted.
        if (composer.s(changed & 1, (changed & 0x13) != 18)) {
            androidx.compose.ui.d_2.a_2 modifierCompanion = androidx.compose.ui.d_2.a_2.a;
            androidx.compose.ui.d_2 modifier4 = androidx.compose.foundation.layout.f_2.e(modifierCompanion, paddingValues);
            j1.d_2.k vertical = j1.d_2.b;
            o2.d_2.a_2 alignment = o2.b_2.a_2.m;
            // Outer column node
            j1.t_2 columnMeasurePolicy = j1.r_2.a(vertical, alignment, composer, 0);
            int currentCompositeKeyHash = composer.J();
            k2_2 currentCompositionLocalMap = composer.q();
            androidx.compose.ui.d_2 modifier3 = androidx.compose.ui.c_2.c(modifier4, composer);
            n3.f0_2.a nodeFactory = n3.g_2.a_2.b_4;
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
            // The setter objects are kept in locals so the inner column below writes its
            // properties through the same ones.
            n3.g_2.a_2.b setMeasurePolicy = n3.g_2.a_2.f;
            m4.a(composer, columnMeasurePolicy, setMeasurePolicy);
            n3.g_2.a_2.d setCompositionLocalMap = n3.g_2.a_2.e_4;
            m4.a(composer, currentCompositionLocalMap, setCompositionLocalMap);
            n3.g_2.a_2.a setCompositeKeyHash = n3.g_2.a_2.g;
            if (composer.h() || !ut.n_2.a(composer.A(), currentCompositeKeyHash)) {
                i1_2.b(currentCompositeKeyHash, composer, currentCompositeKeyHash, setCompositeKeyHash);
            }
            n3.g_2.a_2.c setModifier = n3.g_2.a_2.d_4;
            m4.a(composer, modifier3, setModifier);
            // Inner weighted column node
            androidx.compose.ui.d_2 modifier5 = j1.u_2.a(modifierCompanion, 1.0F);
            j1.t_2 columnMeasurePolicy2 = j1.r_2.a(vertical, alignment, composer, 0);
            int currentCompositeKeyHash2 = composer.J();
            k2_2 currentCompositionLocalMap2 = composer.q();
            androidx.compose.ui.d_2 modifier2 = androidx.compose.ui.c_2.c(modifier5, composer);
            // Same null check and node start as the outer column, with the same nodeFactory.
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
            m4.a(composer, columnMeasurePolicy2, setMeasurePolicy);
            m4.a(composer, currentCompositionLocalMap2, setCompositionLocalMap);
            if (composer.h() || !ut.n_2.a(composer.A(), currentCompositeKeyHash2)) {
                i1_2.b(currentCompositeKeyHash2, composer, currentCompositeKeyHash2, setCompositeKeyHash);
            }
            m4.a(composer, modifier2, setModifier);
            HairStyleActivity hairStyleActivity = activity;
            hairStyleActivity.HairChangerButton(0, composer);
            FillElement fillMaxSize = androidx.compose.foundation.layout.g_2.a;
            // The preview gets the same 1.0F modifier call used for the inner column, applied on
            // top of fill-max-size; the card after it has a fixed height of 165 and 30 of bottom
            // padding.
            hairStyleActivity.ResultPreview(j1.u_2.a(fillMaxSize, 1.0F), hairStyleActivity.viewModel, composer, 64);
            // The state values are cast to HairStyleViewModel and Option; a holder with another
            // type would throw ClassCastException here.
            hairStyleActivity.BottomHairStyleCard(androidx.compose.foundation.layout.g_2.d(androidx.compose.foundation.layout.f_2.j(modifierCompanion, 0.0F, 0.0F,
                    0.0F, 30, 7), 165).F(fillMaxSize), (HairStyleViewModel) hairStyleActivity.hairStyleState.getValue(), hairStyleActivity.viewModel,
                    (Option) hairStyleActivity.genderOptionsState.getValue(), composer, 4678);
            // Closes the inner column, then the outer one, so the dialog below is not a child of
            // either.
            composer.u();
            composer.u();
            if ((Boolean) hairStyleActivity.showExitDialogState.getValue()) {
                composer.O(-2000564817);
                // The dismiss action is rebuilt and passed to t only when C(activity) is true or
                // A() returns the empty marker; otherwise the stored one is reused.
                boolean invalid = composer.C(hairStyleActivity);
                Object onDismiss = composer.A();
                if (invalid || onDismiss == c2.j_2.a_2.a) {
                    onDismiss = new ActivityAction(hairStyleActivity, 3);
                    composer.t(onDismiss);
                }
                tt.a_2 dismissAction = (tt.a_2) onDismiss;
                String title = a1.c_2.d(R.string.discard_photo, composer);
                String message = a1.c_2.d(R.string.discard_photo_desc, composer);
                k2.f_2 composableLambdas = k2.g_2.c(-1675476898, new ErrorDialogContent(hairStyleActivity), composer);
                // Title and message come from the discard_photo strings; defaultOptions and the
                // ErrorDialogContent lambdas complete the dialog.
                ComposeExtKt.ShowAlertDialog(dismissAction, HairStyleConstants.defaultOptions, title, message, composableLambdas, composer, 24624);
            } else {
                composer.O(-2011899688);
            }
            // Closes whichever of the two groups was opened above.
            composer.I();
        } else {
            composer.H();
        }
        return i0_2.a;
    }
}
