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
import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import alignment.Alignment;
import alignment.BiasAlignment;

import app.theme.AppColors;
import app.theme.ProviderTheme;
import app.ui.binding.LanguageSelectionState;

import checks.Intrinsics;

import com.lansalix.ai.chat.assistant.robot.R;
import com.lansalix.ai.chat.ui.avg.filter.Filter2ImageActivity;
import com.lansalix.ai.chat.ui.avg.filter.Filter2ImageActivity.ArrangeIndexCallback;
import com.lansalix.ai.chat.ui.avg.filter.Filter2ImageActivity.FilterIndexCallback;

import common.ResultBottomBar;

import app.ui.compose.ComposeExtKt;

import core.Pair2;
import core.Unit;

import functions.Content3;
import functions.Function0;
import functions.Function1;

import graphics.Brush;
import graphics.Color;
import graphics.Shapes;

import image.ComposeBox;

import image2video.ui.PhotoComposablesKt;
import image2video.ui.ResourceState;

import lambda.ComposableLambdas;

import layout.Arrangement;
import layout.BoxLayoutHelper;
import layout.ColumnLayout;
import layout.ColumnMeasurePolicy;
import layout.ColumnWeights;
import layout.ComposeNodeSetter;
import layout.PaddingValues;

import measure.MeasurePolicy;

import node.ComposeNodeFactory;
import node.ComposeUi;

import painter.RememberPainter;

import progress.ProgressIndicator;

import reflect.KFunction;

import resources.StringResources;

import runtime.ComposeSlot;
import runtime.ComposeUpdater;
import runtime.Composables;
import runtime.Composer;
import runtime.CompositionLocalDefault;
import runtime.MutableBooleanState;
import runtime.PagerController;
import runtime.PagerControllerImpl;
import runtime.ValueState;

import snapshot.SnapshotStates;

/**
 * Scaffold content of the filter screen: the preview, the top bar, the photo pickers and the generate button.
 */
