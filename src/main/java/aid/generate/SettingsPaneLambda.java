/*
 * Lays out the settings pane as a full-width column padded from the incoming j1.s0_2. The column
 * holds an optional step indicator, a spacer, a scroll effect and the step content built by
 * SceneAdapter. Bottom padding is picked from compact, keepBottomInset and minBottomPadding before
 * anything is emitted. One scrollState feeds the AidDesignerSettingActivity$ScrollEffect and
 * either ScrollableBoxContent in compact mode or the inner column's d4.a_2.e modifier otherwise.
 * The composer.F call and the final composer.u bracket everything in between, so each branch must
 * leave its own calls balanced.
 */
package aid.generate;

import app.jaltaren.AidRequestConfig;

import app.ui.compose.StepIndicatorKt;

import c2.k2_2;
import c2.m4;
import c2.v1_2;

import com.lansalix.ai.chat.ui.image.designer.aid.AidDesignerSettingActivity;
import com.lansalix.ai.chat.ui.image.designer.aid.AidDesignerSettingActivity$ScrollEffect;

import app.design.DesignFeatureKt;

import e1.z1_2;

import j1.d_2$k;

import n3.f0_2$a;
import n3.g_2$a_2$a;
import n3.g_2$a_2$b;
import n3.g_2$a_2$c;
import n3.g_2$a_2$d;

public final class SettingsPaneLambda implements kotlin.jvm.functions.Function3 {
    public final boolean compact;
    public final float compactBottomPadding;
    public final float minBottomPadding;
    public final boolean keepBottomInset;
    public final float horizontalPadding;
    public final int stepCount;
    public final int currentStep;
    public final AidRequestConfig config;
    public final ImageContent currentScreen;
    public final AidDesignerSettingActivity activity;
    public final v1_2 primaryState;
    public final v1_2 secondaryState;
    public final k2.f_2 bottomContent;

