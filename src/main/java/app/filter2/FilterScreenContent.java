/*
 * Builds the filter screen inside the scaffold's padding: a root box with a video preview
 * underneath a column holding the top bar, a status area, a gradient strip with filter options,
 * and a bottom panel of photo pickers and a generate button. The player's callbacks write the
 * preview's aspect ratio and load outcome into remembered state. The status area reads that
 * outcome to show a spinner, a failure image or nothing. Player, resource, upload state and
 * generating flag all come from the activity, and the photo and generate callbacks call back into
 * it.
 */
package app.filter2;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.AspectRatioKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;


import app.theme.AppColors;
import app.theme.ProviderTheme;
import app.ui.binding.LanguageSelectionState;

import kotlin.jvm.internal.Intrinsics;

import com.lansalix.ai.chat.assistant.robot.R;
import com.lansalix.ai.chat.ui.avg.filter.Filter2ImageActivity;
import com.lansalix.ai.chat.ui.avg.filter.Filter2ImageActivity.ArrangeIndexCallback;
import com.lansalix.ai.chat.ui.avg.filter.Filter2ImageActivity.FilterIndexCallback;


import app.ui.compose.ComposeExtKt;

import kotlin.Pair;
import kotlin.Unit;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import androidx.compose.ui.graphics.Color;


import image2video.ui.PhotoComposablesKt;
import image2video.ui.ResourceState;



import androidx.compose.ui.layout.MeasurePolicy;



import progress.ProgressIndicator;

import kotlin.reflect.KFunction;



import snapshot.SnapshotStates;

/**
 * Scaffold content of the filter screen: the preview, the top bar, the photo pickers and the generate button.
 */
public final class FilterScreenContent implements Function3 {
    /**
     * Supplies the player, upload state, resource state and generating flag, and is the receiver
     * of the photo-selection and generate callbacks built below.
     */
    public final Filter2ImageActivity activity;

