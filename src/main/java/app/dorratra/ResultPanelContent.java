/*
 * Builds the body of the logo result screen within the scaffold's padding. While no preview is
 * selected, it lays out a column: a top bar, then a weighted box holding a padded column with the
 * effect preview, optional function list, sign section and optional upload section, plus a loading
 * indicator laid over the box. When a preview has been selected, the activity's preview pager is
 * shown instead. The collected uiState then decides whether a failure dialog appears. Each node
 * opened with composer.F must be closed with composer.u, and each group opened with composer.O
 * must be closed with composer.I, in reverse order.
 */
package app.dorratra;

import app.ui.callbacks.ResultActionSwitch;

import c2.i4_2;
import c2.j_2$a_2$a;
import c2.k2_2;
import c2.m4;

import com.lansalix.ai.chat.assistant.robot.R;
import com.lansalix.ai.chat.ui.dorratra.result.LogoResultActivity;

import components.ComposeFunctions;

import app.avg.result.GenerateResultNavigationAction;

import j1.d_2$k;
import j1.i1_2;
import j1.v1_2;

import chat.ChatItem;
import chat.ModelType;

import n3.f0_2$a;
import n3.g_2$a_2$a;
import n3.g_2$a_2$b;
import n3.g_2$a_2$c;
import n3.g_2$a_2$d;

import state.FavoriteState;

public final class ResultPanelContent implements tt.q_2 {
    public final LogoResultActivity activity;
    public final float topPadding;

    public ResultPanelContent(LogoResultActivity logoResultActivity, float f) {
        this.activity = logoResultActivity;
        this.topPadding = f;
    }