    public SettingsPaneLambda(boolean compact, float compactBottomPadding, float minBottomPadding,
            boolean keepBottomInset, float horizontalPadding, int stepCount, int currentStep, AidRequestConfig config,
            ImageContent currentScreen, AidDesignerSettingActivity activity, v1_2 primaryState, v1_2 secondaryState,
            k2.f_2 bottomContent) {
        this.compact = compact;
        this.compactBottomPadding = compactBottomPadding;
        this.minBottomPadding = minBottomPadding;
        this.keepBottomInset = keepBottomInset;
        this.horizontalPadding = horizontalPadding;
        this.stepCount = stepCount;
        this.currentStep = currentStep;
        this.config = config;
        this.currentScreen = currentScreen;
        this.activity = activity;
        this.primaryState = primaryState;
        this.secondaryState = secondaryState;
        this.bottomContent = bottomContent;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o3) {
        j1.s0_2 padding = (j1.s0_2) o;
        c2.j_2 composer = (c2.j_2) o1;
        int changed = (Integer) o3;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(padding, "padding");
        // If neither bit of 6 is set, composer.N(padding) decides whether 4 or 2 is ORed into
        // changed.
        if ((changed & 6) == 0) {
            changed |= composer.N(padding) ? 4 : 2;
        }
        // The second argument is false only when the bits under 0x13 equal 18. For example,
        // changed 2 gives true and changed 18 gives false.
        if (composer.s(changed & 1, (changed & 0x13) != 18)) {
            androidx.compose.ui.d_2.a_2 modifierCompanion = androidx.compose.ui.d_2.a_2.a;
            androidx.compose.ui.d_2 fillWidth = androidx.compose.foundation.layout.g_2.c(modifierCompanion, 1.0F);
            float top = padding.d();
            boolean isCompact = compact;
            float minBottom = minBottomPadding;
            boolean keepInset = keepBottomInset;
            float bottom;
            // Bottom padding is never smaller than the minimum in compact or inset-keeping mode
            if (isCompact) {
                // The larger of the two values wins. For example, compactBottomPadding 8 with a
                // minimum of 12 gives 12, while 20 with 12 gives 20. The inset from padding.a() is
                // ignored in this case.
                k4.h_2 compactDp = new k4.h_2(compactBottomPadding);
                k4.h_2 minDp = new k4.h_2(minBottom);
                bottom = (compactDp.compareTo(minDp) < 0 ? minDp : compactDp).a;
            } else if (keepInset) {
                // The inset bottom is floored the same way. For example, an inset of 0 with a
                // minimum of 12 gives 12.
                float insetBottom = padding.a();
                k4.h_2 insetDp = new k4.h_2(insetBottom);
                k4.h_2 minDp = new k4.h_2(minBottom);
                bottom = (insetDp.compareTo(minDp) < 0 ? minDp : insetDp).a;
            } else {
                // Here the raw inset is used even when it is below minBottomPadding.
                bottom = padding.a();
            }
            float horizontal = this.horizontalPadding;
            // Top comes from padding.d(), and both sides use horizontalPadding.
            androidx.compose.ui.d_2 paddedModifier = androidx.compose.foundation.layout.f_2.i(fillWidth, horizontal, top,
                    horizontal, bottom);
            d_2$k verticalArrangement = j1.d_2.b;
            o2.d_2.a_2 horizontalAlignment = o2.b_2.a_2.m;
            j1.t_2 columnPolicy = j1.r_2.a(verticalArrangement, horizontalAlignment, composer, 0);
            int compositeKeyHash = composer.J();
            k2_2 localMap = composer.q();
            androidx.compose.ui.d_2 materialized = androidx.compose.ui.c_2.c(paddedModifier, composer);
            n3.g_2.Y7.getClass();
            f0_2$a constructor = n3.g_2.a_2.b_4;
            // A null composer.l() ends the method through c2.g_2.f() and a thrown exception.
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
            // The hash is written when composer.h() is true or the stored value from composer.A()
            // differs.
            if (composer.h() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.A(), compositeKeyHash)) {
                j1.i1_2.b(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
            }
            g_2$a_2$c setModifier = n3.g_2.a_2.d_4;
            m4.a(composer, materialized, setModifier);
            int count = stepCount;
            int step = currentStep;
            // A stepCount of 0 or 1 gets no 16 spacer and no indicator, only the other composer.O
            // key.
            if (count > 1) {
                composer.O(2035447302);
                float spacing = 16;
                fu.o0_2.a(androidx.compose.foundation.layout.g_2.d(modifierCompanion, spacing), composer);
                float none = 0;
                // The third argument is 16 when k4.h_2.a(horizontal, 0) holds, and 0 otherwise.
                StepIndicatorKt.StepIndicator(step, count, k4.h_2.a(horizontal, none) ? spacing : none, null,
                        composer, 0, 8);
            } else {
                composer.O(2006981986);
            }
            composer.I();
            AidRequestConfig requestConfig = this.config;
            // The gap below is 16 when isPaintMode accepts aidFunction, and 24 otherwise.
            fu.o0_2.a(androidx.compose.foundation.layout.g_2.d(modifierCompanion,
                    DesignFeatureKt.isPaintMode(requestConfig.aidFunction) ? 16 : 24), composer);
            z1_2 scrollState = d4.a_2.d(composer);
            Integer stepKey = step;
            k4.h_2 minBottomKey = new k4.h_2(minBottom);
            // maxScroll is read from scrollState.d.s() and becomes the third key for c2.w0_2.e.
            Integer maxScroll = scrollState.d.s();
            // The non-short-circuit | means composer.c, composer.e and composer.N are all called
            // on every pass.
            boolean keysChanged = composer.c(keepInset) | composer.e(minBottom) | composer.N(scrollState);
            Object effect = composer.A();
            // The effect is rebuilt and stored with composer.t only when a key check returned true
            // or composer.A() gave c2.j_2.a_2.a. A change in step alone reuses the stored effect,
            // though step still reaches c2.w0_2.e as a key.
            if (keysChanged || effect == c2.j_2.a_2.a) {
                effect = new AidDesignerSettingActivity$ScrollEffect(keepInset, minBottom, scrollState, null);
                composer.t(effect);
            }
            c2.w0_2.e(stepKey, minBottomKey, maxScroll, (kotlin.jvm.functions.Function2) effect, composer);
            // Computed by kotlin.collections.CollectionsKt.contains over these five screens and currentScreen. It is read only in
            // the non-compact branch.
            boolean isSelectionStep = kotlin.collections.CollectionsKt.contains((Iterable) kotlin.collections.SetsKt.setOf(new ImageContent[]{ImageContent.SelectRoom,
                    ImageContent.SelectModel, ImageContent.SelectStyle, ImageContent.SelectColor,
                    ImageContent.TextureOrPrompt}), this.currentScreen);
            // Both branches share this content, so SceneAdapter gets the same activity, step,
            // config and states either way.
            k2.f_2 content = k2.g_2.c(1026693153,
                    new SceneAdapter(activity, step, requestConfig, primaryState, secondaryState), composer);
            if (isCompact) {
                composer.O(2037078274);
                // In compact mode, ScrollableBoxContent receives scrollState, bottomContent and
                // content, and the selection-step check is skipped.
                j1.p_2.a(j1.u_2.a(modifierCompanion, 1.0F).F(androidx.compose.foundation.layout.g_2.a), null, false,
                        k2.g_2.c(91033288, new ScrollableBoxContent(scrollState, this.bottomContent, content),
                                composer),
                        composer, 3072, 6);
                composer.I();
            } else {
                composer.O(2037924047);
                androidx.compose.ui.d_2 weighted = j1.u_2.a(modifierCompanion, 1.0F);
                // Selection steps handle their own scrolling
                androidx.compose.ui.d_2 columnModifier = !isSelectionStep ? d4.a_2.e(weighted, scrollState) : weighted;
                // The inner column repeats the outer setup with its own policy, hash and locals.
                // It reuses constructor and the four setter references from the outer column.
                j1.t_2 innerColumnPolicy = j1.r_2.a(verticalArrangement, horizontalAlignment, composer, 0);
                int innerKeyHash = composer.J();
                k2_2 innerLocalMap = composer.q();
                androidx.compose.ui.d_2 innerMaterialized = androidx.compose.ui.c_2.c(columnModifier, composer);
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
                m4.a(composer, innerColumnPolicy, setMeasurePolicy);
                m4.a(composer, innerLocalMap, setLocalMap);
                if (composer.h() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.A(), innerKeyHash)) {
                    j1.i1_2.b(innerKeyHash, composer, innerKeyHash, setCompositeKeyHash);
                }
                m4.a(composer, innerMaterialized, setModifier);
                // Only the compact branch uses bottomContent; this branch draws content alone.
                content.n(composer, 6);
                // composer.u closes the inner setup and composer.I ends the branch before the
                // outer composer.u.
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
