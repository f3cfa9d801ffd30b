package app.avg;


import com.lansalix.ai.chat.assistant.robot.R;

import app.ui.compose.ComposeExtKt;
import app.ui.compose.ModifierExtKt;
import app.ui.compose.TextComposablesKt;
import app.ui.compose.TextUnitProgression;





import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.RectangleShapeKt;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.material3.IconKt;
import androidx.compose.material3.TextKt;
import androidx.compose.material3.ProgressIndicatorKt;

public final class GeneratingPanel implements kotlin.jvm.functions.Function3 {

    public final GenerationStatus requestType;
    public final RequestMode mode;
    public final kotlin.jvm.functions.Function0 onDelete;
    public final Integer progress;
    public final kotlin.jvm.functions.Function0 onCompleted;
    public final int averageMinutes;

    public GeneratingPanel(
        GenerationStatus requestType,
        RequestMode mode,
        kotlin.jvm.functions.Function0 onDelete,
        Integer progress,
        kotlin.jvm.functions.Function0 onCompleted,
        int averageMinutes
    ) {
        this.requestType = requestType;
        this.mode = mode;
        this.onDelete = onDelete;
        this.progress = progress;
        this.onCompleted = onCompleted;
        this.averageMinutes = averageMinutes;
    }

    @Override
    public final Object invoke(Object paddingArg, Object composerArg, Object changedArg) {
        androidx.compose.foundation.layout.PaddingValues paddingValues = (androidx.compose.foundation.layout.PaddingValues) paddingArg;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        int intValue = (Integer) changedArg;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(paddingValues, "paddingValues");
        int hash = composer.getCurrentMarker();
        int effectivePadding = intValue;
        if ((intValue & 6) == 0) {
            effectivePadding |= composer.changedInstance(paddingValues) ? 4 : 2;
        }
        if (composer.shouldExecute((effectivePadding & 19) != 18, effectivePadding & 1)) {
            androidx.compose.ui.Modifier modifier;
            if (requestType == GenerationStatus.REQUEST) {
                mode.getClass();
                modifier =
                    mode != RequestMode.SUPPORT_PREPARE
                    ? androidx.compose.foundation.layout.PaddingKt.padding(
                        androidx.compose.ui.Modifier.Companion,
                        paddingValues
                    )
                    : androidx.compose.ui.Modifier.Companion;
            } else {
                modifier = androidx.compose.foundation.layout.PaddingKt.padding(
                    androidx.compose.ui.Modifier.Companion,
                    paddingValues
                );
            }

                androidx.compose.ui.Modifier rootModifier =
                    androidx.compose.foundation.layout.SizeKt.fillMaxSize(
                        modifier,
                        1.0f
                    );
            androidx.compose.ui.Alignment alignCenter =
                androidx.compose.ui.Alignment.Companion.getTopStart();
            androidx.compose.ui.layout.MeasurePolicy rootPolicy =
                androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(alignCenter, false);
            int hash2 = composer.getCompoundKeyHash();
                androidx.compose.runtime.CompositionLocalMap slot = composer.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier rootContent =
                    androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, rootModifier);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 factory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            if (composer.getApplier() != null) {
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                kotlin.jvm.functions.Function2 measureSetter =
                        androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
                app.ui.compose.JvmCompose.set(composer, rootPolicy, measureSetter);
                kotlin.jvm.functions.Function2 slotSetter =
                        androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                app.ui.compose.JvmCompose.set(composer, slot, slotSetter);
                kotlin.jvm.functions.Function2 hashSetter =
                        androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
                if (composer.getInserting()
                    || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), hash2)
                ) {
                    composer.updateRememberedValue(hash2); composer.apply(hash2, hashSetter);
                }
                kotlin.jvm.functions.Function2 modifierSetter =
                        androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier();
                app.ui.compose.JvmCompose.set(composer, rootContent, modifierSetter);
                composer.startReplaceGroup(-261638011);
                androidx.compose.ui.Alignment.Horizontal alignBottom =
                    androidx.compose.ui.Alignment.Companion.getCenterHorizontally();
                androidx.compose.ui.Alignment alignVerticalCenter =
                    androidx.compose.ui.Alignment.Companion.getCenter();
                androidx.compose.foundation.layout.BoxScopeInstance boxModifier =
                    androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE;
                if (requestType == GenerationStatus.REQUEST) {
                    mode.getClass();
                    if (mode == RequestMode.SUPPORT_PREPARE) {
                        // Dimmed overlay with a spinner while the request is prepared.
                        composer.startReplaceGroup(-261658503);
                        androidx.compose.ui.Modifier loaderModifier =
                            boxModifier.align(
                                androidx.compose.foundation.layout.SizeKt.fillMaxSize(
                                    androidx.compose.ui.Modifier.Companion,
                                    1.0f
                                ),
                                alignVerticalCenter
                            );
                        androidx.compose.ui.Modifier bgMod =
                            app.ui.compose.JvmCompose.background(
                                loaderModifier,
                                app.ui.compose.JvmCompose.copyAlpha(
                                    app.ui.compose.JvmCompose.black(),
                                    0.6f
                                ),
                                androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape()
                            );
                        androidx.compose.foundation.layout.Arrangement.Vertical arrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE.getCenter();
                        androidx.compose.ui.layout.MeasurePolicy rowPolicy =
                            androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(
                                arrangement,
                                alignBottom,
                                composer,
                                54
                            );
                        int rowHash = composer.getCompoundKeyHash();
                        androidx.compose.runtime.CompositionLocalMap rowSlot = composer.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier rowContent =
                            androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, bgMod);
                        if (composer.getApplier() != null) {
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(factory);
                            } else {
                                composer.useNode();
                            }
                            app.ui.compose.JvmCompose.set(composer, rowPolicy, measureSetter);
                            app.ui.compose.JvmCompose.set(composer, rowSlot, slotSetter);
                            if (composer.getInserting()
                                || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), rowHash)
                            ) {
                                composer.updateRememberedValue(rowHash); composer.apply(rowHash, hashSetter);
                            }
                            app.ui.compose.JvmCompose.set(composer, rowContent, modifierSetter);
                            androidx.compose.ui.Modifier progressModifier =
                                    app.ui.compose.JvmCompose.size(app.ui.compose.JvmCompose.padding(androidx.compose.ui.Modifier.Companion, 0.0f, 0.0f, 0.0f, 8), 32);
                            long tint = app.ui.compose.JvmCompose.white();
                            app.ui.compose.JvmCompose.CircularProgressIndicator(
                                progressModifier,
                                tint,
                                3,
                                0L,
                                0,
                                composer,
                                438,
                                24
                            );
                            int loadingLabel = R.string.generating;
                            String loadingLabelResult = androidx.compose.ui.res.StringResources_androidKt.stringResource(
                                loadingLabel,
                                composer, 0
                            );
                            app.ui.compose.JvmCompose.Text(
                                loadingLabelResult,
                                null, 0L, 0L, null, null, null, 0L,
                                null, null, 0L, 0, false, 0, 0,
                                null, app.ui.compose.JvmCompose.TextStyle(
                                    tint,
                                    androidx.compose.ui.unit.TextUnitKt.getSp(14),
                                    null,
                                    app.theme.Typography.poppinsSemibold,
                                16777180
                            ),
                                composer,
                                0, 0, 65534
                            );
                            composer.endNode();
                            composer.endToMarker(hash);
                            return kotlin.Unit.INSTANCE;
                        } else {
                            androidx.compose.runtime.ComposablesKt.invalidApplier();
                            throw null;
                        }
                    }
                }

                composer.startReplaceGroup(-267056564);
                composer.endReplaceGroup();
                androidx.compose.ui.Modifier toolbarModifier =
                        app.ui.compose.JvmCompose.height(boxModifier.align(
                        androidx.compose.ui.Modifier.Companion,
                        androidx.compose.ui.Alignment.Companion.getTopEnd()
                    ), 44);
                androidx.compose.ui.Modifier toolbarContent =
                    app.ui.compose.JvmCompose.padding(toolbarModifier, 16.0f, 8.0f, 16.0f, 0.0f);
                androidx.compose.ui.layout.MeasurePolicy deleteRowPolicy =
                    androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(
                        alignCenter,
                        false
                    );
                int deleteHash = composer.getCompoundKeyHash();
                androidx.compose.runtime.CompositionLocalMap deleteSlot = composer.getCurrentCompositionLocalMap();
                androidx.compose.ui.Modifier deleteContent =
                        androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, toolbarContent);
                if (composer.getApplier() != null) {
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    app.ui.compose.JvmCompose.set(composer, deleteRowPolicy, measureSetter);
                    app.ui.compose.JvmCompose.set(composer, deleteSlot, slotSetter);
                    if (composer.getInserting()
                        || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), deleteHash)
                    ) {
                        composer.updateRememberedValue(deleteHash); composer.apply(deleteHash, hashSetter);
                    }
                    app.ui.compose.JvmCompose.set(composer, deleteContent, modifierSetter);
                    int deleteIconRes = R.drawable.ic_chat_delete;
                    app.ui.compose.JvmCompose.Icon(
                        androidx.compose.ui.res.PainterResources_androidKt.painterResource(deleteIconRes, composer, 0),
                        null,
                        ModifierExtKt.clickableSimple(
                                ModifierExtKt
                                    .drawWithEffect(
                                        app.ui.compose.JvmCompose.size(boxModifier.align(
                                                androidx.compose.ui.Modifier.Companion,
                                                alignVerticalCenter
                                            ), 26),
                                    requestType == GenerationStatus.REQUEST
                                ),
                            onDelete
                        ),
                        androidx.compose.ui.res.ColorResources_androidKt.colorResource(
                            R.color.svg_solid,
                            composer, 0
                        ),
                        composer, 48, 0
                    );
                    composer.endNode();
                    androidx.compose.ui.Modifier compactRow =
                        app.ui.compose.JvmCompose.padding(androidx.compose.foundation.layout.SizeKt.fillMaxSize(
                            androidx.compose.ui.Modifier.Companion,
                            1.0f
                        ), 16.0f, 0.0f);
                    androidx.compose.ui.layout.MeasurePolicy rowLayout =
                        androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(
                            androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(),
                            androidx.compose.ui.Alignment.Companion.getStart(),
                            composer, 0
                        );
                        int rowLayoutHash = composer.getCompoundKeyHash();
                    androidx.compose.runtime.CompositionLocalMap rowLayoutSlot = composer.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier rowLayoutContent =
                            androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, compactRow);
                    if (composer.getApplier() != null) {
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        app.ui.compose.JvmCompose.set(composer, rowLayout, measureSetter);
                        app.ui.compose.JvmCompose.set(composer, rowLayoutSlot, slotSetter);
                        if (composer.getInserting()
                            || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), rowLayoutHash)
                        ) {
                            composer.updateRememberedValue(rowLayoutHash); composer.apply(rowLayoutHash, hashSetter);
                        }
                        app.ui.compose.JvmCompose.set(composer, rowLayoutContent, modifierSetter);
                        androidx.compose.foundation.layout.SpacerKt.Spacer(
                            androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE.weight(androidx.compose.ui.Modifier.Companion, 0.27f, true),
                            composer, 0
                        );
                        androidx.compose.ui.Modifier columnModifier =
                            androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE.weight(androidx.compose.ui.Modifier.Companion, 0.73f, true).then(
                                androidx.compose.foundation.layout.SizeKt.fillMaxWidth(androidx.compose.ui.Modifier.Companion, 1.0F)
                            );
                        androidx.compose.ui.layout.MeasurePolicy columnLayout =
                            androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(
                                androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(),
                                alignBottom,
                                composer,
                                48
                            );
                        int columnLayoutHash = composer.getCompoundKeyHash();
                        androidx.compose.runtime.CompositionLocalMap columnLayoutSlot = composer.getCurrentCompositionLocalMap();
                            androidx.compose.ui.Modifier columnLayoutContent =
                                androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, columnModifier);
                        if (composer.getApplier() != null) {
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(factory);
                            } else {
                                composer.useNode();
                            }
                            app.ui.compose.JvmCompose.set(composer, columnLayout, measureSetter);
                            app.ui.compose.JvmCompose.set(composer, columnLayoutSlot, slotSetter);
                            if (composer.getInserting()
                                || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), columnLayoutHash)
                            ) {
                                composer.updateRememberedValue(columnLayoutHash); composer.apply(columnLayoutHash, hashSetter);
                            }
                            app.ui.compose.JvmCompose.set(composer, columnLayoutContent, modifierSetter);
                            ComposeExtKt.lottieAnimation(
                                "lottie/generating_loading.json",
                                app.ui.compose.JvmCompose.size(androidx.compose.ui.Modifier.Companion, 140),
                                false,
                                0L,
                                0L,
                                0,
                                composer,
                                54
                            );
                            kotlin.jvm.functions.Function0 onCompleted = this.onCompleted;
                            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onCompleted, "onCompleted");
                            Object progressHolder =
                                composer.rememberedValue();
                            Object emptyValue =
                                androidx.compose.runtime.Composer.Companion.getEmpty();
                            if (progressHolder == emptyValue) {
                                progressHolder =
                                    new ProgressHolder(
                                        androidx.compose.animation.core.AnimatableKt.Animatable(0.0f, 0.01f)
                                    );
                                composer.updateRememberedValue(progressHolder);
                            }
                            ProgressHolder progressHolderRef =
                                (ProgressHolder) progressHolder;
                            androidx.compose.runtime.MutableState gate =
                                (androidx.compose.runtime.MutableState) androidx.compose.runtime.SnapshotStateKt.rememberUpdatedState(
                                requestType,
                                composer, 0
                            );
                            androidx.compose.runtime.MutableState progressTarget =
                                    (androidx.compose.runtime.MutableState) androidx.compose.runtime.SnapshotStateKt.rememberUpdatedState(onCompleted, composer, 0);
                            boolean ready =
                                composer.changed(progress)
                                | composer.changed(requestType.ordinal())
                                | composer.changedInstance(gate)
                                | composer.changedInstance(progressTarget);
                            Object runner =
                                composer.rememberedValue();
                            if (ready
                                || runner == emptyValue
                            ) {
                                Integer p = progress;
                                GenerationStatus request =
                                    requestType;
                               androidx.compose.runtime.MutableState handler =
                                    gate;
                               androidx.compose.runtime.MutableState onDone =
                                    progressTarget;
                                runner =
                                    new ProgressStateJob(
                                        p, request, progressHolderRef,
                                        handler, onDone, null
                                );
                                composer.updateRememberedValue(runner);
                            }
                                androidx.compose.runtime.EffectsKt.LaunchedEffect(progress, requestType, (kotlin.jvm.functions.Function2) runner, composer, 0);
                            boolean active =
                                requestType != GenerationStatus.REQUEST;
                            final RequestMode currentMode = mode;
                            int promptRes = R.string.generating_percent;
                            String promptText =
                                androidx.compose.ui.res.StringResources_androidKt.stringResource(
                                    promptRes,
                                    new Object[]{},
                                    composer, 0
                                );
                            androidx.compose.ui.Modifier labelMarginMod =
                                    app.ui.compose.JvmCompose.padding(androidx.compose.ui.Modifier.Companion, 0.0f, 0.0f, 0.0f, 10);
                            long labelColor =
                                0L;
                            long subSize =
                                androidx.compose.ui.unit.TextUnitKt.getSp(18);
                            TextStyle labelStyle =
                                app.theme.Typography.boldTextStyle(
                                labelColor, subSize,
                                composer, 1
                            );
                            app.ui.compose.JvmCompose.Text(
                                promptText,
                                labelMarginMod,
                                0L, 0L, null, null, null, 0L,
                                null, null, 0L, 0,
                                false, 0, 0,
                                null, labelStyle,
                                composer, 48, 0, 65532
                            );
                            int statusRes;
                            if (active) {
                                currentMode.getClass();
                                if (currentMode != RequestMode.ONLY_REQUESTING) {
                                    statusRes = R.string.image_task_generating;
                                } else {
                                    statusRes = R.string.loading_quite_tips;
                                }
                            } else {
                                statusRes = R.string.loading_quite_tips;
                            }
                            int averageTime = averageMinutes;
                            String statusText;
                            if (averageTime < 0) {
                                composer.startReplaceGroup(413808585);
                                statusText = androidx.compose.ui.res.StringResources_androidKt.stringResource(
                                    statusRes, composer, 0
                                );
                                composer.endReplaceGroup();
                            } else {
                                if (averageTime > 1) {
                                    composer.startReplaceGroup(413811129);
                                    int pluralRes =
                                        R.string.avg_generating_minutes;
                                    statusText =
                                            androidx.compose.ui.res.StringResources_androidKt.stringResource(
                                                pluralRes,
                                                new Object[]{},
                                                composer, 0
                                            );
                                    composer.endReplaceGroup();
                                } else {
                                    composer.startReplaceGroup(413816710);
                                    int pluralRes =
                                        R.string.avg_generating_minute;
                                    statusText =
                                            androidx.compose.ui.res.StringResources_androidKt.stringResource(
                                                pluralRes,
                                                new Object[]{},
                                                composer, 0
                                            );
                                    composer.endReplaceGroup();
                                }
                            }

                            TextUnitProgression timerRange =
                                new TextUnitProgression(
                                androidx.compose.ui.unit.TextUnitKt.getSp(1),
                                androidx.compose.ui.unit.TextUnitKt.getSp(14),
                                androidx.compose.ui.unit.TextUnitKt.getSp(1)
                            );
                                TextStyle style =
                                app.ui.compose.JvmCompose.TextStyle(
                                    ((app.theme.AppColors)
                                        composer.consume(
                                            app.theme.ProviderTheme.LocalAppColors
                                        )
                                    ).secondaryText,
                                    0L, null,
                                    app.theme.Typography.poppinsRegular, 16744414
                            );
                            int maxLines =
                                Integer.MAX_VALUE;
                            TextComposablesKt.autoSizeText(
                                statusText,
                                null,
                                timerRange,
                                style,
                                maxLines, 0,
                                composer, 24576, 482
                            );
                            composer.endNode();
                            composer.endNode();
                            composer.endReplaceGroup();
                            composer.endNode();
                        } else {
                            androidx.compose.runtime.ComposablesKt.invalidApplier();
                            throw null;
                        }
                    } else {
                        androidx.compose.runtime.ComposablesKt.invalidApplier();
                        throw null;
                    }
                } else {
                    androidx.compose.runtime.ComposablesKt.invalidApplier();
                    throw null;
                }
            } else {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
        } else {
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