    @Override
    public final Object j(Object obj, Object obj2, Object obj3) {
        j1.s0_2 paddingScope = (j1.s0_2) obj;
        c2.j_2 composer = (c2.j_2) obj2;
        int intValue = (Integer) obj3;
        int i = LogoResultActivity.DEFAULT_VALUE;
        ut.n_2.e(paddingScope, "padding");
        // The 6 bits track whether the padding argument changed; if neither is set, the composer
        // is asked, and the result is 4 for changed or 2 for unchanged.
        if ((intValue & 6) == 0) {
            intValue |= composer.N(paddingScope) ? 4 : 2;
        }
        // With mask 0x13, a skip is allowed only for the value 18: padding unchanged (2) plus bit
        // 16, and bit 0 clear.
        if (composer.s(intValue & 1, (intValue & 0x13) != 18)) {
            LogoResultActivity logoResultActivity = activity;
            // Both flows are collected into state holders, so a new uiState or chatItem value
            // recomposes this panel.
            i4_2 collectAsState = a3.b_2.c(logoResultActivity.getDorraTraViewModel().uiState, composer);
            i4_2 collectAsState2 = a3.b_2.c(logoResultActivity.getResultViewModel().chatItem, composer);
            // selectedPreview is set by SetPreviewSelectedAction; while it is null the full result
            // layout is drawn, and once a task is chosen the preview pager replaces it.
            if ((AIFilterGenerateTask) logoResultActivity.selectedPreview.getValue() == null) {
                composer.O(494714894);
                androidx.compose.ui.d_2.a_2 companion = androidx.compose.ui.d_2.a_2.a;
                // The outer column fills the available size and is pushed down by the topPadding
                // this instance was built with.
                androidx.compose.ui.d_2 fillMaxSize = androidx.compose.foundation.layout.g_2.c(v1_2.b(androidx.compose.foundation.layout.f_2.j(companion,
                        0.0F, topPadding, 0.0F, 0.0F, 13)), 1.0F);
                d_2$k verticalArrangement = j1.d_2.b;
                o2.d_2.a_2 horizontalAlignment = o2.b_2.a_2.m;
                j1.t_2 columnPolicy = j1.r_2.a(verticalArrangement, horizontalAlignment, composer, 0);
                int keyHash = composer.J();
                k2_2 localMap = composer.q();
                androidx.compose.ui.d_2 materializedModifier = androidx.compose.ui.c_2.c(fillMaxSize, composer);
                n3.g_2.Y7.getClass();
                f0_2$a constructor = n3.g_2.a_2.b_4;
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
                g_2$a_2$b setMeasurePolicy = n3.g_2.a_2.f;
                m4.a(composer, columnPolicy, setMeasurePolicy);
                g_2$a_2$d setLocalMap = n3.g_2.a_2.e_4;
                m4.a(composer, localMap, setLocalMap);
                g_2$a_2$a setCompositeKeyHash = n3.g_2.a_2.g;
                if (composer.h() || !ut.n_2.a(composer.A(), keyHash)) {
                    i1_2.b(keyHash, composer, keyHash, setCompositeKeyHash);
                }
                g_2$a_2$c setModifier = n3.g_2.a_2.d_4;
                m4.a(composer, materializedModifier, setModifier);
                // The top bar is the first child of the outer column, so it stays above the
                // weighted area.
                logoResultActivity.renderTopBar(0, composer);
                // Weight 1 makes the box take all the column height left after the top bar.
                androidx.compose.ui.d_2 weightModifier = j1.u_2.a(companion, 1.0F);
                l3.i0_2 boxPolicy = j1.j_2.e(o2.b_2.a_2.a, false);
                int keyHash1 = composer.J();
                k2_2 localMap1 = composer.q();
                androidx.compose.ui.d_2 materializedModifier1 = androidx.compose.ui.c_2.c(weightModifier, composer);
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
                m4.a(composer, boxPolicy, setMeasurePolicy);
                m4.a(composer, localMap1, setLocalMap);
                if (composer.h() || !ut.n_2.a(composer.A(), keyHash1)) {
                    i1_2.b(keyHash1, composer, keyHash1, setCompositeKeyHash);
                }
                m4.a(composer, materializedModifier1, setModifier);
                // The inner column holds the scrolling-free content with 16 units of padding on
                // every side.
                androidx.compose.ui.d_2 paddingModifier = androidx.compose.foundation.layout.f_2.f(companion, 16);
                j1.t_2 columnPolicy1 = j1.r_2.a(verticalArrangement, horizontalAlignment, composer, 0);
                int keyHash2 = composer.J();
                k2_2 localMap2 = composer.q();
                androidx.compose.ui.d_2 materializedModifier2 = androidx.compose.ui.c_2.c(paddingModifier, composer);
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
                m4.a(composer, columnPolicy1, setMeasurePolicy);
                m4.a(composer, localMap2, setLocalMap);
                if (composer.h() || !ut.n_2.a(composer.A(), keyHash2)) {
                    i1_2.b(keyHash2, composer, keyHash2, setCompositeKeyHash);
                }
                m4.a(composer, materializedModifier2, setModifier);
                float spacing = 20;
                // 20-unit spacers sit above and below the effect preview.
                fu.o0_2.a(androidx.compose.foundation.layout.g_2.d(companion, spacing), composer);
                logoResultActivity.renderEffectPreview(0, composer);
                fu.o0_2.a(androidx.compose.foundation.layout.g_2.d(companion, spacing), composer);
                ChatItem commonChatItem = logoResultActivity.currentAnswer;
                if ((commonChatItem != null ? commonChatItem.getModelType() : null) == ModelType.TYPE_LOGO_MAKER) {
                    composer.O(2104665331);
                    logoResultActivity.renderFunctionList(0, composer);
                } else {
                    composer.O(2076818434);
                }
                composer.I();
                // This weight-1 spacer takes up the leftover height, which pushes the sign section
                // and anything after it to the bottom of the inner column.
                fu.o0_2.a(j1.u_2.a(companion, 1.0F), composer);
                logoResultActivity.renderSignSection(0, composer);
                ChatItem value = (ChatItem) collectAsState2.getValue();
                // The upload section, with a 30-unit gap above it, is shown only for signature
                // answers; this check reads the collected chatItem, not currentAnswer.
                if ((value != null ? value.getModelType() : null) == ModelType.TYPE_LOGO_MAKER_SIGNATURE) {
                    composer.O(2104948578);
                    fu.o0_2.a(androidx.compose.foundation.layout.g_2.d(companion, 30), composer);
                    logoResultActivity.renderUploadSection(0, composer);
                } else {
                    composer.O(2076818434);
                }
                composer.I();
                fu.o0_2.a(androidx.compose.foundation.layout.g_2.d(companion, spacing), composer);
                // This closes the inner column, so the loading indicator below becomes a child of
                // the box and is laid over the content.
                composer.u();
                // The indicator is shown only while uiState equals
                // FavoriteState.Companion.INSTANCE; every other state leaves it out.
                if (ut.n_2.a((FavoriteState) collectAsState.getValue(), FavoriteState.Companion.INSTANCE)) {
                    composer.O(187233978);
                    ComposeFunctions.LoadingIndicator(0, composer);
                } else {
                    composer.O(1480902424);
                }
                composer.I();
                composer.u();
                composer.u();
                composer.I();
            } else {
                composer.O(495892026);
                // Only the padding bits (intValue & 0xe) are passed on, so the pager receives the
                // same padding change information.
                logoResultActivity.renderPreviewPager(paddingScope, composer, intValue & 0xe);
                composer.I();
            }
            // The error check runs in both branches, so a failure is reported whether or not a
            // preview is selected; a state that is not Failed, or a Failed with a null code, shows
            // no dialog.
            FavoriteState currentState = (FavoriteState) collectAsState.getValue();
            FavoriteState.Failed failed;
            if (currentState instanceof FavoriteState.Failed) {
                failed = (FavoriteState.Failed) currentState;
            } else {
                failed = null;
            }
            Integer num;
            if (failed != null) {
                num = failed.code;
            } else {
                num = null;
            }
            // Every failure code except 10212 is reported in a dialog
            if (num != null && num.intValue() != 10212) {
                composer.O(496118481);
                String stringResource = a1.c_2.d(R.string.image_enhancer_40109, composer);
                boolean changed = composer.C(logoResultActivity);
                Object rememberedValue3 = composer.A();
                j_2$a_2$a empty = c2.j_2.a_2.a;
                // Each dialog action is remembered and rebuilt only when the activity instance
                // changes; ResultActionSwitch and GenerateResultNavigationAction are both created
                // with argument 1.
                if (changed || rememberedValue3 == empty) {
                    rememberedValue3 = new ResultActionSwitch(logoResultActivity, 1);
                    composer.t(rememberedValue3);
                }
                tt.a_2 firstAction = (tt.a_2) rememberedValue3;
                boolean changed2 = composer.C(logoResultActivity);
                Object rememberedValue4 = composer.A();
                if (changed2 || rememberedValue4 == empty) {
                    rememberedValue4 = new GenerateResultNavigationAction(logoResultActivity, 1);
                    composer.t(rememberedValue4);
                }
                // The message comes from the image_enhancer_40109 string resource, the first
                // action is passed as the dialog's second argument and the navigation action as
                // its third.
                ComposeFunctions.ErrorDialog(stringResource, firstAction, (tt.a_2) rememberedValue4, composer, 0);
            } else {
                composer.O(467431887);
            }
            composer.I();
        } else {
            composer.H();
        }
        return et.i0_2.a;
    }
}
