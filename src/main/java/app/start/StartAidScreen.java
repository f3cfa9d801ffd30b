package app.start;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import collections.MapFactory;
import com.lansalix.ai.chat.MessageType;
import com.lansalix.ai.chat.assistant.robot.R$raw;
import com.lansalix.ai.chat.assistant.robot.R$string;
import com.lansalix.ai.chat.ui.start.StartAidActivity;
import common.SpacerKt;
import components.ActionLambda;
import components.RawVideoPlayerKt;
import draw.ClipKt;
import font.FontFamily;
import graphics.ColorPalette;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import layout.Arrangement;
import layout.BoxKt;
import layout.ColumnKt;
import layout.ColumnMeasurePolicy;
import layout.ColumnScopeInstance;
import layout.CompositeKeyHashUpdater;
import layout.PaddingValues;
import material.TextKt;
import node.ComposeUiNode;
import node.LayoutNode;
import resources.StringResources;
import runtime.ComposablesKt;
import runtime.ComposeEffects;
import runtime.ComposeUpdater;
import runtime.Composer;
import runtime.CompositionLocalMap;
import runtime.IntStateHolder;
import runtime.ParcelableSnapshotMutableIntState;
import shape.RoundedCornerShapeKt;
import app.theme.Typography;
import ui.Alignment;
import uilayout.MeasurePolicy;
import unit.TextUnitKt;

import java.util.Map;

public final class StartAidScreen implements Function3 {
    public final StartAidActivity a;

