/*
 * Lays out a screen body inside the given padding as a set of nested containers. An outer box
 * holds a column, which holds the controls from RemoveObjectControlsKt.c and then a weighted,
 * coloured box. That box holds a row with a hosted view and a fixed-height bar with optional
 * buttons, followed by an optional popup. The toolbar comes last in the column, and an optional
 * mode overlay sits last in the outer box. All inputs are the constructor fields, read on each
 * call of j. Every container is opened with the same fixed call sequence and closed later by a
 * matching composer.u(), so open and close calls must stay paired in order.
 */
package app.removeobject;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.ui.semantics.ClearAndSetSemanticsElement;

import java.util.concurrent.atomic.AtomicInteger;

import app.theme.AppColors;

/**
 * Holds only final fields set once by the constructor; j reads them and never writes them, so one
 * instance gives the same layout for the same field values and the same state contents.
 */
public final class AssistantScreenContent implements tt.q_2 {
    /**
     * A null mode has three effects: the column keeps its own semantics, showClose can become
     * true, and no mode overlay is drawn.
     */
    public final AssistantMode mode;
    public final tt.a_2 onClose;
    public final RemoveObjectUiState sheetState;
    /**
     * Only checked for null before going to the controls, and also passed whole to
     * StrokeStateUpdater.
     */
    public final RemoveObjectDocument selection;
    public final tt.a_2 onDismiss;
    public final tt.a_2 onConfirm;
    public final AppColors listState;
    public final tt.l_2 onItemClick;
    public final tt.l_2 onAction;
    public final tt.l_2 onPageChange;
    public final tt.l_2 onTabSelect;
    public final tt.a_2 onRetry;
    /**
     * When true, the button row in the bar is never shown; the value is also passed to the popup
     * and to ConditionalRunner.
     */
    public final boolean hideBanner;
    public final boolean enabled;
    public final tt.a_2 onShowOptions;
    public final tt.a_2 onHide;
    /**
     * Holds a Boolean that is read with getValue for the preview toggle; the same holder goes to
     * StrokeStateUpdater and BooleanValueSetter.
     */
    public final c2.v1_2 loading;
    public final tt.p_2 onItemAction;
    /**
     * Shared by StrokeStateUpdater and ColorUpdateAction, so both act on one holder.
     */
    public final c2.v1_2 pendingState;
    public final tt.a_2 onShowA;
    public final tt.a_2 onShowB;
    public final boolean canPreview;
    /**
     * manualState and autoState both hold u2.e_2 values; j reads one of them depending on whether
     * mode is MANUAL.
     */
    public final c2.v1_2 manualState;
    public final c2.v1_2 autoState;

    /**
     * Stores every argument as given, with no checks; selection and mode may be null, and j
     * handles both cases.
     */
    public AssistantScreenContent(AssistantMode mode, tt.a_2 onClose, RemoveObjectUiState sheetState, RemoveObjectDocument selection, tt.a_2 onDismiss, tt.a_2 onConfirm, AppColors listState, tt.l_2 onItemClick, tt.l_2 onAction, tt.l_2 onPageChange, tt.l_2 onTabSelect, tt.a_2 onRetry, boolean hideBanner, boolean enabled, tt.a_2 onShowOptions, tt.a_2 onHide, c2.v1_2 loading, tt.p_2 onItemAction, c2.v1_2 pendingState, tt.a_2 onShowA, tt.a_2 onShowB, boolean canPreview, c2.v1_2 manualState, c2.v1_2 autoState) {
        this.mode = mode;
        this.onClose = onClose;
        this.sheetState = sheetState;
        this.selection = selection;
        this.onDismiss = onDismiss;
        this.onConfirm = onConfirm;
        this.listState = listState;
        this.onItemClick = onItemClick;
        this.onAction = onAction;
        this.onPageChange = onPageChange;
        this.onTabSelect = onTabSelect;
        this.onRetry = onRetry;
        this.hideBanner = hideBanner;
        this.enabled = enabled;
        this.onShowOptions = onShowOptions;
        this.onHide = onHide;
        this.loading = loading;
        this.onItemAction = onItemAction;
        this.pendingState = pendingState;
        this.onShowA = onShowA;
        this.onShowB = onShowB;
        this.canPreview = canPreview;
        this.manualState = manualState;
        this.autoState = autoState;
    }

