/*
 * Renders the footer of the video result screen inside a box scope. When a ResultMeta is present
 * it emits a column. The column holds either a rounded, clickable "animate photo" button or the
 * activity's like bar followed by its tips text, chosen by the activity's current function.
 * activity.currentFunc and contentState are read on every composition, so a change to either one
 * switches what is drawn. Every layout node is emitted by the same steps: start the node, create
 * or reuse it, then write the measure policy, local map, key hash and modifier in that order
 * before closing it.
 */
package app.avg.result;

import androidx.compose.foundation.layout.HorizontalAlignElement;

import app.ui.compose.ModifierExtKt;

import c2.m4;

import com.lansalix.ai.chat.assistant.robot.R$string;
import com.lansalix.ai.chat.ui.result.AvgVideoResultActivity;
import com.lansalix.ai.chat.ui.result.ResultMeta;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import n3.f0_2$a;
import n3.g_2$a_2$a;
import n3.g_2$a_2$b;
import n3.g_2$a_2$c;
import n3.g_2$a_2$d;

import app.theme.AppColors;
import theme.AppColorsKt;
import theme.AppFonts;
import app.theme.ColorPalette;

import z1.b6_2;

public final class AvgResultContent implements Function3 {
    public final AvgVideoResultActivity activity;
    public final ResultMeta viewModel;
    /**
     * Read only through f(), whose sign decides whether the tips text is flagged on.
     */
    public final c2.s1_2 contentState;

    public AvgResultContent(ResultMeta resultMeta, AvgVideoResultActivity avgVideoResultActivity, c2.s1_2 offsetState) {
        this.viewModel = resultMeta;
        this.activity = avgVideoResultActivity;
        this.contentState = offsetState;
    }

