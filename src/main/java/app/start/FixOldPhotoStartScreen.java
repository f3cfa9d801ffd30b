package app.start;

import androidx.compose.foundation.layout.FillElement;

import app.theme.AppFonts;
import app.ui.RawAnimations;


import com.lansalix.ai.chat.assistant.robot.R$drawable;
import com.lansalix.ai.chat.assistant.robot.R$raw;
import com.lansalix.ai.chat.assistant.robot.R$string;
import com.lansalix.ai.chat.ui.start.StartFixOldPhotoActivity;
import com.lansalix.ai.chat.ui.start.StartFixOldPhotoActivity$StepChangedEffect;

import java.util.Map;


import z1.b6_2;

/**
 * Content of the fix-old-photo start screen: an image on the first step, an animation afterwards,
 * the step title and the agreement footer.
 */
public final class FixOldPhotoStartScreen implements kotlin.jvm.functions.Function3 {
    public final StartFixOldPhotoActivity activity;

    public FixOldPhotoStartScreen(StartFixOldPhotoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object paddingArg, Object composerArg, Object changedArg) {
        androidx.compose.foundation.layout.PaddingValues padding = (androidx.compose.foundation.layout.PaddingValues) paddingArg;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        int changed = (Integer) changedArg;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(padding, "padding");
        if ((changed & 6) == 0) {
            changed |= composer.changedInstance(padding) ? 4 : 2;
        }
        if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
            float bottomPadding = padding.a();
            androidx.compose.ui.Modifier.Companion modifier = androidx.compose.ui.Modifier.Companion;
            androidx.compose.ui.Modifier paddedModifier = app.ui.compose.ComposeJvm.padding(modifier, 0.0F, 0.0F, 0.0F, bottomPadding);
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);
            int columnKey = composer.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier columnModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, paddedModifier);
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
            kotlin.jvm.functions.Function2 setPolicy = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
            app.ui.compose.ComposeJvm.set(composer, columnPolicy, setPolicy);
            kotlin.jvm.functions.Function2 setLocals = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            app.ui.compose.ComposeJvm.set(composer, columnLocals, setLocals);
            kotlin.jvm.functions.Function2 setKey = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), columnKey)) {
                composer.updateRememberedValue(columnKey); composer.apply(columnKey, setKey);
            }
            kotlin.jvm.functions.Function2 setModifier = androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier();
            app.ui.compose.ComposeJvm.set(composer, columnModifier, setModifier);
            StartFixOldPhotoActivity activity = this.activity;
            androidx.compose.runtime.MutableIntState stepState = activity.startStepState;
            Integer step = stepState.getIntValue();
            boolean activityChanged = composer.changed(activity);
            Object effect = composer.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            if (activityChanged || effect == empty) {
                effect = new StartFixOldPhotoActivity$StepChangedEffect(activity, null);
                composer.updateRememberedValue(effect);
            }
            androidx.compose.runtime.EffectsKt.LaunchedEffect(step, (kotlin.jvm.functions.Function2) effect, composer, 0);
            boolean titleChanged = composer.changed(stepState.getIntValue());
            Object titleValue = composer.rememberedValue();
            if (titleChanged || titleValue == empty) {
                titleValue = stepState.getIntValue() == 0 ? R$string.start_fix_old_photo_title1 : R$string.start_fix_old_photo_title2;
                composer.updateRememberedValue(titleValue);
            }
            int titleRes = ((Number) titleValue).intValue();
            FillElement fill = androidx.compose.foundation.layout.FillElement.Companion.width(1.0F);
            float zero = 0;
            androidx.compose.ui.Modifier boxModifier = androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE.weight(app.ui.compose.ComposeJvm.height(fill, zero), 1.0F, true);
            androidx.compose.ui.Alignment bottomAlignment = androidx.compose.ui.Alignment.Companion.getBottomCenter();
            androidx.compose.ui.layout.MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(bottomAlignment, false);
            int boxKey = composer.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier boxContentModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, boxModifier);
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
            app.ui.compose.ComposeJvm.set(composer, boxPolicy, setPolicy);
            app.ui.compose.ComposeJvm.set(composer, boxLocals, setLocals);
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), boxKey)) {
                composer.updateRememberedValue(boxKey); composer.apply(boxKey, setKey);
            }
            app.ui.compose.ComposeJvm.set(composer, boxContentModifier, setModifier);
            // First step shows a still image, later steps an animation
            if (stepState.getIntValue() == 0) {
                composer.startReplaceGroup(-1712383782);
                e1.t0_2.a(s3.e_2.a(R$drawable.start_fix_old_photo, composer, 0), null,
                        androidx.compose.foundation.layout.SizeKt.fillMaxSize(modifier, 1.0F), null, l3.h_2.a_2.a, 0.0F, null,
                        composer, 25008, 104);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1711991322);
                RawAnimations.show(R$raw.start_fix_old_photo, 48, 0,
                        s2.h_2.b(androidx.compose.foundation.layout.SizeKt.fillMaxSize(modifier, 1.0F), r1.f_2.a(zero)), composer);
                composer.endReplaceGroup();
            }
            androidx.compose.ui.Modifier gradientArea = app.ui.compose.ComposeJvm.height(fill, 100);
            androidx.compose.ui.Modifier gradientModifier = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE.d(gradientArea,
                    bottomAlignment);
            long gradientColor = v2.c0_2.b;
            long transparentColor = v2.c0_2.b(gradientColor, 0.0F);
            androidx.compose.foundation.layout.BoxKt.Box(androidx.compose.foundation.a_2.a(gradientModifier,
                    v2.w_2.a_2.a(kotlin.collections.CollectionsKt.listOf(new v2.c0_2[]{new v2.c0_2(transparentColor), new v2.c0_2(gradientColor)})),
                    null, 6), composer, 0);
            String title = a1.c_2.d(titleRes, composer);
            androidx.compose.ui.Modifier titleModifier = app.ui.compose.ComposeJvm.padding(modifier, 16, 0.0F);
            long titleSize = k4.s_2.c(28);
            b4.z_2 titleFont = AppFonts.headline;
            b6_2.b(title, titleModifier, v2.c0_2.e, titleSize, null, titleFont, 0L, null, new h4.g_2(3), 0L, 0, false, 0,
                    0, null, null, composer, 3504, 0, 130480);
            composer.endNode();
            fu.o0_2.a(app.ui.compose.ComposeJvm.height(modifier, 33), composer);
            String termsOfService = a1.c_2.d(R$string.terms_of_service, composer);
            String privacyPolicy = a1.c_2.d(R$string.privacy_policy, composer);
            String communityGuidelines = a1.c_2.d(R$string.community_guidelines, composer);
            String agreementText = a1.c_2.e(R$string.start_aid_agreement_policy_gudelines, new Object[]{}, composer);
            boolean firstStep = stepState.getIntValue() == 0;
            Map links = kotlin.collections.MapsKt.mapOf(new kotlin.Pair<>(termsOfService, "https://app.example/useragreement.html"),
                    new kotlin.Pair<>(privacyPolicy, "https://app.example/privacy.html"),
                    new kotlin.Pair<>(communityGuidelines, "https://app.example/community-guidelines.html"));
            boolean handlerChanged = composer.changed(activity);
            Object footerHandler = composer.rememberedValue();
            if (handlerChanged || footerHandler == empty) {
                footerHandler = new FixOldPhotoFooterHandler(activity, 0);
                composer.updateRememberedValue(footerHandler);
            }
            kotlin.jvm.functions.Function1 onFooter = (kotlin.jvm.functions.Function1) footerHandler;
            boolean nextChanged = composer.changed(activity);
            Object nextAction = composer.rememberedValue();
            if (nextChanged || nextAction == empty) {
                nextAction = new FixOldPhotoNextAction(activity, 0);
                composer.updateRememberedValue(nextAction);
            }
            activity.BottomBar(firstStep, agreementText, links, onFooter, (kotlin.jvm.functions.Function0) nextAction, composer, 262144);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
