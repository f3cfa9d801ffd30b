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




import app.avg.result.ComparisonRowContent;
import app.ui.compose.ModifierExtKt;

public final class ScaffoldContent implements kotlin.jvm.functions.Function3 {
    public final float topPadding;
    /**
     * Shared with SizeReporter, OverlayContent, ComparisonRowContent and ScaleSlideCallbacks; its
     * peekHeightAnimatable and dragHandleAnimatable values go straight into ScaleSlideSheet.
     */
    public final ScaleSlideState sheetState;
    public final VisibilityState bottomSheetVisibility;
    public final androidx.compose.runtime.internal.ComposableLambda sheetContent;
    public final androidx.compose.foundation.layout.PaddingValues contentPadding;
    public final float sheetPeek;
    public final SheetMetrics sheetMetrics;
    public final androidx.compose.runtime.internal.ComposableLambda fabContent;
    /**
     * Its value must be a SheetOffset: it is cast three times, for cornerRadius, slideOffset and
     * the argument handed to overlayContent.
     */
    public final androidx.compose.runtime.State sheetOffsetState;
    public final androidx.compose.runtime.State contentOffsetState;
    public final androidx.compose.runtime.internal.ComposableLambda topBarContent;
    public final androidx.compose.runtime.internal.ComposableLambda snackbarContent;
    public final androidx.compose.runtime.internal.ComposableLambda overlayContent;

    public ScaffoldContent(float topPadding, ScaleSlideState sheetState, VisibilityState bottomSheetVisibility,
            androidx.compose.runtime.internal.ComposableLambda sheetContent, androidx.compose.foundation.layout.PaddingValues contentPadding, float sheetPeek, SheetMetrics sheetMetrics, androidx.compose.runtime.internal.ComposableLambda fabContent,
            androidx.compose.runtime.State sheetOffsetState, androidx.compose.runtime.State contentOffsetState, androidx.compose.runtime.internal.ComposableLambda topBarContent, androidx.compose.runtime.internal.ComposableLambda snackbarContent,
            androidx.compose.runtime.internal.ComposableLambda overlayContent) {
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
    public final Object invoke(Object p0, Object p1, Object p2) {
        androidx.compose.foundation.layout.PaddingValues paddingValues = (androidx.compose.foundation.layout.PaddingValues) p0;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
        int changed = (Integer) p2;

        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(paddingValues, "paddingValues");

        // When neither bit 2 nor bit 4 of the mask is set, the mask is completed from N on
        // paddingValues: 4 when N returns true, 2 otherwise. A caller that already sets either
        // bit, such as PaddedSurface with 6, skips N.
        if ((changed & 6) == 0) {

            if (composer.changedInstance(paddingValues)) {
                changed |= 4;
            } else {
                changed |= 2;
            }
        }

        // The body runs only when s accepts bit 1 and (changed & 0x13) != 18; otherwise only H is
        // called. Example: a mask of 18 gives false as the second argument, while 20 gives true
        // because 20 & 0x13 is 16.
        if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {

            androidx.compose.ui.Modifier.Companion companion = androidx.compose.ui.Modifier.Companion;

            androidx.compose.ui.Modifier scaffoldModifier =
                    androidx.compose.foundation.layout.SizeKt.fillMaxSize(
                            app.ui.compose.JvmCompose.padding(androidx.compose.foundation.layout.PaddingKt.padding(companion, paddingValues), 0.0f, topPadding, 0.0f, 0.0f),
                            1.0F);

            ScaleSlideState state = sheetState;
            boolean stateChanged = composer.changedInstance(state);
            Object sizeCallback = composer.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();

            // A new SizeReporter is made and passed to t only when N returns true for state or A
            // returns the marker c2.j_2.a_2.a. Otherwise the object from A is reused, and it must
            // be a kotlin.jvm.functions.Function1 for the cast below.
            if (stateChanged || sizeCallback == empty) {
                sizeCallback = new SizeReporter(state);
                composer.updateRememberedValue(sizeCallback);
            }

            androidx.compose.ui.Modifier measured = androidx.compose.ui.layout.OnRemeasuredModifierKt.onSizeChanged(scaffoldModifier, (kotlin.jvm.functions.Function1) sizeCallback);
            androidx.compose.ui.Alignment alignment = androidx.compose.ui.Alignment.Companion.getTopStart();
            androidx.compose.ui.layout.MeasurePolicy measurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(alignment, false);
            int density = composer.getCompoundKeyHash();

            androidx.compose.runtime.CompositionLocalMap localCompositionLocalMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, measured);

            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();

            kotlin.jvm.functions.Function0 applierFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            // With a null l(), c2.g_2.f() is called and throw null follows, so execution never
            // passes this check while l() is null.
            if (composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }

            composer.startReusableNode();

            if (composer.getInserting()) {
                composer.createNode(applierFactory);

            } else {
                composer.useNode();
            }

            kotlin.jvm.functions.Function2 setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
            app.ui.compose.JvmCompose.set(composer, measurePolicy, setMeasurePolicy);
            kotlin.jvm.functions.Function2 setLocalMap = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            app.ui.compose.JvmCompose.set(composer, localCompositionLocalMap, setLocalMap);

            kotlin.jvm.functions.Function2 intrinsicMinWidth = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();

            // i1_2.b runs only when h() is true or kotlin.jvm.internal.Intrinsics.areEqual of A() and the int from J returns
            // false.
            if ((composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), density))) {

                composer.updateRememberedValue(density); composer.apply(density, intrinsicMinWidth);
            }

