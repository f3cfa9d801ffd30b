/*
 * Builds the scaffold body from padding values, a composer and a change mask. An outer box node
 * gets a modifier chain made from paddingValues, topPadding and a 1.0 factor. A cached
 * SizeReporter is attached to that chain and writes the node's size into sheetState. Inside the
 * node, sheetContent runs only while bottomSheetVisibility's visible value is false.
 * ScaleSlideKt.ScaleSlideSheet then receives values from sheetOffsetState, sheetState's
 * animatables, contentOffsetState and sheetMetrics. A second box node, hooked to
 * ScaleSlideCallbacks, hosts overlayContent. The method calls F twice and u twice, so any change
 * to the node nesting must keep both counts in step.
 */
package app.ui.scaffold;

import c2.i4_2;
import c2.j_2$a_2$a;
import c2.k2_2;
import c2.m4;

import j1.i1_2;
import j1.s0_2;
import j1.u0_2;

import n3.f0_2$a;
import n3.g_2$a_2$a;
import n3.g_2$a_2$b;
import n3.g_2$a_2$c;
import n3.g_2$a_2$d;

import app.avg.result.ComparisonRowContent;
import app.ui.compose.ModifierExtKt;

public final class ScaffoldContent implements tt.q_2 {
    public final float topPadding;
    /**
     * Shared with SizeReporter, OverlayContent, ComparisonRowContent and ScaleSlideCallbacks; its
     * peekHeightAnimatable and dragHandleAnimatable values go straight into ScaleSlideSheet.
     */
    public final ScaleSlideState sheetState;
    public final VisibilityState bottomSheetVisibility;
    public final k2.f_2 sheetContent;
    public final u0_2 contentPadding;
    public final float sheetPeek;
    public final SheetMetrics sheetMetrics;
    public final k2.f_2 fabContent;
    /**
     * Its value must be a SheetOffset: it is cast three times, for cornerRadius, slideOffset and
     * the argument handed to overlayContent.
     */
    public final i4_2 sheetOffsetState;
    public final i4_2 contentOffsetState;
    public final k2.f_2 topBarContent;
    public final k2.f_2 snackbarContent;
    public final k2.f_2 overlayContent;

    public ScaffoldContent(float topPadding, ScaleSlideState sheetState, VisibilityState bottomSheetVisibility,
            k2.f_2 sheetContent, u0_2 contentPadding, float sheetPeek, SheetMetrics sheetMetrics, k2.f_2 fabContent,
            i4_2 sheetOffsetState, i4_2 contentOffsetState, k2.f_2 topBarContent, k2.f_2 snackbarContent,
            k2.f_2 overlayContent) {
        this.topPadding = topPadding;
        this.sheetState = sheetState;
        this.bottomSheetVisibility = bottomSheetVisibility;
        this.sheetContent = sheetContent;
        this.contentPadding = contentPadding;
        this.sheetPeek = sheetPeek;
        this.sheetMetrics = sheetMetrics;
        this.fabContent = fabContent;
        this.sheetOffsetState = sheetOffsetState;
        this.contentOffsetState = contentOffsetState;
        this.topBarContent = topBarContent;
        this.snackbarContent = snackbarContent;
        this.overlayContent = overlayContent;
    }

