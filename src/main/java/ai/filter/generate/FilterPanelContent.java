/*
 * Lays out the filter result screen as nested nodes: an outer box offset by topPadding, a column
 * inside it, and, when there is no error, a rounded preview box. The column always shows the
 * host's header and a spacer. The preview, compare extras, optional prompt and footer appear only
 * while FilterUiStates.errorOf returns null for the view model's filterState. One remembered
 * Boolean state is shared by the compare image's display value and the prompt's toggle callback.
 * Every node and group is closed in reverse order of opening.
 */
package ai.filter.generate;

import app.callbacks.AIFilterAction;
import app.callbacks.MultiStateCallback;

import app.filter.state.FilterUiState;
import app.filter.state.FilterUiStates;

import app.ui.compose.CompareImageData;
import app.ui.compose.CompareImageKt;
import app.ui.compose.ModifierExtKt;

import app.ui.widget.Spacers;

import com.lansalix.ai.chat.ui.image.filter.AIFilterImageOperationActivity;

public final class FilterPanelContent implements kotlin.jvm.functions.Function3 {
    public final AIFilterImageOperationActivity activity;

    public final float topPadding;

    public FilterPanelContent(float topPadding, AIFilterImageOperationActivity activity) {
        this.topPadding = topPadding;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        j1.s0_2 padding = (j1.s0_2) p0;
        c2.j_2 composer = (c2.j_2) p1;
        int changed = ((Integer) p2).intValue();
        AIFilterImageOperationActivity.IntentFactory factory = AIFilterImageOperationActivity.intentFactory;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(padding, "padding");
        // The second argument is false only for bit 16 set with bit 1 clear. For example, 16 gives
        // false and 17 gives true.
        if (composer.s(changed & 1, (changed & 17) != 16)) {
            androidx.compose.ui.d_2.a_2 modifierCompanion = androidx.compose.ui.d_2.a_2.a;
            // topPadding is the only non-zero value among the four numbers passed to f_2.j.
            androidx.compose.ui.d_2 padded = j1.v1_2.b(androidx.compose.foundation.layout.f_2.j(modifierCompanion, 0.0f, this.topPadding, 0.0f, 0.0f, 13));
            o2.d_2 topStart = o2.b_2.a_2.a;
            l3.i0_2 boxPolicy = j1.j_2.e(topStart, false);
            int keyHash = composer.J();
            c2.k2_2 localMap = composer.q();
            androidx.compose.ui.d_2 materialized = androidx.compose.ui.c_2.c(padded, composer);
            n3.g_2.Y7.getClass();
            n3.f0_2.a nodeConstructor = n3.g_2.a_2.b_4;
            if (composer.l() == null) {
                c2.g_2.f();
                throw null;
            }
            composer.F();
            if (composer.h()) {
                composer.G(nodeConstructor);
            } else {
                composer.r();
            }
            // These node setters are reused unchanged for the column and preview nodes, so all
            // three nodes follow the same order of measure policy, local map, key hash, then
            // modifier.
            n3.g_2.a_2.b setMeasurePolicy = n3.g_2.a_2.f;
            c2.m4.a(composer, boxPolicy, setMeasurePolicy);
            n3.g_2.a_2.d setLocalMap = n3.g_2.a_2.e_4;
            c2.m4.a(composer, localMap, setLocalMap);
            n3.g_2.a_2.a setKeyHash = n3.g_2.a_2.g;
            if (composer.h() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.A(), keyHash)) {
                j1.i1_2.b(keyHash, composer, keyHash, setKeyHash);
            }
            n3.g_2.a_2.c setModifier = n3.g_2.a_2.d_4;
            c2.m4.a(composer, materialized, setModifier);
            androidx.compose.ui.d_2 columnModifier = androidx.compose.foundation.layout.g_2.b(androidx.compose.foundation.layout.g_2.a, 1.0f);
            j1.t_2 columnPolicy = j1.r_2.a(j1.d_2.b, o2.b_2.a_2.m, composer, 0);
            int columnKeyHash = composer.J();
            c2.k2_2 columnLocalMap = composer.q();
            androidx.compose.ui.d_2 columnMaterialized = androidx.compose.ui.c_2.c(columnModifier, composer);
            if (composer.l() == null) {
                c2.g_2.f();
                throw null;
            }
            composer.F();
            if (composer.h()) {
                composer.G(nodeConstructor);
            } else {
                composer.r();
            }
            c2.m4.a(composer, columnPolicy, setMeasurePolicy);
            c2.m4.a(composer, columnLocalMap, setLocalMap);
            if (composer.h() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.A(), columnKeyHash)) {
                j1.i1_2.b(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            c2.m4.a(composer, columnMaterialized, setModifier);
            AIFilterImageOperationActivity hostActivity = this.activity;
            // The value of filterState decides which branch runs below.
            c2.i4_2 filterState = a3.b_2.c(hostActivity.getViewModel().filterState, composer);
            hostActivity.renderHeader(0, composer);
            // The same 16 is used for the spacer and as the preview section's f_2.f argument.
            float spacing = 16;
            Spacers.spacer(androidx.compose.foundation.layout.g_2.d(modifierCompanion, spacing), composer);
            // A non-null error leaves only the header and spacer. That branch still opens and
            // closes one group so the closing composer.I stays matched.
            if (FilterUiStates.errorOf((FilterUiState) filterState.getValue()) == null) {
                composer.O(1157888334);
                androidx.compose.ui.d_2 previewSection = s2.h_2.b(androidx.compose.foundation.layout.f_2.f(j1.u_2.a(modifierCompanion, 1.0f), spacing), r1.f_2.a(12));
                l3.i0_2 previewPolicy = j1.j_2.e(topStart, false);
                int previewKeyHash = composer.J();
                c2.k2_2 previewLocalMap = composer.q();
                androidx.compose.ui.d_2 previewMaterialized = androidx.compose.ui.c_2.c(previewSection, composer);
                if (composer.l() == null) {
                    c2.g_2.f();
                    throw null;
                }
                composer.F();
                if (composer.h()) {
                    composer.G(nodeConstructor);
                } else {
                    composer.r();
                }
                c2.m4.a(composer, previewPolicy, setMeasurePolicy);
                c2.m4.a(composer, previewLocalMap, setLocalMap);
                if (composer.h() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.A(), previewKeyHash)) {
                    j1.i1_2.b(previewKeyHash, composer, previewKeyHash, setKeyHash);
                }
                c2.m4.a(composer, previewMaterialized, setModifier);
                Object rememberedState = composer.A();
                c2.j_2.a_2.a empty = c2.j_2.a_2.a;
                // The state is created with Boolean.FALSE only when the slot holds the marker. No
                // input is compared, so the same object is reused on later passes.
                if (rememberedState == empty) {
                    rememberedState = a3.b_2.g(Boolean.FALSE);
                    composer.t(rememberedState);
                }
                c2.i4_2 expandedState = (c2.v1_2) rememberedState;
                CompareImageData compareData = hostActivity.getCompareData();
                // The value is read once per pass, so compareImage and renderPrompt both see the
                // same state in a given recomposition.
                boolean showCompare = (Boolean) expandedState.getValue();
                androidx.compose.ui.d_2 compareModifier = androidx.compose.foundation.layout.g_2.c(modifierCompanion, 1.0f);
                boolean activityChanged = composer.C(hostActivity);
                Object onCompareClick = composer.A();
                // AIFilterAction is rebuilt only when composer.C(hostActivity) reports true or the
                // slot holds the marker.
                if (activityChanged || onCompareClick == empty) {
                    onCompareClick = new AIFilterAction(hostActivity, 1);
                    composer.t(onCompareClick);
                }
                CompareImageKt.compareImage(compareData, showCompare, ModifierExtKt.clickable$default(compareModifier, false, null, (kotlin.jvm.functions.Function0) onCompareClick, 7), null, null, composer, 0, 56);
                hostActivity.renderCompareExtras(0, composer);
                // getCompareData() is called again for each prompt test, once here and once for
                // the footer. The two branches agree only if both calls return the same prompt.
                if (hostActivity.getCompareData().prompt.length() > 0) {
                    composer.O(-646302156);
                    String prompt = hostActivity.getCompareData().prompt;
                    boolean show = (Boolean) expandedState.getValue();
                    Object onToggle = composer.A();
                    // There is no input check here because expandedState is the same remembered
                    // object on every pass.
                    if (onToggle == empty) {
                        onToggle = new MultiStateCallback(expandedState, 2);
                        composer.t(onToggle);
                    }
                    hostActivity.renderPrompt(prompt, show, (kotlin.jvm.functions.Function1) onToggle, composer, 3078);
                } else {
                    composer.O(-664560877);
                }
                // composer.I closes the prompt group, and composer.u() then closes the preview
                // box.
                composer.I();
                composer.u();
                // The footer sits outside the preview box but is gated on the same non-empty
                // prompt.
                if (hostActivity.getCompareData().prompt.length() > 0) {
                    composer.O(1159190768);
                    hostActivity.renderFooter(0, composer);
                } else {
                    composer.O(1140723572);
                }
                composer.I();
            } else {
                composer.O(1140723572);
            }
            // composer.I closes the error-branch group. The two composer.u() calls then close the
            // column and then the outer box.
            composer.I();
            composer.u();
            composer.u();
        } else {
            composer.H();
        }
        return kotlin.Unit.INSTANCE;
    }
}