    /**
     * Casts its three arguments to the padding, the composer and an int flag word, and always
     * returns et.i0_2.a.
     */
    @Override
    public final Object j(Object obj, Object obj2, Object obj3) {
        j1.s0_2 paddingValues = (j1.s0_2) obj;
        c2.j_2 composer = (c2.j_2) obj2;
        int intValue = ((Number) obj3).intValue();
        ut.n_2.e(paddingValues, "padding");
        // When bits 2 and 4 of intValue are both clear, either 4 or 2 is ORed in, depending on
        // composer.N(paddingValues); for example, 0 becomes 4 when that call is true and 2 when it
        // is false.
        if ((intValue & 6) == 0) {
            intValue |= composer.N(paddingValues) ? 4 : 2;
        }
        // The second argument is false only when bits 16, 2 and 1 are exactly 16 and 2; for
        // example, 18 gives false, while 4 or 19 give true; if composer.s returns false, nothing
        // is laid out and only composer.H() runs.
        if (composer.s(intValue & 1, (intValue & 19) != 18)) {
            // The outer box spans the full width (factor 1.0f) before the padding is applied, so
            // the padding insets a full-width area.
            androidx.compose.ui.d_2 paddedModifier = androidx.compose.foundation.layout.f_2.e(androidx.compose.foundation.layout.g_2.c(androidx.compose.ui.d_2.a_2.a, 1.0f), paddingValues);
            o2.d_2 alignment = o2.b_2.a_2.a;
            l3.i0_2 boxPolicy = j1.j_2.e(alignment, false);
            int compositeKeyHash = composer.J();
            c2.k2_2 slotTableRecord = composer.q();
            androidx.compose.ui.d_2 composed = androidx.compose.ui.c_2.c(paddedModifier, composer);
            n3.g_2.Y7.getClass();
            n3.f0_2.a constructor = n3.g_2.a_2.b_4;
            // A null result from composer.l() makes c2.g_2.f() run, followed by throw null, so the
            // sequence below only runs when that value is present.
            if (composer.l() == null) {
                c2.g_2.f();
                throw null;
            }
            composer.F();
            // Each container is opened the same way: composer.F(), then G with the constructor
            // when composer.h() is true, or r() otherwise; then the policy, the slot record, the
            // key hash and the modifier are applied in that order.
            if (composer.h()) {
                composer.G(constructor);
            } else {
                composer.r();
            }
            n3.g_2.a_2.b setFactory = n3.g_2.a_2.f;
            c2.m4.a(composer, boxPolicy, setFactory);
            n3.g_2.a_2.d setDensity = n3.g_2.a_2.e_4;
            c2.m4.a(composer, slotTableRecord, setDensity);
            n3.g_2.a_2.a updateAction = n3.g_2.a_2.g;
            // The key-hash update runs when composer.h() is true or when the stored value no
            // longer equals compositeKeyHash.
            if (composer.h() || !ut.n_2.a(composer.A(), compositeKeyHash)) {
                j1.i1_2.b(compositeKeyHash, composer, compositeKeyHash, updateAction);
            }
            n3.g_2.a_2.c setModifier = n3.g_2.a_2.d_4;
            c2.m4.a(composer, composed, setModifier);
            AssistantMode mode = this.mode;
            androidx.compose.ui.d_2 fillWidth = androidx.compose.foundation.layout.g_2.c(androidx.compose.ui.d_2.a_2.a, 1.0f);
            c2.j_2.a_2.a emptyComposerValue = c2.j_2.a_2.a;
            androidx.compose.ui.d_2 rootSemantics;
            // With no mode, the column gets the plain modifier; with a mode, it gets a
            // ClearAndSetSemanticsElement built from ClearSemanticsCallback, which replaces the
            // semantics of the column's children.
            if (mode == null) {
                composer.O(609750143);
                composer.I();
                rootSemantics = androidx.compose.ui.d_2.a_2.a;
            } else {
                composer.O(609750894);
                Object semanticsRemembered = composer.A();
                // The callback object is built only when composer.A() returns the empty sentinel,
                // and it is then stored with composer.t.
                if (semanticsRemembered == emptyComposerValue) {
                    semanticsRemembered = new ClearSemanticsCallback();
                    composer.t(semanticsRemembered);
                }
                tt.l_2 semanticsBlock = (tt.l_2) semanticsRemembered;
                AtomicInteger semanticsModifierNode = u3.n_2.a;
                rootSemantics = new ClearAndSetSemanticsElement(semanticsBlock);
                composer.I();
            }
            androidx.compose.ui.d_2 modifier = fillWidth.F(rootSemantics);
            j1.d_2.k verticalArrangement = j1.d_2.b;
            o2.d_2.a_2 verticalAlignTop = o2.b_2.a_2.m;
            j1.t_2 rowScopeInstance = j1.r_2.a(verticalArrangement, verticalAlignTop, composer, 0);
            int compositeKeyHash2 = composer.J();
            c2.k2_2 slotTableRecord2 = composer.q();
            androidx.compose.ui.d_2 composed2 = androidx.compose.ui.c_2.c(modifier, composer);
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
            c2.m4.a(composer, rowScopeInstance, setFactory);
            c2.m4.a(composer, slotTableRecord2, setDensity);
            if (composer.h() || !ut.n_2.a(composer.A(), compositeKeyHash2)) {
                j1.i1_2.b(compositeKeyHash2, composer, compositeKeyHash2, updateAction);
            }
            c2.m4.a(composer, composed2, setModifier);
            RemoveObjectDocument selection = this.selection;
            // The controls receive a flag that is true only when selection is non-null, not the
            // selection itself.
            RemoveObjectControlsKt.c(this.sheetState, selection != null, this.onDismiss, this.onConfirm, composer, 8);
            // Weight 1.0f makes this box take the column height left over after the controls, and
            // it is also filled and painted with listState.background.
            androidx.compose.ui.d_2 weighted = j1.u_2.a(androidx.compose.ui.d_2.a_2.a, 1.0f);
            FillElement fillElement = androidx.compose.foundation.layout.g_2.a;
            androidx.compose.ui.d_2 backgroundSurface = androidx.compose.foundation.a_2.b(weighted.F(fillElement), this.listState.background, v2.h1_2.a);
            l3.i0_2 boxPolicy2 = j1.j_2.e(alignment, false);
            int compositeKeyHash3 = composer.J();
            c2.k2_2 slotTableRecord3 = composer.q();
            androidx.compose.ui.d_2 composed3 = androidx.compose.ui.c_2.c(backgroundSurface, composer);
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
            c2.m4.a(composer, boxPolicy2, setFactory);
            c2.m4.a(composer, slotTableRecord3, setDensity);
            if (composer.h() || !ut.n_2.a(composer.A(), compositeKeyHash3)) {
                j1.i1_2.b(compositeKeyHash3, composer, compositeKeyHash3, updateAction);
            }
            c2.m4.a(composer, composed3, setModifier);
            androidx.compose.ui.d_2 fillWidth2 = androidx.compose.foundation.layout.g_2.c(androidx.compose.ui.d_2.a_2.a, 1.0f);
            j1.t_2 rowScopeInstance2 = j1.r_2.a(verticalArrangement, verticalAlignTop, composer, 0);
            int compositeKeyHash4 = composer.J();
            c2.k2_2 slotTableRecord4 = composer.q();
            androidx.compose.ui.d_2 composed4 = androidx.compose.ui.c_2.c(fillWidth2, composer);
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
            c2.m4.a(composer, rowScopeInstance2, setFactory);
            c2.m4.a(composer, slotTableRecord4, setDensity);
            if (composer.h() || !ut.n_2.a(composer.A(), compositeKeyHash4)) {
                j1.i1_2.b(compositeKeyHash4, composer, compositeKeyHash4, updateAction);
            }
            c2.m4.a(composer, composed4, setModifier);
            // The view factory is created only once, on the sentinel check, and it does not depend
            // on any field.
            Object factoryRemembered = composer.A();
            if (factoryRemembered == emptyComposerValue) {
                factoryRemembered = new ContextMappingCallback(0);
                composer.t(factoryRemembered);
            }
            tt.l_2 viewFactory = (tt.l_2) factoryRemembered;
            androidx.compose.ui.d_2 viewModifier = j1.u_2.a(androidx.compose.ui.d_2.a_2.a, 1.0f).F(fillElement);
            // The non-short-circuit | makes every composer.C and composer.N check run even after
            // one is already true; pendingState is not among the checked inputs, so a new
            // pendingState alone does not rebuild the updater.
            boolean inputsChanged = composer.C(selection) | composer.C(this.sheetState) | composer.N(this.listState);
            c2.v1_2 loadingState = this.loading;
            boolean loadingChanged = inputsChanged | composer.N(loadingState);
            tt.p_2 itemAction = this.onItemAction;
            boolean itemActionChanged = loadingChanged | composer.N(itemAction);
            tt.l_2 tabSelect = this.onTabSelect;
            boolean tabSelectChanged = itemActionChanged | composer.N(tabSelect);
            Object updateRemembered = composer.A();
            c2.v1_2 pending = this.pendingState;
            if (tabSelectChanged || updateRemembered == emptyComposerValue) {
                updateRemembered = new StrokeStateUpdater(selection, this.sheetState, this.listState, itemAction, tabSelect, loadingState, pending);
                composer.t(updateRemembered);
            }
            // The hosted view uses the factory made once above together with the updater that
            // holds the current selection, state, colours, callbacks and state holders.
            androidx.compose.ui.viewinterop.a_2.a(viewFactory, viewModifier, (tt.l_2) updateRemembered, composer, 6, 0);
            float edgePadding = 12;
            float topPadding = 16;
            // The bar is filled to a height of 60 and then padded using 0, topPadding 16 and
            // edgePadding 12 twice.
            androidx.compose.ui.d_2 paddedBar = androidx.compose.foundation.layout.f_2.j(androidx.compose.foundation.layout.g_2.d(fillElement, 60), 0.0f, topPadding, edgePadding, edgePadding, 1);
            l3.i0_2 boxPolicy3 = j1.j_2.e(alignment, false);
            int compositeKeyHash5 = composer.J();
            c2.k2_2 slotTableRecord5 = composer.q();
            androidx.compose.ui.d_2 composed5 = androidx.compose.ui.c_2.c(paddedBar, composer);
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
            c2.m4.a(composer, boxPolicy3, setFactory);
            c2.m4.a(composer, slotTableRecord5, setDensity);
            if (composer.h() || !ut.n_2.a(composer.A(), compositeKeyHash5)) {
                j1.i1_2.b(compositeKeyHash5, composer, compositeKeyHash5, updateAction);
            }
            c2.m4.a(composer, composed5, setModifier);
            boolean bannerHidden = this.hideBanner;
            androidx.compose.foundation.layout.b_2 boxScope = androidx.compose.foundation.layout.b_2.a;
            // The button row appears only when hideBanner is false and at least one of canUndo,
            // canRedo, hasMask and hasResult is true; for example, all four false with hideBanner
            // false shows nothing, and the same group key is used as when hideBanner is true.
            if (!bannerHidden) {
                RemoveObjectUiState removeObjectUiState = this.sheetState;
                boolean canUndo = removeObjectUiState.canUndo;
                boolean canRedo = removeObjectUiState.canRedo;
                boolean hasMask = removeObjectUiState.hasMask;
                boolean hasResult = removeObjectUiState.hasResult;
                if (canUndo || canRedo || hasMask || hasResult) {
                    composer.O(871191967);
                    androidx.compose.ui.d_2 alignedModifier = boxScope.d(androidx.compose.ui.d_2.a_2.a, o2.b_2.a_2.f);
                    // The row places its children 10 apart.
                    j1.e1_2 rowPolicy = j1.c1_2.a(j1.d_2.g(10), o2.b_2.a_2.j, composer, 6);
                    int compositeKeyHash6 = composer.J();
                    c2.k2_2 slotTableRecord6 = composer.q();
                    androidx.compose.ui.d_2 composed6 = androidx.compose.ui.c_2.c(alignedModifier, composer);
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
                    c2.m4.a(composer, rowPolicy, setFactory);
                    c2.m4.a(composer, slotTableRecord6, setDensity);
                    if (composer.h() || !ut.n_2.a(composer.A(), compositeKeyHash6)) {
                        j1.i1_2.b(compositeKeyHash6, composer, compositeKeyHash6, updateAction);
                    }
                    c2.m4.a(composer, composed6, setModifier);
                    // Both buttons are disabled while sheetState reports that it is processing;
                    // the first button depends on canUndo and calls onShowA, and the second
                    // depends on canRedo and calls onShowB, and the two calls differ in their
                    // boolean and flag arguments.
                    RemoveObjectControlsKt.d(canUndo && !removeObjectUiState.isProcessing(), this.onShowA, false, composer, 0, 4);
                    RemoveObjectControlsKt.d(canRedo && !removeObjectUiState.isProcessing(), this.onShowB, true, composer, 384, 0);
                    // The toggle shows the Boolean currently held in loadingState; its setter is
                    // rebuilt only when composer.N(loadingState) reports a change or no setter is
                    // stored yet.
                    boolean booleanValue = ((Boolean) loadingState.getValue()).booleanValue();
                    boolean loadingStateChanged = composer.N(loadingState);
                    Object toggleRemembered = composer.A();
                    if (loadingStateChanged || toggleRemembered == emptyComposerValue) {
                        toggleRemembered = new BooleanValueSetter(loadingState);
                        composer.t(toggleRemembered);
                    }
                    RemoveObjectControlsKt.a(this.canPreview, booleanValue, (tt.l_2) toggleRemembered, composer, 3072);
                    composer.u();
                } else {
                    composer.O(865566211);
                }
            } else {
                composer.O(865566211);
            }
            // These close calls end, in this order, the group opened by O, then the bar box, then
            // the inner row, so the next block belongs to the coloured box.
            composer.I();
            composer.u();
            composer.u();
            if (this.sheetState.showActions) {
                composer.O(-368428752);
                boolean notProcessing = !this.sheetState.isProcessing();
                // For example, with enabled true and no processing, a mode of MANUAL still gives
                // showClose false, because the close action also requires mode to be null.
                boolean showClose = this.enabled && !this.sheetState.isProcessing() && this.mode == null;
                boolean hideBannerChanged = composer.c(this.hideBanner);
                tt.a_2 showOptions = this.onShowOptions;
                boolean showOptionsChanged = hideBannerChanged | composer.N(showOptions);
                tt.a_2 hide = this.onHide;
                boolean hideChanged = showOptionsChanged | composer.N(hide);
                Object runnerRemembered = composer.A();
                // The runner is rebuilt when hideBanner, onShowOptions or onHide changes, so it
                // always holds the current three values.
                if (hideChanged || runnerRemembered == emptyComposerValue) {
                    runnerRemembered = new ConditionalRunner(this.hideBanner, showOptions, hide);
                    composer.t(runnerRemembered);
                }
                RemoveObjectPopupKt.b(this.hideBanner, notProcessing, showClose, (tt.a_2) runnerRemembered, showOptions, boxScope.f(), composer, 0);
            } else {
                composer.O(-374672121);
            }
            composer.I();
            // This closes the coloured box, so the toolbar below becomes the column's last child.
            composer.u();
            // Both callbacks here are created only on the sentinel check, so they keep the
            // pendingState, manualState and autoState that were present on the first pass, even if
            // later instances carry other holders.
            Object colorRemembered = composer.A();
            if (colorRemembered == emptyComposerValue) {
                colorRemembered = new ColorUpdateAction(pending, 0);
                composer.t(colorRemembered);
            }
            tt.l_2 colorUpdateAction = (tt.l_2) colorRemembered;
            Object boundsRemembered = composer.A();
            c2.v1_2 manual = this.manualState;
            c2.v1_2 auto = this.autoState;
            if (boundsRemembered == emptyComposerValue) {
                boundsRemembered = new ModeBoundsCallback(manual, auto);
                composer.t(boundsRemembered);
            }
            // The toolbar receives onTabSelect, which is also used by StrokeStateUpdater, so tab
            // changes go to the same callback from both places.
            RemoveObjectToolbarKt.e(this.sheetState, this.onItemClick, this.onAction, this.onPageChange, colorUpdateAction, this.onTabSelect, this.onRetry, null, (tt.p_2) boundsRemembered, composer, 100687880);
            // This closes the column; the overlay below is placed in the outer box.
            composer.u();
            // A mode of MANUAL reads manualState and any other mode, including null, reads
            // autoState; the overlay is drawn only when mode is non-null and the value read is
            // non-null.
            u2.e_2 presetByMode = this.mode == AssistantMode.MANUAL ? (u2.e_2) manual.getValue() : (u2.e_2) auto.getValue();
            if (this.mode == null || presetByMode == null) {
                composer.O(1718151147);
            } else {
                composer.O(1725558535);
                ModeOverlayKt.b(this.mode, presetByMode, this.onClose, boxScope.f(), composer, 0);
            }
            composer.I();
            // This closes the outer box, which was the first container opened.
            composer.u();
        } else {
            composer.H();
        }
        return et.i0_2.a;
    }
}
