/*
 * Supplies the body of two screens, chosen by kind; each receives padding values, a composer and
 * change flags. Kind 0 lays out a column under the padding with a title bar whose back action
 * finishes the AvgFunctionListAllActivity. It launches a load coroutine that is given a local
 * section state, then shows either a two-column grid of the section's resources or a placeholder.
 * Any other kind lays out a box padded only at the bottom, holding a background drawable and an
 * animation loaded from "lottie/logo_start_guide.json". An effect watching that animation's
 * progress is given the arg callback.
 */
package app.avg.compose;


import com.lansalix.ai.chat.assistant.robot.R;
import com.lansalix.ai.chat.ui.avg.common.AvgFunctionListAllActivity;
import com.lansalix.ai.chat.ui.billing.BillingAnimateActivity;

import androidx.compose.foundation.ImageKt;

import app.ui.compose.ComposeExtKt;
import app.ui.compose.ModifierProviders;

import app.crop.screen.ActionDispatcher;


import java.util.List;

/**
 * For kind 0, arg must be an AvgFunctionListAllActivity; for every other kind it must be the
 * kotlin.jvm.functions.Function0 callback, or the casts in j fail.
 */
public final class AvgScreenContent implements kotlin.jvm.functions.Function3 {
    public final int kind;
    public final Object arg;

