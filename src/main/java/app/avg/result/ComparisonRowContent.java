/*
 * Two composable bodies share this class, chosen by index, and the three Object fields hold
 * different things in each. Index 0 draws a full-size box whose bottom row fades with the sheet
 * progress and holds the like bar, a weighted element and a comparison icon whose pointer events
 * go to a cached StateCallback over the comparing state. Any other index draws a
 * BottomDialogContent filling the space, with its layout reported to a SheetSizeUpdater built from
 * sheetHeightState and sizeState. Both bodies run only when composer.s allows and otherwise call
 * composer.H.
 */
package app.avg.result;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;

import c2.i4_2;
import c2.j_2$a_2$a;
import c2.m4;

import com.lansalix.ai.chat.assistant.robot.R$drawable;
import com.lansalix.ai.chat.ui.result.AvgVideoResultActivity;

import dialog.BottomDialogContent;

import gesture.GestureModifierKt;

import n3.f0_2$a;
import n3.g_2$a_2$a;
import n3.g_2$a_2$b;
import n3.g_2$a_2$c;
import n3.g_2$a_2$d;

import app.ui.scaffold.SheetAnimationState;
import sheet.SheetAnimationValue;
import sheet.SheetHeightState;
import sheet.SheetSizeUpdater;

public final class ComparisonRowContent implements tt.p_2 {
    /**
     * 0 selects the sheet row and any other value the dialog content; it also decides how the
     * three fields below are cast.
     */
    public final int index;
    /**
     * Despite the names, for index 0 these hold a SheetAnimationState, the AvgVideoResultActivity
     * and the comparing state, and otherwise a BottomDialogContent, the size state and a
     * SheetHeightState.
     */
    public final Object receiver;
    public final Object alphaFraction;
    public final Object isExpanded;

    public ComparisonRowContent(Object receiver, Object alphaFraction, Object isExpanded, int index) {
        this.index = index;
        this.receiver = receiver;
        this.alphaFraction = alphaFraction;
        this.isExpanded = isExpanded;
    }