public final class FilterScreenContent implements Content3 {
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
        PaddingValues paddingValues = (PaddingValues) o;
        Composer composer = (Composer) o1;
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
        if (composer.shouldExecute(changed & 1, (changed & 19) != 18)) {
            float bottomPadding = paddingValues.getBottomPadding();
            Modifier.Companion modifier = Modifier.Companion.$$INSTANCE;
            // Only the bottom inset is applied to the root so the video preview can run under the
            // top bar; the top inset is applied to the inner column further down.
            Modifier rootModifier = PaddingKt.j(modifier, 0.0F, 0.0F, 0.0F, bottomPadding, 7);
            BiasAlignment topStart = Alignment.Companion.TopStart;
            MeasurePolicy rootPolicy = BoxLayoutHelper.boxMeasurePolicy(topStart, false);
            // Every node below is emitted with the same sequence: read key hash and slot,
            // materialize the modifier, open or reuse a node, then set measure policy, slot, key
            // hash and modifier; each node is closed later by its own endNode.
            int rootKeyHash = composer.currentCompoundKeyHash();
            ComposeSlot rootSlot = composer.getSlot();
            Modifier rootMaterialized = ComposedModifierKt.c(rootModifier, composer);
            ComposeNodeFactory.ConstructorBlock constructor = ComposeUi.ComposeUiFactory.Constructor;
            // Without an applier no node can be created, so emission stops before
            // startReusableNode and nothing is left half open.
            if (composer.getApplier() == null) {
                Composables.invalidApplier();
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
            ComposeUi.ComposeUiFactory.MeasurePolicySetter setMeasurePolicy = ComposeUi.ComposeUiFactory.SetMeasurePolicy;
            ComposeUpdater.set(composer, rootPolicy, setMeasurePolicy);
            ComposeUi.ComposeUiFactory.DensitySetter setDensity = ComposeUi.ComposeUiFactory.SetDensity;
            ComposeUpdater.set(composer, rootSlot, setDensity);
            ComposeUi.ComposeUiFactory.KeyHashSetter setKeyHash = ComposeUi.ComposeUiFactory.SetCompositeKeyHash;
            // The key hash is written only on insertion or when it differs from the remembered
            // one, which avoids redundant writes on recomposition.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rootKeyHash)) {
                ComposeNodeSetter.setCompositeKeyHash(rootKeyHash, composer, rootKeyHash, setKeyHash);
            }
            ComposeUi.ComposeUiFactory.ModifierSetter setModifier = ComposeUi.ComposeUiFactory.SetModifier;
            ComposeUpdater.set(composer, rootMaterialized, setModifier);

            // Aspect ratio of the preview, reported back by the player
            Object ratioState = composer.rememberedValue();
            float pos = 0.5F;
            Composer.Companion.EmptyComposerValue empty = Composer.Companion.Empty;
            if (ratioState == empty) {
                // The ratio starts at 0.5 and keeps that value until the player reports something
                // else.
                ratioState = new PagerControllerImpl(0.5F);
                composer.updateRememberedValue(ratioState);
            }
            PagerController pagerController = (PagerController) ratioState;
            // A reported ratio of zero or less is ignored and 0.5 is kept; for example, a reported
            // 0.75 gives pos 0.75 the next time this body runs.
            if (pagerController.getPosition() > 0.0F) {
                pos = pagerController.getPosition();
            }

            // null while loading, then the result reported by the player
            Object resultState = composer.rememberedValue();
            if (resultState == empty) {
                // Three states: null while the video is loading, false when it failed and true
                // when it succeeded; the status area below branches on all three.
                resultState = SnapshotStates.mutableStateOf(null);
                composer.updateRememberedValue(resultState);
            }
            ValueState resultStatus = (MutableBooleanState) resultState;

            FillElement fillMaxSize = SizeKt.a;
            Modifier previewModifier = SizeKt.r(fillMaxSize);
            MeasurePolicy previewPolicy = BoxLayoutHelper.boxMeasurePolicy(topStart, false);
            int previewKeyHash = composer.currentCompoundKeyHash();
            ComposeSlot previewSlot = composer.getSlot();
            Modifier previewMaterialized = ComposedModifierKt.c(previewModifier, composer);
            if (composer.getApplier() == null) {
                Composables.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeUpdater.set(composer, previewPolicy, setMeasurePolicy);
            ComposeUpdater.set(composer, previewSlot, setDensity);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), previewKeyHash)) {
                ComposeNodeSetter.setCompositeKeyHash(previewKeyHash, composer, previewKeyHash, setKeyHash);
            }
            ComposeUpdater.set(composer, previewMaterialized, setModifier);
            Filter2ImageActivity activity = this.activity;
            androidx.media3.exoplayer.e_2 player = activity.player;
            LanguageSelectionState uriState = activity.uploadState;
            ResourceState resources = activity.resourceState;
            String videoUrl = resources.getCurrentResource2().getVideoUrl();
            Modifier ratioModifier = AspectRatioKt.aspectRatio(fillMaxSize, pos, false);
            BiasAlignment topCenter = Alignment.Companion.TopCenter;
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
            Modifier columnModifier = PaddingKt.j(modifier, 0.0F, paddingValues.getTopPadding(), 0.0F, 0.0F, 13);
            Arrangement.Vertical top = Arrangement.Top;
            BiasAlignment.Horizontal start = Alignment.Companion.Start;
            ColumnMeasurePolicy columnPolicy = ColumnLayout.columnMeasurePolicy(top, start, composer, 0);
            int columnKeyHash = composer.currentCompoundKeyHash();
            ComposeSlot columnSlot = composer.getSlot();
            Modifier columnMaterialized = ComposedModifierKt.c(columnModifier, composer);
            if (composer.getApplier() == null) {
                Composables.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeUpdater.set(composer, columnPolicy, setMeasurePolicy);
            ComposeUpdater.set(composer, columnSlot, setDensity);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnKeyHash)) {
                ComposeNodeSetter.setCompositeKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            ComposeUpdater.set(composer, columnMaterialized, setModifier);
            // The title is empty; the bar's content comes from TopBarContent, which is bound to
            // the activity.
            ComposeExtKt.TopBar("", null, ComposableLambdas.composableLambda(-1415363377, new TopBarContent(activity), composer),
                    composer, 390, 2);

            // Weight 1 gives this box all vertical space left in the column after the fixed-size
            // parts, and the 90 top offset moves its centered status content down.
            Modifier statusModifier = PaddingKt.j(SizeKt.c(ColumnWeights.weight(modifier, 1.0F), 1.0F), 0.0F, 90, 0.0F, 0.0F, 13);
            MeasurePolicy statusPolicy = BoxLayoutHelper.boxMeasurePolicy(Alignment.Companion.Center, false);
            int statusKeyHash = composer.currentCompoundKeyHash();
            ComposeSlot statusSlot = composer.getSlot();
            Modifier statusMaterialized = ComposedModifierKt.c(statusModifier, composer);
            if (composer.getApplier() == null) {
                Composables.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeUpdater.set(composer, statusPolicy, setMeasurePolicy);
            ComposeUpdater.set(composer, statusSlot, setDensity);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), statusKeyHash)) {
                ComposeNodeSetter.setCompositeKeyHash(statusKeyHash, composer, statusKeyHash, setKeyHash);
            }
            ComposeUpdater.set(composer, statusMaterialized, setModifier);
            // A null value means the player has not reported yet, so a small accent-colored
            // progress indicator of size 20 is shown.
            if ((Boolean) resultStatus.getValue() == null) {
                composer.startReplaceGroup(1826766071);
                long indicatorColor = ((AppColors) composer.consume(ProviderTheme.LocalAppColors)).accent;
                ProgressIndicator.circular(SizeKt.k(modifier, 20), indicatorColor, 2, 0L, 0, composer, 390, 24);
                composer.endReplaceGroup();
            } else {
                // Only an explicit false shows the failure image; true opens an empty group with
                // its own key, so nothing is drawn once loading succeeds.
                if (Intrinsics.areEqual((Boolean) resultStatus.getValue(), Boolean.FALSE)) {
                    composer.startReplaceGroup(1827092842);
                    ComposeBox.image(RememberPainter.painterResource(R.drawable.img_generate_failed_gray, composer, 0), null,
                            SizeKt.k(modifier, 60), null, null, 0.0F, null, composer, 432, 120);
                } else {
                    composer.startReplaceGroup(1815231777);
                }
                // One endReplaceGroup serves both the false and the true groups, because each
                // opens exactly one group.
                composer.endReplaceGroup();
            }
            composer.endNode();

            Modifier gradientModifier = SizeKt.d(fillMaxSize, 128);
            Float gradientStart = 0.0F;
            CompositionLocalDefault localAppColors = ProviderTheme.LocalAppColors;
            // The top stop is the theme background at alpha 0 and the bottom stop is the same
            // color opaque, so whatever lies above fades into the panel below.
            long transparent = Color.withAlpha(((AppColors) composer.consume(localAppColors)).background, 0.0F);
            Color transparentColor = new Color(transparent);
            Pair2 startStop = new Pair2<>(gradientStart, transparentColor);
            Float gradientEnd = 1.0F;
            long background = ((AppColors) composer.consume(localAppColors)).background;
            Color backgroundColor = new Color(background);
            Modifier gradientBackground = BackgroundKt.a(gradientModifier,
                    Brush.Companion.verticalGradient(new Pair2[]{startStop, new Pair2<>(gradientEnd, backgroundColor)}), null, 6);
            MeasurePolicy gradientPolicy = BoxLayoutHelper.boxMeasurePolicy(topStart, false);
            int gradientKeyHash = composer.currentCompoundKeyHash();
            ComposeSlot gradientSlot = composer.getSlot();
            Modifier gradientMaterialized = ComposedModifierKt.c(gradientBackground, composer);
            if (composer.getApplier() == null) {
                Composables.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeUpdater.set(composer, gradientPolicy, setMeasurePolicy);
            ComposeUpdater.set(composer, gradientSlot, setDensity);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), gradientKeyHash)) {
                ComposeNodeSetter.setCompositeKeyHash(gradientKeyHash, composer, gradientKeyHash, setKeyHash);
            }
            ComposeUpdater.set(composer, gradientMaterialized, setModifier);
            // Filter options are drawn inside the gradient box, on top of the fade.
            activity.FilterOptions(0, composer);
            composer.endNode();

            // A solid background rectangle stops the video from showing through behind the pickers
            // and the button.
            Modifier panelModifier = BackgroundKt.b(modifier, ((AppColors) composer.consume(localAppColors)).background, Shapes.Rectangle);
            ColumnMeasurePolicy panelPolicy = ColumnLayout.columnMeasurePolicy(top, start, composer, 0);
            int panelKeyHash = composer.currentCompoundKeyHash();
            ComposeSlot panelSlot = composer.getSlot();
            Modifier panelMaterialized = ComposedModifierKt.c(panelModifier, composer);
            if (composer.getApplier() == null) {
                Composables.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeUpdater.set(composer, panelPolicy, setMeasurePolicy);
            ComposeUpdater.set(composer, panelSlot, setDensity);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), panelKeyHash)) {
                ComposeNodeSetter.setCompositeKeyHash(panelKeyHash, composer, panelKeyHash, setKeyHash);
            }
            ComposeUpdater.set(composer, panelMaterialized, setModifier);
            float spacing = 30;
            ResultBottomBar.show(SizeKt.d(modifier, spacing), composer);
            // Two-image resources pick a source and a target photo, others only a source photo
            if (resources.getCurrentResource2().getInfo().getImageCount() == 2) {
                composer.startReplaceGroup(1767573204);
                boolean activityChanged = composer.changedObject(activity);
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
                boolean activityChanged = composer.changedObject(activity);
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
            ResultBottomBar.show(SizeKt.d(modifier, spacing), composer);
            String text = StringResources.stringResource(R.string.btn_generate, composer);
            float horizontalPadding = 16;
            Modifier buttonModifier = PaddingKt.h(modifier, horizontalPadding, 0.0F, 2);
            // Example: with image count 1, targetReady is true and the button depends only on the
            // source photo; with count 2, both source and target must be enabled.
            boolean targetReady = resources.getCurrentResource2().getInfo().getImageCount() == 2
                    ? uriState.getTargetState().enabled : true;
            boolean enabled = uriState.getSourceState().enabled && targetReady;
            // While the activity reports generating, the button shows its loading state.
            boolean loading = (Boolean) activity.generating.getValue();
            boolean activityChanged = composer.changedObject(activity);
            Object generateCallback = composer.rememberedValue();
            if (activityChanged || generateCallback == empty) {
                generateCallback = new ActivityCallbackRunnable(activity, 0);
                composer.updateRememberedValue(generateCallback);
            }
            ComposeExtKt.LoadingButton(text, buttonModifier, enabled, loading, 0L, 0L, null, null, 0L, 0.0F,
                    (Function0) generateCallback, composer, 48, 0, 1008);
            // The value 16 is used both for the button's side padding and for the size of this
            // trailing element.
            ResultBottomBar.show(SizeKt.d(modifier, horizontalPadding), composer);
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
