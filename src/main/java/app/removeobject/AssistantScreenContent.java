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

import androidx.compose.ui.semantics.ClearAndSetSemanticsElement;

import java.util.concurrent.atomic.AtomicInteger;

import app.theme.AppColors;

/**
 * Holds only final fields set once by the constructor; j reads them and never writes them, so one
 * instance gives the same layout for the same field values and the same state contents.
 */
public final class AssistantScreenContent implements kotlin.jvm.functions.Function3 {
    /**
     * A null mode has three effects: the column keeps its own semantics, showClose can become
     * true, and no mode overlay is drawn.
     */
    public final AssistantMode mode;
    public final kotlin.jvm.functions.Function0 onClose;
    public final RemoveObjectUiState sheetState;
    /**
     * Only checked for null before going to the controls, and also passed whole to
     * StrokeStateUpdater.
     */
    public final RemoveObjectDocument selection;
    public final kotlin.jvm.functions.Function0 onDismiss;
    public final kotlin.jvm.functions.Function0 onConfirm;
    public final AppColors listState;
    public final kotlin.jvm.functions.Function1 onItemClick;
    public final kotlin.jvm.functions.Function1 onAction;
    public final kotlin.jvm.functions.Function1 onPageChange;
    public final kotlin.jvm.functions.Function1 onTabSelect;
    public final kotlin.jvm.functions.Function0 onRetry;
    /**
     * When true, the button row in the bar is never shown; the value is also passed to the popup
     * and to ConditionalRunner.
     */
    public final boolean hideBanner;
    public final boolean enabled;
    public final kotlin.jvm.functions.Function0 onShowOptions;
    public final kotlin.jvm.functions.Function0 onHide;
    /**
     * Holds a Boolean that is read with getValue for the preview toggle; the same holder goes to
     * StrokeStateUpdater and BooleanValueSetter.
     */
    public final androidx.compose.runtime.MutableState loading;
    public final kotlin.jvm.functions.Function2 onItemAction;
    /**
     * Shared by StrokeStateUpdater and ColorUpdateAction, so both act on one holder.
     */
    public final androidx.compose.runtime.MutableState pendingState;
    public final kotlin.jvm.functions.Function0 onShowA;
    public final kotlin.jvm.functions.Function0 onShowB;
    public final boolean canPreview;
    /**
     * manualState and autoState both hold androidx.compose.ui.geometry.Rect values; j reads one of them depending on whether
     * mode is MANUAL.
     */
    public final androidx.compose.runtime.MutableState manualState;
    public final androidx.compose.runtime.MutableState autoState;