    /**
     * Called by the composition with the box scope, the composer and a changed-bit mask, and
     * always returns Unit.
     */
    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        j1.s0_2 boxScope = (j1.s0_2) scope;
        c2.j_2 composer2 = (c2.j_2) composer;
        int flags = (Integer) changed;
        AvgVideoResultActivity.Launcher launcher = AvgVideoResultActivity.launcher;
        Intrinsics.checkNotNullParameter(boxScope, "scaleSlideContentAlignPadding");
        // The scope is checked here only when the caller left bits 1–2 unset: 4 is set if
        // composer2.N reports it changed, 2 if not.
        if ((flags & 6) == 0) {
            flags |= composer2.N(boxScope) ? 4 : 2;
        }
        // When s() returns false nothing is emitted, and the else branch calls H() instead.
        if (composer2.s(flags & 1, (flags & 19) != 18)) {
            // A null viewModel emits nothing, yet the body still counts as executed.
            if (this.viewModel != null) {
                // The like-bar branch reuses this value as its second padding argument, so both
                // branches share it.
                float verticalPadding = 10;
                androidx.compose.ui.d_2 padded = androidx.compose.foundation.layout.f_2.j(androidx.compose.ui.d_2.a_2.a,
                        0.0F, verticalPadding, 0.0F, 30, 5);
                j1.t_2 measurePolicy = j1.r_2.a(j1.d_2.b, o2.b_2.a_2.m, composer2, 0);
                int currentCompositeKeyHash = composer2.J();
                c2.k2_2 currentSlot = composer2.q();
                androidx.compose.ui.d_2 then = androidx.compose.ui.c_2.c(padded, composer2);
                f0_2$a nodeFactory = n3.g_2.a_2.b_4;

                // A null l() stops composition at this point: c2.g_2.f() runs and the method
                // throws, so no node is started without it.
                if (composer2.l() == null) {
                    c2.g_2.f();
                    throw null;
                }

                // On insertion (h() true) a new node is built from nodeFactory, and otherwise r()
                // reuses the current one. In both cases the four setters below must run before u()
                // closes the node.
                composer2.F();
                if (composer2.h()) {
                    composer2.G(nodeFactory);
                } else {
                    composer2.r();
                }

                g_2$a_2$b setMeasurePolicy = n3.g_2.a_2.f;
                m4.a(composer2, measurePolicy, setMeasurePolicy);
                g_2$a_2$d setLocalMap = n3.g_2.a_2.e_4;
                m4.a(composer2, currentSlot, setLocalMap);

                g_2$a_2$a setCompositeKeyHash = n3.g_2.a_2.g;
                // The key hash is written on insertion, or when the remembered value differs from
                // the current hash, so an unchanged hash is not rewritten on each recomposition.
                if (composer2.h() || !Intrinsics.areEqual(composer2.A(), currentCompositeKeyHash)) {
                    j1.i1_2.b(currentCompositeKeyHash, composer2, currentCompositeKeyHash, setCompositeKeyHash);
                }
                g_2$a_2$c setModifier = n3.g_2.a_2.d_4;
                m4.a(composer2, then, setModifier);

                AvgVideoResultActivity activity = this.activity;
                // Exact string match; any other value, null included, takes the like-bar branch.
                if (Intrinsics.areEqual(activity.currentFunc, "func_avg_filter")) {
                    // Each branch opens its own group under a distinct key, so switching
                    // currentFunc never makes one branch reuse the other's slots.
                    composer2.O(-991188940);

                    androidx.compose.ui.d_2 m = androidx.compose.foundation.layout.g_2.d(androidx.compose.foundation.layout.g_2.a,
                            55);

                    long paletteColor01 = ColorPalette.paletteColor01;
                    float cornerRadius = 14;
                    androidx.compose.ui.d_2 background = androidx.compose.foundation.a_2.b(
                            e1.m_2.a(1, paletteColor01, m, r1.f_2.a(cornerRadius)),
                            v2.e0_2.b(1297595800), r1.f_2.a(cornerRadius));

                    // The click action is cached in the slot and rebuilt only when activity
                    // changed or the slot still holds the empty marker. The same Function0
                    // therefore survives recompositions.
                    boolean consumer = composer2.C(activity);
                    Object rememberedValue = composer2.A();
                    if (consumer || rememberedValue == c2.j_2.a_2.a) {
                        rememberedValue = new AvgResultAction(activity, 0);
                        composer2.t(rememberedValue);
                    }

                    androidx.compose.ui.d_2 clickable = ModifierExtKt.clickable(background, false, null, (Function0) rememberedValue, 7);
                    // The inner box repeats the node steps of the outer column with its own key
                    // hash and local map, but reuses the same setters.
                    l3.i0_2 b2 = j1.j_2.e(o2.b_2.a_2.e, false);
                    int currentCompositeKeyHash2 = composer2.J();
                    c2.k2_2 currentSlot2 = composer2.q();
                    androidx.compose.ui.d_2 then2 = androidx.compose.ui.c_2.c(clickable, composer2);

                    if (composer2.l() == null) {
                        c2.g_2.f();
                        throw null;
                    }
                    composer2.F();
                    if (composer2.h()) {
                        composer2.G(nodeFactory);
                    } else {
                        composer2.r();
                    }
                    m4.a(composer2, b2, setMeasurePolicy);
                    m4.a(composer2, currentSlot2, setLocalMap);
                    if (composer2.h() || !Intrinsics.areEqual(composer2.A(), currentCompositeKeyHash2)) {
                        j1.i1_2.b(currentCompositeKeyHash2, composer2, currentCompositeKeyHash2, setCompositeKeyHash);
                    }

                    m4.a(composer2, then2, setModifier);

                    b6_2.b(a1.c_2.d(R$string.animate_photo, composer2), null,
                            ((AppColors) composer2.d(AppColorsKt.LocalAppColors)).textColor, k4.s_2.c(16), null,
                            AppFonts.poppinsBold, 0L, null, new h4.g_2(3), 0L, 0, false, 0, 0, null, null, composer2, 3072, 0, 130482);
                    // Closes the inner box node and then its group; the outer column node is
                    // closed after the branch.
                    composer2.u();
                    composer2.I();
                } else {
                    composer2.O(-989923613);
                    activity.showLikeBar(androidx.compose.foundation.layout.f_2.j(androidx.compose.foundation.layout.f_2.e(
                            new HorizontalAlignElement(o2.b_2.a_2.o), boxScope), 0.0F, verticalPadding, 0.0F, 20, 5),
                            true, composer2, 48);
                    // Example: f() returning 0 passes false, and 12.5 passes true.
                    activity.showTipsText(this.contentState.f() > 0.0F, composer2, 0);
                    composer2.I();
                }
                // Closes the outer column node for both branches.
                composer2.u();
            }
        } else {
            composer2.H();
        }
        return Unit.INSTANCE;
    }
}