    public StartAidScreen(StartAidActivity activity) {
        this.a = activity;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3) {
        PaddingValues padding = (PaddingValues) arg1;
        Composer composer = (Composer) arg2;
        int changed = ((Number) arg3).intValue();
        int defaultValue = StartAidActivity.START_INDEX;
        Intrinsics.checkNotNullParameter(padding, "padding");
        if ((changed & 6) == 0) {
            changed |= composer.changed(padding) ? 4 : 2;
        }
        if (composer.shouldExecute(changed & 1, (changed & 19) != 18)) {
            // Column: title, clipped video box, spacer and agreement footer
            Modifier modifier = PaddingKt.padding(Modifier.Companion, padding);
            ColumnMeasurePolicy policy = ColumnKt.columnMeasurePolicy(Arrangement.Top, Alignment.Companion.Start, composer, 0);
            int hash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier composedModifier = ComposedModifierKt.materializeModifier(modifier, composer);
            ComposeUiNode.Companion.getClass();
            LayoutNode.Constructor defaultFactory = ComposeUiNode.Companion.Constructor;

            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }

            composer.startNode();

            if (composer.getInserting()) {
                composer.createNode(defaultFactory);
            } else {
                composer.useNode();
            }

            ComposeUpdater.set(composer, policy, ComposeUiNode.Companion.SetMeasurePolicy);
            ComposeUpdater.set(composer, localMap, ComposeUiNode.Companion.SetResolvedCompositionLocals);

            ComposeUiNode.Companion.CompositeKeyHashSetter setCompositeKey = ComposeUiNode.Companion.SetCompositeKeyHash;
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), hash)) {
                CompositeKeyHashUpdater.update(hash, composer, hash, setCompositeKey);
            }

            ComposeUpdater.set(composer, composedModifier, ComposeUiNode.Companion.SetModifier);
            Object rememberedState = composer.rememberedValue();
            Composer.Companion.Empty empty = Composer.Companion.EMPTY;

            if (rememberedState == empty) {
                rememberedState = new ParcelableSnapshotMutableIntState(0);
                composer.updateRememberedValue(rememberedState);
            }

            IntStateHolder pageState = (IntStateHolder) rememberedState;
            Integer pageValue = pageState.value();
            boolean changedActivity = composer.changedInstance(this.a);
            Object rememberedEffect = composer.rememberedValue();

            if (changedActivity || rememberedEffect == empty) {
                rememberedEffect = new StartAidActivity.LaunchPageLogEffect(this.a, pageState, null);
                composer.updateRememberedValue(rememberedEffect);
            }

            ComposeEffects.effect(composer, pageValue, (Function2) rememberedEffect);

            // Title and video follow the current page (0, 1, otherwise the last one)
            boolean changedPage = composer.changed(pageState.value());
            Object titleResId = composer.rememberedValue();
            int titleRes;

            if (changedPage || titleResId == empty) {
                int page = pageState.value();
                titleRes = page != 0 ? (page != 1 ? R$string.start_align_aid2_title3 : R$string.start_align_aid2_title2) : R$string.start_align_aid2_title1;
                titleResId = titleRes;
                composer.updateRememberedValue(titleResId);
            }

            int titleId = ((Number) titleResId).intValue();
            boolean changedVideoPage = composer.changed(pageState.value());
            Object videoResId = composer.rememberedValue();
            int videoRes;

            if (changedVideoPage || videoResId == empty) {
                int page = pageState.value();
                videoRes = page != 0 ? (page != 1 ? R$raw.start_align_aid2_test_video_3 : R$raw.start_align_aid2_test_video_2) : R$raw.start_align_aid2_test_video_1;
                videoResId = videoRes;
                composer.updateRememberedValue(videoResId);
            }

            int videoId = ((Number) videoResId).intValue();
            int defaultType = MessageType.DEFAULT_TYPE;
            String titleText = StringResources.getString(titleId, composer);
            float padding16 = 16;
            long lineHeight = TextUnitKt.getSp(36);
            long fontSize = TextUnitKt.getSp(30);
            FontFamily fontFamily = Typography.hmosBlack;


            TextKt.Text(
                    titleText,
                    PaddingKt.padding$default(Modifier.Companion, padding16, 0.0F, 2),
                    ColorPalette.titleColor,
                    fontSize,
                    null,
                    fontFamily,
                    0L,
                    null,
                    null,
                    lineHeight,
                    0,
                    false,
                    0,
                    0,
                    null,
                    null,
                    composer,
                    3504, 6, 129968);

            Modifier alignedModifier =
                    ColumnScopeInstance.weight(
                            SizeKt.height(
                                            ClipKt.clip(
                                                            PaddingKt.padding$default(
                                                                    PaddingKt.padding$default(
                                                                            Modifier.Companion,
                                                                            0.0F,
                                                                            8,
                                                                            0.0F,
                                                                            0.0F,
                                                                            13),
                                                                    padding16,
                                                                    0.0F,
                                                                    2),
                                                            RoundedCornerShapeKt.RoundedCornerShape(padding16))
                                                    .then(SizeKt.FillWholeMaxWidth),
                                            0),
                                    1.0F);

            MeasurePolicy boxAlignmentPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.TopStart, false);
            int alignHash = composer.getCompoundKeyHash();
            CompositionLocalMap alignLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier alignedBoxModifier = ComposedModifierKt.materializeModifier(alignedModifier, composer);

            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }

            composer.startNode();

            if (composer.getInserting()) {
                composer.createNode(defaultFactory);
            } else {
                composer.useNode();
            }

            ComposeUpdater.set(composer, boxAlignmentPolicy, ComposeUiNode.Companion.SetMeasurePolicy);
            ComposeUpdater.set(composer, alignLocalMap, ComposeUiNode.Companion.SetResolvedCompositionLocals);

            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), alignHash)) {
                CompositeKeyHashUpdater.update(alignHash, composer, alignHash, setCompositeKey);
            }

            ComposeUpdater.set(composer, alignedBoxModifier, ComposeUiNode.Companion.SetModifier);
            RawVideoPlayerKt.RawVideoPlayer(videoId, 0, 2, null, composer);
            composer.endNode();

            SpacerKt.Spacer(
                    SizeKt.height(Modifier.Companion, 30),
                    composer);

            String tosText = StringResources.getString(R$string.terms_of_service, composer);
            String privacyText = StringResources.getString(R$string.privacy_policy, composer);
            String commGuidelinesText = StringResources.getString(R$string.community_guidelines, composer);
            String policyGuidelinesText = StringResources.getStringWithArgs(
                    R$string.start_aid_agreement_policy_gudelines, new Object[0], composer);

            boolean isFirstPage = pageState.value() == 0;
            Map linkMap = MapFactory.mapOf(
                    new Pair<>(tosText, "https://legal.example/useragreement.html"),
                    new Pair<>(privacyText, "https://legal.example/privacy.html"),
                    new Pair<>(commGuidelinesText, "https://legal.example/community-guidelines.html"));

            boolean changedInternalActivity = composer.changedInstance(this.a);
            Object stringHandler = composer.rememberedValue();
            IntStateHolder stateAtMe;

            if (!changedInternalActivity && stringHandler != empty) {
                stateAtMe = pageState;
            } else {
                stringHandler = new StartAidLinkHandler(this.a, stateAtMe = pageState);
                composer.updateRememberedValue(stringHandler);
            }

            Function1 linkHandler = (Function1) stringHandler;
            boolean changedSomething = composer.changedInstance(this.a);
            Object nextHandler = composer.rememberedValue();

            if (changedSomething || nextHandler == empty) {
                nextHandler = new ActionLambda(1, this.a, stateAtMe);
                composer.updateRememberedValue(nextHandler);
            }

            this.a.showStartPageBottom(
                    isFirstPage,
                    policyGuidelinesText,
                    linkMap,
                    linkHandler,
                    (Function0) nextHandler,
                    composer,
                    262144);

            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}
