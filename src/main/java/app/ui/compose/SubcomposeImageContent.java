/*
 * Chooses what SubcomposeAsyncImage shows for each painter state: a centred progress spinner while
 * loading, a tappable placeholder image on error, an optional spinner before loading starts, and
 * the loaded image on success. Each branch opens its own replaceable group, and the box branches
 * build a layout node by hand, so groups and nodes must stay balanced across recompositions. The
 * error placeholder shares stateHolder and visibleState with a pointer handler, so a tap on it can
 * change state read elsewhere.
 */
package app.ui.compose;

import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.ProgressIndicatorKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import app.theme.AppColors;
import app.theme.ProviderTheme;
import coil.compose.AsyncImagePainter;
import coil.compose.SubcomposeAsyncImageKt;
import coil.compose.SubcomposeAsyncImageScope;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class SubcomposeImageContent implements Function3 {
    /**
     * Drawable resource id for the error placeholder, passed to painterResource.
     */
    public final int flags;
    /**
     * When true, a spinner is also shown in the Empty state, before any request has started.
     */
    public final boolean showProgress;
    public final MutableIntState stateHolder;
    /**
     * Used only to size the error placeholder image.
     */
    public final long duration;
    /**
     * Size for the loading and empty-state spinner boxes.
     */
    public final long size;
    public final MutableState visibleState;

    public SubcomposeImageContent(long j, boolean z, int i, long j2, MutableIntState mutableIntState, MutableState mutableState) {
        this.size = j;
        this.showProgress = z;
        this.flags = i;
        this.duration = j2;
        this.stateHolder = mutableIntState;
        this.visibleState = mutableState;
    }

    @Override // Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Unit unit = Unit.INSTANCE;
        SubcomposeAsyncImageScope imageScope = (SubcomposeAsyncImageScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(imageScope, "$this$SubcomposeAsyncImage");
        // Records the scope's changed bits as 4 or 2 when the caller left them unset, so the skip
        // test below can see whether the scope changed.
        if ((intValue & 6) == 0) {
            intValue |= composer.changed(imageScope) ? 4 : 2;
        }
        if (composer.shouldExecute((intValue & 19) != 18, intValue & 1)) {
            // Reads the painter state during composition, so a change of state triggers
            // recomposition and a switch to another branch.
            AsyncImagePainter.State imageResult = imageScope.getPainter().getState();
            boolean z = imageResult instanceof AsyncImagePainter.State.Loading;
            long j = this.size;
            Alignment alignmentVertical = Alignment.Companion.getCenter();
            Modifier.Companion companion = Modifier.Companion;
            if (z) {
                // Each branch uses its own group key so the composer can tell branches apart and
                // replace one branch's content with another's when the state changes.
                composer.startReplaceableGroup(-790019374);
                // The box is sized from size and centres its content, so the 20 unit spinner sits
                // in the middle of the slot.
                Modifier modifier = app.ui.compose.JvmCompose.dpSize(companion, j);
                MeasurePolicy boxMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignmentVertical, false);
                int compoundKeyHash = composer.getCompoundKeyHash();
                CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
                Modifier materialize = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, modifier);
                ComposeUiNode.Companion.getClass();
                Function0 composeNodeFactory = ComposeUiNode.Companion.getConstructor();
                // A missing applier means the node cannot be attached; invalidApplier throws
                // rather than continuing.
                if (composer.getApplier() == null) {
                    ComposablesKt.invalidApplier();
                    throw null;
                }
                // On first insertion a new layout node is created from the factory; on
                // recomposition the existing node is reused and only its properties are updated.
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(composeNodeFactory);
                } else {
                    composer.useNode();
                }
                // Updater.set writes a property only when it differs from the stored value, so
                // unchanged policies and locals cost no work.
                app.ui.compose.JvmCompose.set(composer, boxMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                app.ui.compose.JvmCompose.set(composer, currentCompositionLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                Function2 composeSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
                // The key hash is written when inserting or when it differs from the value
                // remembered in the slot; this keeps saved state and locals tied to this position.
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(compoundKeyHash))) {
                    composer.updateRememberedValue(compoundKeyHash); composer.apply(compoundKeyHash, composeSetter);
                }
                app.ui.compose.JvmCompose.set(composer, materialize, ComposeUiNode.Companion.getSetModifier());
                long progressColor = ((AppColors) composer.consume(ProviderTheme.LocalAppColors)).progress;
                // Draws a spinner 20 units wide with stroke 2 in the theme's progress colour; the
                // trailing integers are its changed and default bitmasks.
                app.ui.compose.JvmCompose.CircularProgressIndicator(app.ui.compose.JvmCompose.size(companion, 20), progressColor, 2, 0L, 0, composer, 390, 24);
                // endNode closes the node opened by startReusableNode and must come before
                // endReplaceableGroup, or the slot table is left unbalanced.
                composer.endNode();
                composer.endReplaceableGroup();
            } else if (imageResult instanceof AsyncImagePainter.State.Error) {
                composer.startReplaceableGroup(-790006403);
                // Unlike the loading box, the error box spans the full width and centres the
                // placeholder within it.
                Modifier modifier2 = SizeKt.fillMaxWidth(companion, 1.0f);
                MeasurePolicy boxMeasurePolicy2 = BoxKt.maybeCachedBoxMeasurePolicy(alignmentVertical, false);
                int compoundKeyHash2 = composer.getCompoundKeyHash();
                CompositionLocalMap currentCompositionLocalMap2 = composer.getCurrentCompositionLocalMap();
                Modifier materialize2 = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, modifier2);
                ComposeUiNode.Companion.getClass();
                Function0 composeNodeFactory2 = ComposeUiNode.Companion.getConstructor();
                if (composer.getApplier() == null) {
                    ComposablesKt.invalidApplier();
                    throw null;
                }
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(composeNodeFactory2);
                } else {
                    composer.useNode();
                }
                app.ui.compose.JvmCompose.set(composer, boxMeasurePolicy2, ComposeUiNode.Companion.getSetMeasurePolicy());
                app.ui.compose.JvmCompose.set(composer, currentCompositionLocalMap2, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                Function2 composeSetter2 = ComposeUiNode.Companion.getSetCompositeKeyHash();
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(compoundKeyHash2))) {
                    composer.updateRememberedValue(compoundKeyHash2); composer.apply(compoundKeyHash2, composeSetter2);
                }
                app.ui.compose.JvmCompose.set(composer, materialize2, ComposeUiNode.Companion.getSetModifier());
                // The resource is resolved each time this branch composes, so a new resource id
                // takes effect on the next recomposition.
                Painter rememberPainter = PainterResources_androidKt.painterResource(this.flags, composer, 0);
                Modifier sizeOf = app.ui.compose.JvmCompose.dpSize(companion, this.duration);
                MutableIntState intStateHolder = this.stateHolder;
                // Uses a bitwise or instead of a short-circuit or, so changed is checked for both
                // states and both sets of slots are always consumed.
                boolean changed = composer.changed(intStateHolder) | composer.changed(this.visibleState);
                Object rememberedValue = composer.rememberedValue();
                // The handler is rebuilt only when either state object changes or the slot is
                // still empty; otherwise the remembered instance is reused.
                if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                    rememberedValue = new CoilImageLoader(intStateHolder, this.visibleState, null);
                    composer.updateRememberedValue(rememberedValue);
                }
                // pointerInput is keyed on Unit, a constant, so the gesture block is not restarted
                // by recomposition; only a new handler instance reaches it through the remembered
                // value.
                ImageKt.Image(rememberPainter, null, SuspendingPointerInputFilterKt.pointerInput(sizeOf, unit, (Function2) rememberedValue), null, null, 0.0f, null, composer, 48, 120);
                composer.endNode();
                composer.endReplaceableGroup();
            } else if (imageResult instanceof AsyncImagePainter.State.Empty) {
                composer.startReplaceableGroup(-789972854);
                // The outer Empty group always opens, and the inner group key differs by
                // showProgress, so switching the flag swaps the inner content without disturbing
                // the outer group.
                if (this.showProgress) {
                    composer.startReplaceableGroup(1280664524);
                    Modifier modifier3 = app.ui.compose.JvmCompose.dpSize(companion, j);
                    MeasurePolicy boxMeasurePolicy3 = BoxKt.maybeCachedBoxMeasurePolicy(alignmentVertical, false);
                    int compoundKeyHash3 = composer.getCompoundKeyHash();
                    CompositionLocalMap currentCompositionLocalMap3 = composer.getCurrentCompositionLocalMap();
                    Modifier materialize3 = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, modifier3);
                    ComposeUiNode.Companion.getClass();
                    Function0 composeNodeFactory3 = ComposeUiNode.Companion.getConstructor();
                    if (composer.getApplier() == null) {
                        ComposablesKt.invalidApplier();
                        throw null;
                    }
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(composeNodeFactory3);
                    } else {
                        composer.useNode();
                    }
                    app.ui.compose.JvmCompose.set(composer, boxMeasurePolicy3, ComposeUiNode.Companion.getSetMeasurePolicy());
                    app.ui.compose.JvmCompose.set(composer, currentCompositionLocalMap3, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    Function2 composeSetter3 = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(compoundKeyHash3))) {
                        composer.updateRememberedValue(compoundKeyHash3); composer.apply(compoundKeyHash3, composeSetter3);
                    }
                    app.ui.compose.JvmCompose.set(composer, materialize3, ComposeUiNode.Companion.getSetModifier());
                    long progressColor3 = ((AppColors) composer.consume(ProviderTheme.LocalAppColors)).progress;
                    app.ui.compose.JvmCompose.CircularProgressIndicator(app.ui.compose.JvmCompose.size(companion, 20), progressColor3, 2, 0L, 0, composer, 390, 24);
                    composer.endNode();
                } else {
                    // Opens an empty inner group so the two endReplaceableGroup calls below close
                    // the same number of groups whichever way showProgress is set.
                    composer.startReplaceableGroup(1251340880);
                }
                composer.endReplaceableGroup();
                composer.endReplaceableGroup();
            } else if (imageResult instanceof AsyncImagePainter.State.Success) {
                composer.startReplaceableGroup(-789958097);
                // Passes on the scope's changed bits, masked with 14, so the loaded content can
                // skip when the scope has not changed.
                SubcomposeAsyncImageKt.SubcomposeAsyncImageContent(imageScope, null, null, null, null, null, 0.0f, null, false, composer, intValue & 14);
                composer.endReplaceableGroup();
            } else {
                // Opens and closes a group before throwing, so an unknown state leaves no
                // unbalanced group behind.
                composer.startReplaceableGroup(-790019467);
                composer.endReplaceableGroup();
                throw new NoWhenBranchMatchedException();
            }
        } else {
            // Reuses the previous output when the flags show nothing changed.
            composer.skipToGroupEnd();
        }
        return unit;
    }
}