    /**
     * Stores every argument as given, with no checks; selection and mode may be null, and j
     * handles both cases.
     */
    public AssistantScreenContent(AssistantMode mode, kotlin.jvm.functions.Function0 onClose, RemoveObjectUiState sheetState, RemoveObjectDocument selection, kotlin.jvm.functions.Function0 onDismiss, kotlin.jvm.functions.Function0 onConfirm, AppColors listState, kotlin.jvm.functions.Function1 onItemClick, kotlin.jvm.functions.Function1 onAction, kotlin.jvm.functions.Function1 onPageChange, kotlin.jvm.functions.Function1 onTabSelect, kotlin.jvm.functions.Function0 onRetry, boolean hideBanner, boolean enabled, kotlin.jvm.functions.Function0 onShowOptions, kotlin.jvm.functions.Function0 onHide, androidx.compose.runtime.MutableState loading, kotlin.jvm.functions.Function2 onItemAction, androidx.compose.runtime.MutableState pendingState, kotlin.jvm.functions.Function0 onShowA, kotlin.jvm.functions.Function0 onShowB, boolean canPreview, androidx.compose.runtime.MutableState manualState, androidx.compose.runtime.MutableState autoState) {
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
     * returns kotlin.Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        androidx.compose.foundation.layout.PaddingValues paddingValues = (androidx.compose.foundation.layout.PaddingValues) obj;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(paddingValues, "padding");
        // When bits 2 and 4 of intValue are both clear, either 4 or 2 is ORed in, depending on
        // composer.N(paddingValues); for example, 0 becomes 4 when that call is true and 2 when it
        // is false.
        if ((intValue & 6) == 0) {
            intValue |= composer.changedInstance(paddingValues) ? 4 : 2;
        }
        // The second argument is false only when bits 16, 2 and 1 are exactly 16 and 2; for
        // example, 18 gives false, while 4 or 19 give true; if composer.s returns false, nothing
        // is laid out and only composer.H() runs.
        if (composer.shouldExecute((intValue & 19) != 18, intValue & 1)) {
            // The outer box spans the full width (factor 1.0f) before the padding is applied, so
            // the padding insets a full-width area.
            androidx.compose.ui.Modifier paddedModifier = androidx.compose.foundation.layout.PaddingKt.padding(androidx.compose.foundation.layout.SizeKt.fillMaxSize(androidx.compose.ui.Modifier.Companion, 1.0f), paddingValues);
            androidx.compose.ui.Alignment alignment = androidx.compose.ui.Alignment.Companion.getTopStart();
            androidx.compose.ui.layout.MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(alignment, false);
            int compositeKeyHash = composer.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap slotTableRecord = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier composed = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, paddedModifier);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 constructor = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            // A null result from composer.l() makes c2.g_2.f() run, followed by throw null, so the
            // sequence below only runs when that value is present.
            if (composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            // Each container is opened the same way: composer.F(), then G with the constructor
            // when composer.h() is true, or r() otherwise; then the policy, the slot record, the
            // key hash and the modifier are applied in that order.
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            kotlin.jvm.functions.Function2 setFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
            app.ui.compose.JvmCompose.set(composer, boxPolicy, setFactory);
            kotlin.jvm.functions.Function2 setDensity = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            app.ui.compose.JvmCompose.set(composer, slotTableRecord, setDensity);
            kotlin.jvm.functions.Function2 updateAction = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key-hash update runs when composer.h() is true or when the stored value no
            // longer equals compositeKeyHash.
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash)) {
                composer.updateRememberedValue(compositeKeyHash); composer.apply(compositeKeyHash, updateAction);
            }
            kotlin.jvm.functions.Function2 setModifier = androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier();
            app.ui.compose.JvmCompose.set(composer, composed, setModifier);
            AssistantMode mode = this.mode;
            androidx.compose.ui.Modifier fillWidth = androidx.compose.foundation.layout.SizeKt.fillMaxSize(androidx.compose.ui.Modifier.Companion, 1.0f);
            Object emptyComposerValue = androidx.compose.runtime.Composer.Companion.getEmpty();
            androidx.compose.ui.Modifier rootSemantics;
            // With no mode, the column gets the plain modifier; with a mode, it gets a
            // ClearAndSetSemanticsElement built from ClearSemanticsCallback, which replaces the
            // semantics of the column's children.
            if (mode == null) {
                composer.startReplaceGroup(609750143);
                composer.endReplaceGroup();
                rootSemantics = androidx.compose.ui.Modifier.Companion;
            } else {
                composer.startReplaceGroup(609750894);
                Object semanticsRemembered = composer.rememberedValue();
                // The callback object is built only when composer.A() returns the empty sentinel,
                // and it is then stored with composer.t.
                if (semanticsRemembered == emptyComposerValue) {
                    semanticsRemembered = new ClearSemanticsCallback();
                    composer.updateRememberedValue(semanticsRemembered);
                }
                kotlin.jvm.functions.Function1 semanticsBlock = (kotlin.jvm.functions.Function1) semanticsRemembered;
                rootSemantics = androidx.compose.ui.semantics.SemanticsModifierKt.clearAndSetSemantics(androidx.compose.ui.Modifier.Companion, semanticsBlock);
                composer.endReplaceGroup();
            }
            androidx.compose.ui.Modifier modifier = fillWidth.then(rootSemantics);
            androidx.compose.foundation.layout.Arrangement.Vertical verticalArrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop();
            androidx.compose.ui.Alignment.Horizontal verticalAlignTop = androidx.compose.ui.Alignment.Companion.getStart();
            androidx.compose.ui.layout.MeasurePolicy rowScopeInstance = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(verticalArrangement, verticalAlignTop, composer, 0);
            int compositeKeyHash2 = composer.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap slotTableRecord2 = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier composed2 = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, modifier);
            if (composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            app.ui.compose.JvmCompose.set(composer, rowScopeInstance, setFactory);
            app.ui.compose.JvmCompose.set(composer, slotTableRecord2, setDensity);
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash2)) {
                composer.updateRememberedValue(compositeKeyHash2); composer.apply(compositeKeyHash2, updateAction);
            }
            app.ui.compose.JvmCompose.set(composer, composed2, setModifier);
            RemoveObjectDocument selection = this.selection;
            // The controls receive a flag that is true only when selection is non-null, not the
            // selection itself.
            RemoveObjectControlsKt.c(this.sheetState, selection != null, this.onDismiss, this.onConfirm, composer, 8);
            // Weight 1.0f makes this box take the column height left over after the controls, and
            // it is also filled and painted with listState.background.
            androidx.compose.ui.Modifier weighted = androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE.weight(androidx.compose.ui.Modifier.Companion, 1.0f, true);
            androidx.compose.ui.Modifier fillElement = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(androidx.compose.ui.Modifier.Companion, 1.0F);
            androidx.compose.ui.Modifier backgroundSurface = app.ui.compose.JvmCompose.background(weighted.then(fillElement), this.listState.background, androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape());
            androidx.compose.ui.layout.MeasurePolicy boxPolicy2 = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(alignment, false);
            int compositeKeyHash3 = composer.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap slotTableRecord3 = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier composed3 = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, backgroundSurface);
            if (composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            app.ui.compose.JvmCompose.set(composer, boxPolicy2, setFactory);
            app.ui.compose.JvmCompose.set(composer, slotTableRecord3, setDensity);
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash3)) {
                composer.updateRememberedValue(compositeKeyHash3); composer.apply(compositeKeyHash3, updateAction);
            }
            app.ui.compose.JvmCompose.set(composer, composed3, setModifier);
            androidx.compose.ui.Modifier fillWidth2 = androidx.compose.foundation.layout.SizeKt.fillMaxSize(androidx.compose.ui.Modifier.Companion, 1.0f);
            androidx.compose.ui.layout.MeasurePolicy rowScopeInstance2 = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(verticalArrangement, verticalAlignTop, composer, 0);
            int compositeKeyHash4 = composer.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap slotTableRecord4 = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier composed4 = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, fillWidth2);
            if (composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            app.ui.compose.JvmCompose.set(composer, rowScopeInstance2, setFactory);
            app.ui.compose.JvmCompose.set(composer, slotTableRecord4, setDensity);
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash4)) {
                composer.updateRememberedValue(compositeKeyHash4); composer.apply(compositeKeyHash4, updateAction);
            }
            app.ui.compose.JvmCompose.set(composer, composed4, setModifier);
            // The view factory is created only once, on the sentinel check, and it does not depend
            // on any field.
            Object factoryRemembered = composer.rememberedValue();
            if (factoryRemembered == emptyComposerValue) {
                factoryRemembered = new ContextMappingCallback(0);
                composer.updateRememberedValue(factoryRemembered);
            }
            kotlin.jvm.functions.Function1 viewFactory = (kotlin.jvm.functions.Function1) factoryRemembered;
            androidx.compose.ui.Modifier viewModifier = androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE.weight(androidx.compose.ui.Modifier.Companion, 1.0f, true).then(fillElement);
            // The non-short-circuit | makes every composer.C and composer.N check run even after
            // one is already true; pendingState is not among the checked inputs, so a new
            // pendingState alone does not rebuild the updater.
            boolean inputsChanged = composer.changed(selection) | composer.changed(this.sheetState) | composer.changedInstance(this.listState);
            androidx.compose.runtime.MutableState loadingState = this.loading;
            boolean loadingChanged = inputsChanged | composer.changedInstance(loadingState);
            kotlin.jvm.functions.Function2 itemAction = this.onItemAction;
            boolean itemActionChanged = loadingChanged | composer.changedInstance(itemAction);
            kotlin.jvm.functions.Function1 tabSelect = this.onTabSelect;
            boolean tabSelectChanged = itemActionChanged | composer.changedInstance(tabSelect);
            Object updateRemembered = composer.rememberedValue();
            androidx.compose.runtime.MutableState pending = this.pendingState;
            if (tabSelectChanged || updateRemembered == emptyComposerValue) {
                updateRemembered = new StrokeStateUpdater(selection, this.sheetState, this.listState, itemAction, tabSelect, loadingState, pending);
                composer.updateRememberedValue(updateRemembered);
            }
            // The hosted view uses the factory made once above together with the updater that
            // holds the current selection, state, colours, callbacks and state holders.
            androidx.compose.ui.viewinterop.AndroidView_androidKt.AndroidView(viewFactory, viewModifier, (kotlin.jvm.functions.Function1) updateRemembered, composer, 6, 0);
            float edgePadding = 12;
            float topPadding = 16;
            // The bar is filled to a height of 60 and then padded using 0, topPadding 16 and
            // edgePadding 12 twice.
            androidx.compose.ui.Modifier paddedBar = app.ui.compose.JvmCompose.padding(app.ui.compose.JvmCompose.height(fillElement, 60), 0.0f, topPadding, edgePadding, edgePadding);
            androidx.compose.ui.layout.MeasurePolicy boxPolicy3 = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(alignment, false);
            int compositeKeyHash5 = composer.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap slotTableRecord5 = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier composed5 = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, paddedBar);
            if (composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            app.ui.compose.JvmCompose.set(composer, boxPolicy3, setFactory);
            app.ui.compose.JvmCompose.set(composer, slotTableRecord5, setDensity);
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash5)) {
                composer.updateRememberedValue(compositeKeyHash5); composer.apply(compositeKeyHash5, updateAction);
            }
            app.ui.compose.JvmCompose.set(composer, composed5, setModifier);
            boolean bannerHidden = this.hideBanner;
            androidx.compose.foundation.layout.BoxScopeInstance boxScope = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE;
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
                    composer.startReplaceGroup(871191967);
                    androidx.compose.ui.Modifier alignedModifier = boxScope.align(androidx.compose.ui.Modifier.Companion, androidx.compose.ui.Alignment.Companion.getCenterEnd());
                    // The row places its children 10 apart.
                    androidx.compose.ui.layout.MeasurePolicy rowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(app.ui.compose.JvmCompose.spacedBy(10), androidx.compose.ui.Alignment.Companion.getTop(), composer, 6);
                    int compositeKeyHash6 = composer.getCompoundKeyHash();
                    androidx.compose.runtime.CompositionLocalMap slotTableRecord6 = composer.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier composed6 = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, alignedModifier);
                    if (composer.getApplier() == null) {
                        androidx.compose.runtime.ComposablesKt.invalidApplier();
                        throw null;
                    }
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    app.ui.compose.JvmCompose.set(composer, rowPolicy, setFactory);
                    app.ui.compose.JvmCompose.set(composer, slotTableRecord6, setDensity);
                    if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash6)) {
                        composer.updateRememberedValue(compositeKeyHash6); composer.apply(compositeKeyHash6, updateAction);
                    }
                    app.ui.compose.JvmCompose.set(composer, composed6, setModifier);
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
                    boolean loadingStateChanged = composer.changedInstance(loadingState);
                    Object toggleRemembered = composer.rememberedValue();
                    if (loadingStateChanged || toggleRemembered == emptyComposerValue) {
                        toggleRemembered = new BooleanValueSetter(loadingState);
                        composer.updateRememberedValue(toggleRemembered);
                    }
                    RemoveObjectControlsKt.a(this.canPreview, booleanValue, (kotlin.jvm.functions.Function1) toggleRemembered, composer, 3072);
                    composer.endNode();
                } else {
                    composer.startReplaceGroup(865566211);
                }
            } else {
                composer.startReplaceGroup(865566211);
            }
            // These close calls end, in this order, the group opened by O, then the bar box, then
            // the inner row, so the next block belongs to the coloured box.
            composer.endReplaceGroup();
            composer.endNode();
            composer.endNode();
            if (this.sheetState.showActions) {
                composer.startReplaceGroup(-368428752);
                boolean notProcessing = !this.sheetState.isProcessing();
                // For example, with enabled true and no processing, a mode of MANUAL still gives
                // showClose false, because the close action also requires mode to be null.
                boolean showClose = this.enabled && !this.sheetState.isProcessing() && this.mode == null;
                boolean hideBannerChanged = composer.changed(this.hideBanner);
                kotlin.jvm.functions.Function0 showOptions = this.onShowOptions;
                boolean showOptionsChanged = hideBannerChanged | composer.changedInstance(showOptions);
                kotlin.jvm.functions.Function0 hide = this.onHide;
                boolean hideChanged = showOptionsChanged | composer.changedInstance(hide);
                Object runnerRemembered = composer.rememberedValue();
                // The runner is rebuilt when hideBanner, onShowOptions or onHide changes, so it
                // always holds the current three values.
                if (hideChanged || runnerRemembered == emptyComposerValue) {
                    runnerRemembered = new ConditionalRunner(this.hideBanner, showOptions, hide);
                    composer.updateRememberedValue(runnerRemembered);
                }
                RemoveObjectPopupKt.b(this.hideBanner, notProcessing, showClose, (kotlin.jvm.functions.Function0) runnerRemembered, showOptions, boxScope.f(), composer, 0);
            } else {
                composer.startReplaceGroup(-374672121);
            }
            composer.endReplaceGroup();
            // This closes the coloured box, so the toolbar below becomes the column's last child.
            composer.endNode();
            // Both callbacks here are created only on the sentinel check, so they keep the
            // pendingState, manualState and autoState that were present on the first pass, even if
            // later instances carry other holders.
            Object colorRemembered = composer.rememberedValue();
            if (colorRemembered == emptyComposerValue) {
                colorRemembered = new ColorUpdateAction(pending, 0);
                composer.updateRememberedValue(colorRemembered);
            }
            kotlin.jvm.functions.Function1 colorUpdateAction = (kotlin.jvm.functions.Function1) colorRemembered;
            Object boundsRemembered = composer.rememberedValue();
            androidx.compose.runtime.MutableState manual = this.manualState;
            androidx.compose.runtime.MutableState auto = this.autoState;
            if (boundsRemembered == emptyComposerValue) {
                boundsRemembered = new ModeBoundsCallback(manual, auto);
                composer.updateRememberedValue(boundsRemembered);
            }
            // The toolbar receives onTabSelect, which is also used by StrokeStateUpdater, so tab
            // changes go to the same callback from both places.
            RemoveObjectToolbarKt.e(this.sheetState, this.onItemClick, this.onAction, this.onPageChange, colorUpdateAction, this.onTabSelect, this.onRetry, null, (kotlin.jvm.functions.Function2) boundsRemembered, composer, 100687880);
            // This closes the column; the overlay below is placed in the outer box.
            composer.endNode();
            // A mode of MANUAL reads manualState and any other mode, including null, reads
            // autoState; the overlay is drawn only when mode is non-null and the value read is
            // non-null.
            androidx.compose.ui.geometry.Rect presetByMode = this.mode == AssistantMode.MANUAL ? (androidx.compose.ui.geometry.Rect) manual.getValue() : (androidx.compose.ui.geometry.Rect) auto.getValue();
            if (this.mode == null || presetByMode == null) {
                composer.startReplaceGroup(1718151147);
            } else {
                composer.startReplaceGroup(1725558535);
                ModeOverlayKt.b(this.mode, presetByMode, this.onClose, boxScope.f(), composer, 0);
            }
            composer.endReplaceGroup();
            // This closes the outer box, which was the first container opened.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