    public AvgScreenContent(Object arg, int kind) {
        this.kind = kind;
        this.arg = arg;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o3) {
        int kind = this.kind;
        Object emptyValue = androidx.compose.runtime.Composer.Companion.getEmpty();
        int four = 4;
        Object arg = this.arg;
        switch (kind) {
            case 0: {
                AvgFunctionListAllActivity activity = (AvgFunctionListAllActivity) arg;
                androidx.compose.foundation.layout.PaddingValues paddingValues = (androidx.compose.foundation.layout.PaddingValues) o;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o1;
                int intValue = (Integer) o3;
                AvgFunctionListAllActivity.Companion companion = AvgFunctionListAllActivity.Companion;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(paddingValues, "paddingValues");
                // When the caller left the bits under mask 6 at zero, the code fills them from
                // composer.changedInstance(paddingValues): 4 if it returns true, 2 if not. For example, an
                // incoming 0 with N true becomes 4, and 4 & 0x13 is 0, which is not 18, so the
                // body is drawn.
                if ((intValue & 6) == 0) {
                    intValue |= !composer.changedInstance(paddingValues) ? 2 : four;
                }
                // With (intValue & 0x13) equal to 18, the second argument is false; the column is
                // built only when composer.s returns true, otherwise composer.H runs.
                if (composer.shouldExecute((intValue & 0x13) != 18, intValue & 1)) {
                    androidx.compose.ui.Modifier paddedModifier = androidx.compose.foundation.layout.PaddingKt.padding(androidx.compose.ui.Modifier.Companion,
                            paddingValues);
                    androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);
                    int keyHash = composer.getCompoundKeyHash();
                    androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, paddedModifier);
                    androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                    kotlin.jvm.functions.Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                    // This branch always throws, so everything below runs only when composer.getApplier()
                    // is non-null.
                    if (composer.getApplier() == null) {
                        androidx.compose.runtime.ComposablesKt.invalidApplier();
                        throw null;
                    }
                    composer.startReusableNode();
                    // composer.getInserting() chooses between making a node from nodeFactory and calling
                    // composer.useNode(). The same check below also forces the keyHash write.
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    app.ui.compose.JvmCompose.set(composer, columnPolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
                    app.ui.compose.JvmCompose.set(composer, localMap, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    kotlin.jvm.functions.Function2 setKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // keyHash is written through i1_2.b when composer.getInserting() is true or when the
                    // stored value differs from it, so an unchanged key is not written again.
                    if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                        composer.updateRememberedValue(keyHash); composer.apply(keyHash, setKeyHash);
                    }
                    app.ui.compose.JvmCompose.set(composer, materialized, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier());
                    // The title comes from activity.sectionName; while it is null, the string
                    // R.string.ai_video_generator is used. Each branch opens its own group with a
                    // distinct constant, and both groups close at the composer.endReplaceGroup() that follows.
                    String value = (String) activity.sectionName.getValue();
                    if (value == null) {
                        composer.startReplaceGroup(-708708851);
                        value = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.ai_video_generator, composer, 0);
                    } else {
                        composer.startReplaceGroup(-708709316);
                    }
                    composer.endReplaceGroup();
                    boolean activityChanged = composer.changed(activity);
                    Object onBack = composer.rememberedValue();
                    // The back action is a FinishFunction bound to activity.finish. It is rebuilt
                    // only when activity changed or the slot held the sentinel.
                    if (activityChanged || onBack == emptyValue) {
                        AvgFunctionListAllActivity.FinishFunction finishFunction = new AvgFunctionListAllActivity.FinishFunction(0, activity,
                                AvgFunctionListAllActivity.class, "finish", "finish()V", 0);
                        composer.updateRememberedValue(finishFunction);
                        onBack = finishFunction;
                    }
                    ComposeExtKt.TitleBarWithBack(value, (kotlin.jvm.functions.Function0) (kotlin.reflect.KFunction) onBack, null, composer, 0, 4);
                    Object stateHolder = composer.rememberedValue();
                    // The section state starts as androidx.compose.runtime.SnapshotStateKt.g(null) and is created once, when the
                    // slot holds the sentinel. Unlike the other stored values, it is not rebuilt
                    // when activity changes.
                    if (stateHolder == emptyValue) {
                        stateHolder = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(null, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                        composer.updateRememberedValue(stateHolder);
                    }
                    androidx.compose.runtime.MutableState sectionState = (androidx.compose.runtime.MutableState) stateHolder;
                    kotlin.Unit unit = kotlin.Unit.INSTANCE;
                    boolean activityChanged1 = composer.changed(activity);
                    Object loadEffect = composer.rememberedValue();
                    // LoadSectionCoroutine receives activity and sectionState and is passed to
                    // w0_2.d keyed on Unit. Nothing else in this method writes sectionState.
                    if (activityChanged1 || loadEffect == emptyValue) {
                        loadEffect = new AvgFunctionListAllActivity.LoadSectionCoroutine(activity, sectionState, null);
                        composer.updateRememberedValue(loadEffect);
                    }
                    androidx.compose.runtime.EffectsKt.LaunchedEffect(unit, (kotlin.jvm.functions.Function2) loadEffect, composer, 0);
                    // There are three cases. A null section and a section with an empty resource
                    // list both show AvgPlaceholder under the same group key; only a non-empty
                    // list shows the grid.
                    if ((AvgSection) sectionState.getValue() != null) {
                        AvgSection currentSection = (AvgSection) sectionState.getValue();
                        kotlin.jvm.internal.Intrinsics.checkNotNull(currentSection);
                        if (!currentSection.getResources().isEmpty()) {
                            composer.startReplaceGroup(-494309269);
                            AvgSection loadedSection = (AvgSection) sectionState.getValue();
                            kotlin.jvm.internal.Intrinsics.checkNotNull(loadedSection);
                            List<HomeResource> list = loadedSection.getResources();
                            // trackCategory is read through composer.consume from
                            // ModifierProviders.secondaryLocal and handed to the grid content.
                            String trackCategory = (String) composer.consume(ModifierProviders.secondaryLocal);
                            // Grid layout: two columns, 16 padding on all four sides, and the 16
                            // spacing passed ahead of the 10 spacing to androidx.compose.foundation.lazy.grid.LazyGridDslKt.b.
                            androidx.compose.foundation.lazy.grid.GridCells.Fixed columns = new androidx.compose.foundation.lazy.grid.GridCells.Fixed(2);
                            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical smallSpacing = app.ui.compose.JvmCompose.spacedBy(10);
                            float f = 16;
                            androidx.compose.foundation.layout.PaddingValues contentPadding = app.ui.compose.JvmCompose.paddingValues(f, f, f, f);
                            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical spacing = app.ui.compose.JvmCompose.spacedBy(f);
                            // The item builder captures list, trackCategory and activity, and it
                            // is rebuilt when any of them changed. trackCategory is compared with
                            // composer.changedInstance and the other two with composer.changed.
                            boolean gridChanged = composer.changed(list) | composer.changedInstance(trackCategory) | composer.changed(activity);
                            Object gridContent = composer.rememberedValue();
                            if (gridChanged || gridContent == emptyValue) {
                                gridContent = new AvgResourceGridContent(list, sectionState, trackCategory, activity);
                                composer.updateRememberedValue(gridContent);
                            }
                            androidx.compose.foundation.lazy.grid.LazyGridDslKt.LazyVerticalGrid(columns, null, null, contentPadding, false, spacing, smallSpacing, null, false, null, (kotlin.jvm.functions.Function1) gridContent, composer, 1772544, 0, (406) | 512);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-492651544);
                            AvgPlaceholderKt.AvgPlaceholder(null, composer, 0, 1);
                            composer.endReplaceGroup();
                        }
                    } else {
                        composer.startReplaceGroup(-492651544);
                        AvgPlaceholderKt.AvgPlaceholder(null, composer, 0, 1);
                        composer.endReplaceGroup();
                    }
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
            default: {
                // In this branch arg is the callback that is handed to the progress effect.
                kotlin.jvm.functions.Function0 onFinish = (kotlin.jvm.functions.Function0) arg;
                androidx.compose.foundation.layout.PaddingValues padding = (androidx.compose.foundation.layout.PaddingValues) o;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o1;
                int intValue = (Integer) o3;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(padding, "padding");
                if ((intValue & 6) == 0) {
                    intValue |= !composer.changedInstance(padding) ? 2 : four;
                }
                if (composer.shouldExecute((intValue & 0x13) != 18, intValue & 1)) {
                    // Only padding.a() is used, as the fourth padding value; the first three are
                    // 0.0F.
                    float bottomPadding = app.ui.compose.JvmCompose.calculateBottomPadding(padding);
                    androidx.compose.ui.Modifier.Companion baseModifier;
                    // emptyModifier and baseModifier name the same base. emptyModifier is reused
                    // later for the background image.
                    androidx.compose.ui.Modifier.Companion emptyModifier = baseModifier = androidx.compose.ui.Modifier.Companion;
                    androidx.compose.ui.Modifier paddedModifier = app.ui.compose.JvmCompose.padding(baseModifier, 0.0F, 0.0F, 0.0F, bottomPadding);
                    androidx.compose.ui.layout.MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getCenter(), false);
                    int keyHash = composer.getCompoundKeyHash();
                    androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, paddedModifier);
                    androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                    kotlin.jvm.functions.Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                    if (composer.getApplier() == null) {
                        androidx.compose.runtime.ComposablesKt.invalidApplier();
                        throw null;
                    }
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    app.ui.compose.JvmCompose.set(composer, boxPolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
                    app.ui.compose.JvmCompose.set(composer, localMap, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    kotlin.jvm.functions.Function2 setKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                        composer.updateRememberedValue(keyHash); composer.apply(keyHash, setKeyHash);
                    }
                    app.ui.compose.JvmCompose.set(composer, materialized, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier());
                    // compositionResult is read twice: once to build the progress state and once
                    // for the composition that is drawn.
                    com.airbnb.lottie.compose.LottieCompositionResult compositionResult = com.airbnb.lottie.compose.RememberLottieCompositionKt.rememberLottieComposition(LottieSpecs.assetSpec("lottie/logo_start_guide.json"), null, null, null, null, null, composer, 6, 62);
                    com.airbnb.lottie.compose.LottieAnimationState progressState = com.airbnb.lottie.compose.AnimateLottieCompositionAsStateKt.animateLottieCompositionAsState((com.airbnb.lottie.LottieComposition) compositionResult.getValue(), false, false, false, null, 0.0f, 0, null, false, false, composer, 0, 1022);
                    // finishedState starts as false and is created only once. It is given to the
                    // progress effect along with progressState and the callback.
                    Object finishedHolder = composer.rememberedValue();
                    if (finishedHolder == emptyValue) {
                        finishedHolder = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                        composer.updateRememberedValue(finishedHolder);
                    }
                    androidx.compose.runtime.MutableState finishedState = (androidx.compose.runtime.MutableState) finishedHolder;
                    Float progress = progressState.getValue();
                    boolean progressChanged = composer.changedInstance(progressState) | composer.changedInstance(onFinish);
                    Object progressEffect = composer.rememberedValue();
                    // AnimationProgressEffect is rebuilt when progressState or onFinish changes.
                    // It is passed to w0_2.d keyed on progress, the Float read from
                    // progressState.q().
                    if (progressChanged || progressEffect == emptyValue) {
                        progressEffect = new BillingAnimateActivity.AnimationProgressEffect(progressState, onFinish, finishedState, null);
                        composer.updateRememberedValue(progressEffect);
                    }
                    androidx.compose.runtime.EffectsKt.LaunchedEffect(progress, (kotlin.jvm.functions.Function2) progressEffect, composer, 0);
                    kotlin.Unit unit = kotlin.Unit.INSTANCE;
                    Object startEffect = composer.rememberedValue();
                    // StartEffect(2, null) is created once and keyed on Unit, so it does not
                    // depend on progress or the callback.
                    if (startEffect == emptyValue) {
                        startEffect = new BillingAnimateActivity.StartEffect(2, null);
                        composer.updateRememberedValue(startEffect);
                    }
                    androidx.compose.runtime.EffectsKt.LaunchedEffect(unit, (kotlin.jvm.functions.Function2) startEffect, composer, 0);
                    float horizontalPadding;
                    // The background drawable has an empty content description and 28 horizontal
                    // padding; horizontalPadding is assigned inline so the same value serves both
                    // sides.
                    androidx.compose.foundation.ImageKt.Image(androidx.compose.ui.res.PainterResources_androidKt.painterResource(R.drawable.img_billing_animate_bg, composer, 0), "",
                            app.ui.compose.JvmCompose.padding(emptyModifier, horizontalPadding = 28, 0.0F, horizontalPadding, 0.0F), null, null,
                            0.0F, null, composer, 432, 120);
                    com.airbnb.lottie.LottieComposition composition = (com.airbnb.lottie.LottieComposition) compositionResult.getValue();
                    boolean progressStateChanged = composer.changedInstance(progressState);
                    Object progressProvider = composer.rememberedValue();
                    // ActionDispatcher of kind 2 wraps progressState and is handed to LottieAnimationKt.LottieAnimation
                    // with the composition. It is rebuilt only when progressState changes.
                    if (progressStateChanged || progressProvider == emptyValue) {
                        progressProvider = new ActionDispatcher(progressState, 2);
                        composer.updateRememberedValue(progressProvider);
                    }
                    com.airbnb.lottie.compose.LottieAnimationKt.LottieAnimation(composition, (kotlin.jvm.functions.Function0) progressProvider, androidx.compose.foundation.layout.SizeKt.fillMaxWidth(androidx.compose.ui.Modifier.Companion, 1.0F), false, false, false, false, null, false, null, null, null, false, false, null, null, false, composer, 384, 0, 131064);
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