            kotlin.jvm.functions.Function2 offset = androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier();

            app.ui.compose.JvmCompose.set(composer, materialized, offset);

            VisibilityState visibility = this.bottomSheetVisibility;
            boolean isGone = !((Boolean) visibility.visible.getValue());

            if (isGone) {
                composer.startReplaceGroup(-145007824);
                this.sheetContent.invoke(composer, 0);

            } else {
                composer.startReplaceGroup(-159419879);
            }

            composer.endReplaceGroup();

            androidx.compose.ui.Modifier visiblePadded =
                    androidx.compose.foundation.layout.PaddingKt.padding(companion, this.contentPadding);

            // visible is read a second time here, so drawWithEffect gets the same negation as
            // isGone unless the value changes between the two reads.
            androidx.compose.ui.Modifier hiddenDismissible =
                    ModifierExtKt.drawWithEffect(
                            visiblePadded, !((Boolean) visibility.visible.getValue()));

            androidx.compose.runtime.State offsetState = this.sheetOffsetState;

            SheetOffset sheetOffset = (SheetOffset) offsetState.getValue();
            float cornerRadius = sheetOffset.cornerRadius;

            SheetOffset sheetOffsetR = (SheetOffset) offsetState.getValue();
            float cornerSlideOffset = sheetOffsetR.slideOffset;

            float cornerX = state.peekHeightAnimatable.f();

            float cornerY = state.dragHandleAnimatable.f();

            float scaleOffset = ((Number) this.contentOffsetState.getValue()).floatValue();

            float cornerScale = this.sheetMetrics.cornerScale;

            androidx.compose.ui.Modifier sheetModifier = hiddenDismissible;
            // topBarContent is wrapped in OverlayContent, and snackbarContent in
            // ComparisonRowContent with offsetState, state and 1. Each wrapper goes through
            // k2.g_2.c under its own int key to become a slot argument.
            OverlayContent scaffoldSlot =
                    new OverlayContent(state, this.topBarContent);

            androidx.compose.runtime.internal.ComposableLambda topContent = androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1001762937, true, scaffoldSlot, composer, 54);

            ComparisonRowContent comparisonRow =
                    new ComparisonRowContent(this.snackbarContent, offsetState, state, 1);

            androidx.compose.runtime.internal.ComposableLambda comparisonContent = androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-635883991, true, comparisonRow, composer, 54);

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

            androidx.compose.ui.Modifier revealed =
                    androidx.compose.ui.ZIndexModifierKt.zIndex(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(androidx.compose.ui.Modifier.Companion, 1.0F), 1.0F);

            // ScaleSlideCallbacks(state, 0) is cached under the same N and A test used for the
            // SizeReporter.
            boolean stateChangedAgain = composer.changedInstance(state);
            Object innerCallback = composer.rememberedValue();

            if (stateChangedAgain || innerCallback == empty) {
                innerCallback = new ScaleSlideCallbacks(state, 0);
                composer.updateRememberedValue(innerCallback);
            }

            androidx.compose.ui.Modifier visible = androidx.compose.ui.layout.OnRemeasuredModifierKt.onSizeChanged(revealed, (kotlin.jvm.functions.Function1) innerCallback);

            // The second node reuses alignment, applierFactory and the setter objects fetched for
            // the first; only the measure policy, the J value, the local map and the materialized
            // modifier are taken anew.
            androidx.compose.ui.layout.MeasurePolicy measurePolicyR = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(alignment, false);
            int densityR = composer.getCompoundKeyHash();

            androidx.compose.runtime.CompositionLocalMap localCompositionLocalMapR = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materializedR = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, visible);

            if (composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }

            composer.startReusableNode();

            if (composer.getInserting()) {
                composer.createNode(applierFactory);

            } else {
                composer.useNode();
            }

            app.ui.compose.JvmCompose.set(composer, measurePolicyR, setMeasurePolicy);
            app.ui.compose.JvmCompose.set(composer, localCompositionLocalMapR, setLocalMap);

            if ((composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), densityR))) {

                composer.updateRememberedValue(densityR); composer.apply(densityR, intrinsicMinWidth);
            }

            app.ui.compose.JvmCompose.set(composer, materializedR, offset);

            // overlayContent receives the current SheetOffset and a mask of 0, inside the second
            // node.
            SheetOffset animOffset = (SheetOffset) offsetState.getValue();
            this.overlayContent.invoke(animOffset, composer, 0);

            // There is one u call here for each F call above; the else branch calls neither.
            composer.endNode();
            composer.endNode();

        } else {
            composer.skipToGroupEnd();
        }

        return kotlin.Unit.INSTANCE;
    }

}