    @Override
    public final Object n(Object o, Object o1) {
        int index = this.index;
        // Compared with composer.A() below; a match means no value has been stored in that slot
        // yet, so one is created.
        j_2$a_2$a empty = c2.j_2.a_2.a;
        Object third = isExpanded;
        Object second = alphaFraction;
        Object first = receiver;
        switch (index) {
            case 0:
                {
                    SheetAnimationState sheetState = (SheetAnimationState) first;
                    AvgVideoResultActivity activity = (AvgVideoResultActivity) second;
                    i4_2 comparing = (c2.v1_2) third;
                    c2.j_2 composer = (c2.j_2) o;
                    int changed = (Integer) o1;
                    AvgVideoResultActivity.Companion companion = AvgVideoResultActivity.companion;
                    // The second argument is false only when the low two bits of changed are 2, so
                    // changed 6 skips to composer.H while changed 5 draws.
                    if (composer.s(changed & 1, (changed & 3) != 2)) {
                        androidx.compose.ui.d_2.a_2 modifier = androidx.compose.ui.d_2.a_2.a;
                        androidx.compose.ui.d_2 fillModifier = androidx.compose.foundation.layout.g_2.c(modifier, 1.0F);
                        l3.i0_2 boxPolicy = j1.j_2.e(o2.b_2.a_2.a, false);
                        // The box reads its own key hash and local map before its node is opened;
                        // the row repeats this with its own values after the box is set up.
                        int boxKeyHash = composer.J();
                        c2.k2_2 boxLocalMap = composer.q();
                        androidx.compose.ui.d_2 boxModifier = androidx.compose.ui.c_2.c(fillModifier, composer);
                        n3.g_2.Y7.getClass();
                        f0_2$a constructor = n3.g_2.a_2.b_4;
                        if (composer.l() == null) {
                            c2.g_2.f();
                            throw null;
                        }
                        // Opens the box node, which stays open until the second composer.u() at
                        // the end, so the row and its contents are composed inside it.
                        composer.F();
                        if (composer.h()) {
                            composer.G(constructor);
                        } else {
                            composer.r();
                        }
                        g_2$a_2$b setMeasurePolicy = n3.g_2.a_2.f;
                        m4.a(composer, boxPolicy, setMeasurePolicy);
                        g_2$a_2$d setLocalMap = n3.g_2.a_2.e_4;
                        m4.a(composer, boxLocalMap, setLocalMap);
                        g_2$a_2$a setKeyHash = n3.g_2.a_2.g;
                        // Written only for a new node or when the stored value differs from
                        // boxKeyHash; the row below makes the same check with rowKeyHash.
                        if (composer.h() || !ut.n_2.a(composer.A(), boxKeyHash)) {
                            j1.i1_2.b(boxKeyHash, composer, boxKeyHash, setKeyHash);
                        }
                        g_2$a_2$c setModifier = n3.g_2.a_2.d_4;
                        m4.a(composer, boxModifier, setModifier);
                        // The bottom row fades out as the sheet progresses
                        androidx.compose.ui.d_2 rowModifier = s2.a_2.a(androidx.compose.foundation.layout.f_2.f(androidx.compose.foundation.layout.b_2.a.d(modifier,
                                o2.b_2.a_2.h), 10), 1 - ((SheetAnimationValue) sheetState.progress.getValue()).fraction);
                        // The row modifier above gets 1 minus the progress fraction, so fraction
                        // 0.25 gives 0.75 and fraction 1 gives 0; the row then reuses constructor
                        // and the setters fetched for the box.
                        j1.e1_2 rowPolicy = j1.c1_2.a(j1.d_2.a, o2.b_2.a_2.j, composer, 0);
                        int rowKeyHash = composer.J();
                        c2.k2_2 rowLocalMap = composer.q();
                        androidx.compose.ui.d_2 rowMaterialized = androidx.compose.ui.c_2.c(rowModifier, composer);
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
                        m4.a(composer, rowPolicy, setMeasurePolicy);
                        m4.a(composer, rowLocalMap, setLocalMap);
                        if (composer.h() || !ut.n_2.a(composer.A(), rowKeyHash)) {
                            j1.i1_2.b(rowKeyHash, composer, rowKeyHash, setKeyHash);
                        }
                        m4.a(composer, rowMaterialized, setModifier);
                        // The like bar gets 0 through the same s2.a_2.a used for the row while
                        // comparing holds true, and 1 otherwise, so it stays in the composition
                        // either way.
                        activity.showLikeBar(s2.a_2.a(modifier, ((Boolean) comparing.getValue()).booleanValue() ? 0.0F : 1.0F), false, composer,
                                48);
                        // The weight is the constant 1.0, so this check never throws and the clamp
                        // to Float.MAX_VALUE leaves it at 1.0.
                        if (!(1.0F > 0.0)) {
                            String message = b3.g_2.c("invalid weight ", 1.0F, "; must be greater than zero");
                            throw new IllegalArgumentException(message.toString());
                        }
                        fu.o0_2.a(new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true), composer);
                        a3.c_2 painter = s3.e_2.a(R$drawable.ic_result_comparison, composer, 0);
                        androidx.compose.ui.d_2 iconModifier = androidx.compose.foundation.layout.g_2.k(modifier, 32);
                        // Created only when the slot is still empty and then stored with
                        // composer.t, so later passes reuse the same StateCallback over the
                        // comparing state captured the first time.
                        Object callback = composer.A();
                        if (callback == empty) {
                            callback = new StateCallback(comparing, 0);
                            composer.t(callback);
                        }
                        // Empty content description; pointer events on the icon go to the cached
                        // StateCallback.
                        e1.t0_2.a(painter, "", GestureModifierKt.onPointerEvent(iconModifier, (tt.l_2) callback), null, null, 0.0F, null, composer, 48, 120);
                        // The first u() ends the row and the second ends the box, matching the two
                        // F() calls in reverse order.
                        composer.u();
                        composer.u();
                    } else {
                        composer.H();
                    }
                    return et.i0_2.a;
                }
            default:
                {
                    BottomDialogContent content = (BottomDialogContent) first;
                    i4_2 sizeState = (i4_2) second;
                    SheetHeightState sheetHeightState = (SheetHeightState) third;
                    c2.j_2 composer = (c2.j_2) o;
                    int changed = (Integer) o1;
                    if (composer.s(1 & changed, (changed & 3) != 2)) {
                        FillElement fillMaxSize = androidx.compose.foundation.layout.g_2.a;
                        // Uses | rather than ||, so composer.N runs for both states on every pass;
                        // a change in either one, or an empty slot, rebuilds the SheetSizeUpdater.
                        boolean invalid = composer.N(sizeState) | composer.N(sheetHeightState);
                        Object onPositioned = composer.A();
                        if (invalid || onPositioned == empty) {
                            onPositioned = new SheetSizeUpdater(0, sheetHeightState, sizeState);
                            composer.t(onPositioned);
                        }
                        // The content gets fillMaxSize with the cached onPositioned attached
                        // through androidx.compose.ui.layout.c_2.a, and 0 as its flags.
                        content.content(androidx.compose.ui.layout.c_2.a(fillMaxSize, (tt.l_2) onPositioned), composer, 0);
                    } else {
                        composer.H();
                    }
                    return et.i0_2.a;
                }
        }
    }
}