    public FilterScreenContent(Filter2ImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        androidx.compose.foundation.layout.PaddingValues paddingValues = (androidx.compose.foundation.layout.PaddingValues) o;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o1;
        int changed = (Integer) o2;
        Filter2ImageActivity.Companion companion = Filter2ImageActivity.Companion;
        // A null paddingValues is rejected here, before any flag work or node is emitted.
        Intrinsics.checkNotNullParameter(paddingValues, "paddingValues");
        // When neither bit 2 nor bit 4 of changed is set, the caller left the padding's status
        // open, so it is decided here: 4 when the composer sees a different paddingValues, 2 when
        // it is the same.
        if ((changed & 6) == 0) {
            changed |= composer.changed(paddingValues) ? 4 : 2;
        }

        // Example: with changed 0 and the same padding, changed becomes 2, and 2 & 19 is 2, not
        // 18, so the second argument is true; the body is skipped only when the masked value is
        // exactly 18.
        if (composer.shouldExecute((changed & 19) != 18, changed & 1)) {
            float bottomPadding = app.ui.compose.JvmCompose.calculateBottomPadding(paddingValues);
            Modifier.Companion modifier = androidx.compose.ui.Modifier.Companion;
            // Only the bottom inset is applied to the root so the video preview can run under the
            // top bar; the top inset is applied to the inner column further down.
            Modifier rootModifier = app.ui.compose.JvmCompose.padding(modifier, 0.0F, 0.0F, 0.0F, bottomPadding);
            androidx.compose.ui.Alignment topStart = androidx.compose.ui.Alignment.Companion.getTopStart();
            MeasurePolicy rootPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
            // Every node below is emitted with the same sequence: read key hash and slot,
            // materialize the modifier, open or reuse a node, then set measure policy, slot, key
            // hash and modifier; each node is closed later by its own endNode.
            int rootKeyHash = composer.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap rootSlot = composer.getCurrentCompositionLocalMap();
            Modifier rootMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, rootModifier);
            kotlin.jvm.functions.Function0 constructor = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            // Without an applier no node can be created, so emission stops before
            // startReusableNode and nothing is left half open.
            if (composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            // On first composition a new node is built; on later passes the existing node at this
            // position is reused and only its properties are updated.
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            kotlin.jvm.functions.Function2 setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
            app.ui.compose.JvmCompose.set(composer, rootPolicy, setMeasurePolicy);
            kotlin.jvm.functions.Function2 setDensity = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            app.ui.compose.JvmCompose.set(composer, rootSlot, setDensity);
            kotlin.jvm.functions.Function2 setKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written only on insertion or when it differs from the remembered
            // one, which avoids redundant writes on recomposition.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rootKeyHash)) {
                composer.updateRememberedValue(rootKeyHash); composer.apply(rootKeyHash, setKeyHash);
            }
            kotlin.jvm.functions.Function2 setModifier = androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier();
            app.ui.compose.JvmCompose.set(composer, rootMaterialized, setModifier);

            // Aspect ratio of the preview, reported back by the player
            Object ratioState = composer.rememberedValue();
            float pos = 0.5F;
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            if (ratioState == empty) {
                // The ratio starts at 0.5 and keeps that value until the player reports something
                // else.
                ratioState = androidx.compose.runtime.PrimitiveSnapshotStateKt.mutableFloatStateOf(0.5F);
                composer.updateRememberedValue(ratioState);
            }
            androidx.compose.runtime.MutableFloatState pagerController = (androidx.compose.runtime.MutableFloatState) ratioState;
            // A reported ratio of zero or less is ignored and 0.5 is kept; for example, a reported
            // 0.75 gives pos 0.75 the next time this body runs.
            if (pagerController.getFloatValue() > 0.0F) {
                pos = pagerController.getFloatValue();
            }

            // null while loading, then the result reported by the player
            Object resultState = composer.rememberedValue();
            if (resultState == empty) {
                // Three states: null while the video is loading, false when it failed and true
                // when it succeeded; the status area below branches on all three.
                resultState = SnapshotStates.mutableStateOf(null);
                composer.updateRememberedValue(resultState);
            }
            androidx.compose.runtime.State resultStatus = (androidx.compose.runtime.MutableState) resultState;

            androidx.compose.ui.Modifier fillMaxSize = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(androidx.compose.ui.Modifier.Companion, 1.0F);
            Modifier previewModifier = androidx.compose.foundation.layout.SizeKt.wrapContentHeight(fillMaxSize, androidx.compose.ui.Alignment.Companion.getCenterVertically(), false);
            MeasurePolicy previewPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
            int previewKeyHash = composer.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap previewSlot = composer.getCurrentCompositionLocalMap();
            Modifier previewMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, previewModifier);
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
            app.ui.compose.JvmCompose.set(composer, previewPolicy, setMeasurePolicy);
            app.ui.compose.JvmCompose.set(composer, previewSlot, setDensity);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), previewKeyHash)) {
                composer.updateRememberedValue(previewKeyHash); composer.apply(previewKeyHash, setKeyHash);
            }
            app.ui.compose.JvmCompose.set(composer, previewMaterialized, setModifier);
            Filter2ImageActivity activity = this.activity;
            androidx.media3.exoplayer.ExoPlayer player = activity.player;
            LanguageSelectionState uriState = activity.uploadState;
            ResourceState resources = activity.resourceState;
            String videoUrl = resources.getCurrentResource2().getVideoUrl();
            Modifier ratioModifier = AspectRatioKt.aspectRatio(fillMaxSize, pos, false);
            androidx.compose.ui.Alignment topCenter = androidx.compose.ui.Alignment.Companion.getTopCenter();
            // The preview keeps the ratio pos at full width and is pinned to the top center of the
            // root box, so the overlay column is drawn over it.
            Modifier playerModifier = BoxScopeInstance.INSTANCE.align(ratioModifier, topCenter);
            Object resultCallback = composer.rememberedValue();
            if (resultCallback == empty) {
                // Created once and kept for the node's life; the callback only writes the reported
                // Boolean into resultStatus.
                resultCallback = new StateUpdateLambda(resultStatus, 0);
                composer.updateRememberedValue(resultCallback);
            }
            Function1 onResult = (Function1) resultCallback;
            Object ratioCallback = composer.rememberedValue();
            if (ratioCallback == empty) {
                // Also kept for the node's life; each ratio the player reports goes into
                // pagerController and is read back through pos above.
                ratioCallback = new FieldUpdateLambda(pagerController, 0);
                composer.updateRememberedValue(ratioCallback);
            }
            Function1 onRatio = (Function1) ratioCallback;
            ComposeExtKt.VideoPlayer(player, videoUrl, playerModifier, FilterScreenSingletons.loadingContent,
                    FilterScreenSingletons.errorContent, false, onResult, null, onRatio, composer, 102263808, 160);
            // Closes the preview box; the root box stays open for the overlay column.
            composer.endNode();

            // The column takes the scaffold's top inset, which the root left out.
            Modifier columnModifier = app.ui.compose.JvmCompose.padding(modifier, 0.0F, app.ui.compose.JvmCompose.calculateTopPadding(paddingValues), 0.0F, 0.0F);
            androidx.compose.foundation.layout.Arrangement.Vertical top = androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop();
            androidx.compose.ui.Alignment.Horizontal start = androidx.compose.ui.Alignment.Companion.getStart();
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(top, start, composer, 0);
            int columnKeyHash = composer.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap columnSlot = composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, columnModifier);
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
            app.ui.compose.JvmCompose.set(composer, columnPolicy, setMeasurePolicy);
            app.ui.compose.JvmCompose.set(composer, columnSlot, setDensity);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnKeyHash)) {
                composer.updateRememberedValue(columnKeyHash); composer.apply(columnKeyHash, setKeyHash);
            }
            app.ui.compose.JvmCompose.set(composer, columnMaterialized, setModifier);
            // The title is empty; the bar's content comes from TopBarContent, which is bound to
            // the activity.
            ComposeExtKt.TopBar("", null, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1415363377, true, new TopBarContent(activity), composer, 54),
                    composer, 390, 2);

            // Weight 1 gives this box all vertical space left in the column after the fixed-size
            // parts, and the 90 top offset moves its centered status content down.
            Modifier statusModifier = app.ui.compose.JvmCompose.padding(androidx.compose.foundation.layout.SizeKt.fillMaxSize(androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE.weight(modifier, 1.0F, true), 1.0F), 0.0F, 90, 0.0F, 0.0F);
            MeasurePolicy statusPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getCenter(), false);
            int statusKeyHash = composer.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap statusSlot = composer.getCurrentCompositionLocalMap();
            Modifier statusMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, statusModifier);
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
            app.ui.compose.JvmCompose.set(composer, statusPolicy, setMeasurePolicy);
            app.ui.compose.JvmCompose.set(composer, statusSlot, setDensity);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), statusKeyHash)) {
                composer.updateRememberedValue(statusKeyHash); composer.apply(statusKeyHash, setKeyHash);
            }
            app.ui.compose.JvmCompose.set(composer, statusMaterialized, setModifier);
            // A null value means the player has not reported yet, so a small accent-colored
            // progress indicator of size 20 is shown.
            if ((Boolean) resultStatus.getValue() == null) {
                composer.startReplaceGroup(1826766071);
                long indicatorColor = ((AppColors) composer.consume(ProviderTheme.LocalAppColors)).accent;
                ProgressIndicator.circular(app.ui.compose.JvmCompose.size(modifier, 20), indicatorColor, 2, 0L, 0, composer, 390, 24);
                composer.endReplaceGroup();
            } else {
                // Only an explicit false shows the failure image; true opens an empty group with
                // its own key, so nothing is drawn once loading succeeds.
                if (Intrinsics.areEqual((Boolean) resultStatus.getValue(), Boolean.FALSE)) {
                    composer.startReplaceGroup(1827092842);
                    androidx.compose.foundation.ImageKt.Image(androidx.compose.ui.res.PainterResources_androidKt.painterResource(R.drawable.img_generate_failed_gray, composer, 0), null,
                            app.ui.compose.JvmCompose.size(modifier, 60), null, null, 0.0F, null, composer, 432, 120);
                } else {
                    composer.startReplaceGroup(1815231777);
                }
                // One endReplaceGroup serves both the false and the true groups, because each
                // opens exactly one group.
                composer.endReplaceGroup();
            }
            composer.endNode();

            Modifier gradientModifier = app.ui.compose.JvmCompose.height(fillMaxSize, 128);
            Float gradientStart = 0.0F;
            androidx.compose.runtime.ProvidableCompositionLocal localAppColors = ProviderTheme.LocalAppColors;
            // The top stop is the theme background at alpha 0 and the bottom stop is the same
            // color opaque, so whatever lies above fades into the panel below.
            long transparent = app.ui.compose.JvmCompose.copyAlpha(((AppColors) composer.consume(localAppColors)).background, 0.0F);
            Color transparentColor = app.ui.compose.JvmCompose.boxColor(transparent);
            Pair startStop = new Pair<>(gradientStart, transparentColor);
            Float gradientEnd = 1.0F;
            long background = ((AppColors) composer.consume(localAppColors)).background;
            Color backgroundColor = app.ui.compose.JvmCompose.boxColor(background);
            Modifier gradientBackground = app.ui.compose.JvmCompose.background(gradientModifier,
                    app.ui.compose.JvmCompose.verticalGradient(new Pair[]{startStop, new Pair<>(gradientEnd, backgroundColor)}), null, 6);
            MeasurePolicy gradientPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
            int gradientKeyHash = composer.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap gradientSlot = composer.getCurrentCompositionLocalMap();
            Modifier gradientMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, gradientBackground);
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
            app.ui.compose.JvmCompose.set(composer, gradientPolicy, setMeasurePolicy);
            app.ui.compose.JvmCompose.set(composer, gradientSlot, setDensity);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), gradientKeyHash)) {
                composer.updateRememberedValue(gradientKeyHash); composer.apply(gradientKeyHash, setKeyHash);
            }
            app.ui.compose.JvmCompose.set(composer, gradientMaterialized, setModifier);
            // Filter options are drawn inside the gradient box, on top of the fade.
            activity.FilterOptions(0, composer);
            composer.endNode();

            // A solid background rectangle stops the video from showing through behind the pickers
            // and the button.
            Modifier panelModifier = app.ui.compose.JvmCompose.background(modifier, ((AppColors) composer.consume(localAppColors)).background, androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape());
            androidx.compose.ui.layout.MeasurePolicy panelPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(top, start, composer, 0);
            int panelKeyHash = composer.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap panelSlot = composer.getCurrentCompositionLocalMap();
            Modifier panelMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, panelModifier);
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
            app.ui.compose.JvmCompose.set(composer, panelPolicy, setMeasurePolicy);
            app.ui.compose.JvmCompose.set(composer, panelSlot, setDensity);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), panelKeyHash)) {
                composer.updateRememberedValue(panelKeyHash); composer.apply(panelKeyHash, setKeyHash);
            }
            app.ui.compose.JvmCompose.set(composer, panelMaterialized, setModifier);
            float spacing = 30;
            androidx.compose.foundation.layout.SpacerKt.Spacer(app.ui.compose.JvmCompose.height(modifier, spacing), composer, 0);
            // Two-image resources pick a source and a target photo, others only a source photo
            if (resources.getCurrentResource2().getInfo().getImageCount() == 2) {
                composer.startReplaceGroup(1767573204);
                boolean activityChanged = composer.changed(activity);
                Object selectCallback = composer.rememberedValue();
                // The callback is rebuilt when the activity object changes, so it never keeps a
                // reference to an earlier activity; otherwise the remembered one is reused.
                if (activityChanged || selectCallback == empty) {
                    selectCallback = new ArrangeIndexCallback(1, activity, Filter2ImageActivity.class, "selectPhoto",
                            "selectPhoto(I)V", 0);
                    composer.updateRememberedValue(selectCallback);
                }
                // Two-image resources use the page picker, which also receives the resource state,
                // and both routes select photos through the activity's selectPhoto.
                PhotoComposablesKt.ResourcePage(uriState, resources, (Function1) (KFunction) selectCallback, composer,
                        ResourceState.$stable << 3);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1767828334);
                boolean activityChanged = composer.changed(activity);
                Object selectCallback = composer.rememberedValue();
                if (activityChanged || selectCallback == empty) {
                    selectCallback = new FilterIndexCallback(1, activity, Filter2ImageActivity.class, "selectPhoto",
                            "selectPhoto(I)V", 0);
                    composer.updateRememberedValue(selectCallback);
                }
                // Single-image resources use a picker that gets only the upload state.
                PhotoComposablesKt.DeletableImage(uriState, (Function1) (KFunction) selectCallback, composer, 0);
                composer.endReplaceGroup();
            }
            androidx.compose.foundation.layout.SpacerKt.Spacer(app.ui.compose.JvmCompose.height(modifier, spacing), composer, 0);
            String text = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.btn_generate, composer, 0);
            float horizontalPadding = 16;
            Modifier buttonModifier = app.ui.compose.JvmCompose.padding(modifier, horizontalPadding, 0.0F);
            // Example: with image count 1, targetReady is true and the button depends only on the
            // source photo; with count 2, both source and target must be enabled.
            boolean targetReady = resources.getCurrentResource2().getInfo().getImageCount() == 2
                    ? uriState.getTargetState().enabled : true;
            boolean enabled = uriState.getSourceState().enabled && targetReady;
            // While the activity reports generating, the button shows its loading state.
            boolean loading = (Boolean) activity.generating.getValue();
            boolean activityChanged = composer.changed(activity);
            Object generateCallback = composer.rememberedValue();
            if (activityChanged || generateCallback == empty) {
                generateCallback = new ActivityCallbackRunnable(activity, 0);
                composer.updateRememberedValue(generateCallback);
            }
            ComposeExtKt.LoadingButton(text, buttonModifier, enabled, loading, 0L, 0L, null, null, 0L, 0.0F,
                    (Function0) generateCallback, composer, 48, 0, 1008);
            // The value 16 is used both for the button's side padding and for the size of this
            // trailing element.
            androidx.compose.foundation.layout.SpacerKt.Spacer(app.ui.compose.JvmCompose.height(modifier, horizontalPadding), composer, 0);
            // These three calls close, in order, the bottom panel, the overlay column and the root
            // box; a missing or extra endNode would break the node tree.
            composer.endNode();
            composer.endNode();
            composer.endNode();
        } else {
            // When the inputs are unchanged, the content from the previous pass is kept as it is.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