    @Override
    public final Object j(Object p0, Object p1, Object p2) {
        s0_2 paddingValues = (s0_2) p0;
        c2.j_2 composer = (c2.j_2) p1;
        int changed = (Integer) p2;

        ut.n_2.e(paddingValues, "paddingValues");

        // When neither bit 2 nor bit 4 of the mask is set, the mask is completed from N on
        // paddingValues: 4 when N returns true, 2 otherwise. A caller that already sets either
        // bit, such as PaddedSurface with 6, skips N.
        if ((changed & 6) == 0) {

            if (composer.N(paddingValues)) {
                changed |= 4;
            } else {
                changed |= 2;
            }
        }

        // The body runs only when s accepts bit 1 and (changed & 0x13) != 18; otherwise only H is
        // called. Example: a mask of 18 gives false as the second argument, while 20 gives true
        // because 20 & 0x13 is 16.
        if (composer.s(changed & 1, (changed & 0x13) != 18)) {

            androidx.compose.ui.d_2.a_2 companion = androidx.compose.ui.d_2.a_2.a;

            androidx.compose.ui.d_2 scaffoldModifier =
                    androidx.compose.foundation.layout.g_2.c(
                            androidx.compose.foundation.layout.f_2.j(
                                    androidx.compose.foundation.layout.f_2.e(companion, paddingValues),
                                    0.0f,
                                    topPadding,
                                    0.0f,
                                    0.0f,
                                    13),
                            1.0F);

            ScaleSlideState state = sheetState;
            boolean stateChanged = composer.N(state);
            Object sizeCallback = composer.A();
            j_2$a_2$a empty = c2.j_2.a_2.a;

            // A new SizeReporter is made and passed to t only when N returns true for state or A
            // returns the marker c2.j_2.a_2.a. Otherwise the object from A is reused, and it must
            // be a tt.l_2 for the cast below.
            if (stateChanged || sizeCallback == empty) {
                sizeCallback = new SizeReporter(state);
                composer.t(sizeCallback);
            }

            androidx.compose.ui.d_2 measured = androidx.compose.ui.layout.d_2.a(scaffoldModifier, (tt.l_2) sizeCallback);
            o2.d_2 alignment = o2.b_2.a_2.a;
            l3.i0_2 measurePolicy = j1.j_2.e(alignment, false);
            int density = composer.J();

            k2_2 localCompositionLocalMap = composer.q();
            androidx.compose.ui.d_2 materialized = androidx.compose.ui.c_2.c(measured, composer);

            n3.g_2.Y7.getClass();

            f0_2$a applierFactory = n3.g_2.a_2.b_4;
            // With a null l(), c2.g_2.f() is called and throw null follows, so execution never
            // passes this check while l() is null.
            if (composer.l() == null) {
                c2.g_2.f();
                throw null;
            }

            composer.F();

            if (composer.h()) {
                composer.G(applierFactory);

            } else {
                composer.r();
            }

            g_2$a_2$b setMeasurePolicy = n3.g_2.a_2.f;
            m4.a(composer, measurePolicy, setMeasurePolicy);
            g_2$a_2$d setLocalMap = n3.g_2.a_2.e_4;
            m4.a(composer, localCompositionLocalMap, setLocalMap);

            g_2$a_2$a intrinsicMinWidth = n3.g_2.a_2.g;

            // i1_2.b runs only when h() is true or ut.n_2.a of A() and the int from J returns
            // false.
            if ((composer.h() || !ut.n_2.a(composer.A(), density))) {

                i1_2.b(density, composer, density, intrinsicMinWidth);
            }

            g_2$a_2$c offset = n3.g_2.a_2.d_4;

            m4.a(composer, materialized, offset);

            VisibilityState visibility = this.bottomSheetVisibility;
            boolean isGone = !((Boolean) visibility.visible.getValue());

            if (isGone) {
                composer.O(-145007824);
                this.sheetContent.n(composer, 0);

            } else {
                composer.O(-159419879);
            }

            composer.I();

            androidx.compose.ui.d_2 visiblePadded =
                    androidx.compose.foundation.layout.f_2.e(companion, this.contentPadding);

            // visible is read a second time here, so drawWithEffect gets the same negation as
            // isGone unless the value changes between the two reads.
            androidx.compose.ui.d_2 hiddenDismissible =
                    ModifierExtKt.drawWithEffect(
                            visiblePadded, !((Boolean) visibility.visible.getValue()));

            i4_2 offsetState = this.sheetOffsetState;

            SheetOffset sheetOffset = (SheetOffset) offsetState.getValue();
            float cornerRadius = sheetOffset.cornerRadius;

            SheetOffset sheetOffsetR = (SheetOffset) offsetState.getValue();
            float cornerSlideOffset = sheetOffsetR.slideOffset;

            float cornerX = state.peekHeightAnimatable.f();

            float cornerY = state.dragHandleAnimatable.f();

            float scaleOffset = ((Number) this.contentOffsetState.getValue()).floatValue();

            float cornerScale = this.sheetMetrics.cornerScale;

            androidx.compose.ui.d_2 sheetModifier = hiddenDismissible;
            // topBarContent is wrapped in OverlayContent, and snackbarContent in
            // ComparisonRowContent with offsetState, state and 1. Each wrapper goes through
            // k2.g_2.c under its own int key to become a slot argument.
            OverlayContent scaffoldSlot =
                    new OverlayContent(state, this.topBarContent);

            k2.f_2 topContent = k2.g_2.c(1001762937, scaffoldSlot, composer);

            ComparisonRowContent comparisonRow =
                    new ComparisonRowContent(this.snackbarContent, offsetState, state, 1);

            k2.f_2 comparisonContent = k2.g_2.c(-635883991, comparisonRow, composer);

            // The seven floats go in this order: cornerRadius, cornerSlideOffset, sheetPeek,
            // cornerX, cornerY, scaleOffset, cornerScale. They all share one type, so swapping two
            // of them still compiles.
            ScaleSlideKt.ScaleSlideSheet(
                    sheetModifier,
                    cornerRadius,
                    cornerSlideOffset,
                    this.sheetPeek,
                    cornerX,
                    cornerY,
                    scaleOffset,
                    cornerScale,
                    topContent,
                    this.fabContent,
                    ScaffoldSingletons.defaultContent,
                    comparisonContent,
                    composer,
                    100663296);

            androidx.compose.ui.d_2 revealed =
                    o2.j_2.b(androidx.compose.foundation.layout.g_2.a, 1.0F);

            // ScaleSlideCallbacks(state, 0) is cached under the same N and A test used for the
            // SizeReporter.
            boolean stateChangedAgain = composer.N(state);
            Object innerCallback = composer.A();

            if (stateChangedAgain || innerCallback == empty) {
                innerCallback = new ScaleSlideCallbacks(state, 0);
                composer.t(innerCallback);
            }

            androidx.compose.ui.d_2 visible = androidx.compose.ui.layout.d_2.a(revealed, (tt.l_2) innerCallback);

            // The second node reuses alignment, applierFactory and the setter objects fetched for
            // the first; only the measure policy, the J value, the local map and the materialized
            // modifier are taken anew.
            l3.i0_2 measurePolicyR = j1.j_2.e(alignment, false);
            int densityR = composer.J();

            k2_2 localCompositionLocalMapR = composer.q();
            androidx.compose.ui.d_2 materializedR = androidx.compose.ui.c_2.c(visible, composer);

            if (composer.l() == null) {
                c2.g_2.f();
                throw null;
            }

            composer.F();

            if (composer.h()) {
                composer.G(applierFactory);

            } else {
                composer.r();
            }

            m4.a(composer, measurePolicyR, setMeasurePolicy);
            m4.a(composer, localCompositionLocalMapR, setLocalMap);

            if ((composer.h() || !ut.n_2.a(composer.A(), densityR))) {

                i1_2.b(densityR, composer, densityR, intrinsicMinWidth);
            }

            m4.a(composer, materializedR, offset);

            // overlayContent receives the current SheetOffset and a mask of 0, inside the second
            // node.
            SheetOffset animOffset = (SheetOffset) offsetState.getValue();
            this.overlayContent.j(animOffset, composer, 0);

            // There is one u call here for each F call above; the else branch calls neither.
            composer.u();
            composer.u();

        } else {
            composer.H();
        }

        return et.i0_2.a;
    }

}
