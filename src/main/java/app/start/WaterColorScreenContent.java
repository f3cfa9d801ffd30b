package app.start;


import app.theme.Typography;


import com.lansalix.ai.chat.assistant.robot.R;
import com.lansalix.ai.chat.ui.start.StartWaterColorActivity;
import com.lansalix.ai.chat.ui.start.StartWaterColorActivity.OldFilterLaunchTracker;

import java.util.Map;


import androidx.compose.material3.TextKt;

public final class WaterColorScreenContent implements kotlin.jvm.functions.Function3 {
    public final /* synthetic */ StartWaterColorActivity activity;
    public WaterColorScreenContent(StartWaterColorActivity startWaterColorActivity) {
        this.activity = startWaterColorActivity;
    }

    @Override
    public final Object invoke(Object paddingArg, Object composerArg, Object changedArg) {
        androidx.compose.foundation.layout.PaddingValues padding = (androidx.compose.foundation.layout.PaddingValues) paddingArg;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        int intValue = ((Integer) changedArg).intValue();
        int styleDefault = StartWaterColorActivity.STYLE_DEFAULT;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(padding, "padding");
        if ((intValue & 6) == 0) {
            intValue |= composer.changedInstance(padding) ? 4 : 2;
        }
        if (composer.shouldExecute((intValue & 19) != 18, intValue & 1)) {
            // Column above the bottom inset
            float bottomPadding = app.ui.compose.JvmCompose.calculateBottomPadding(padding);
            androidx.compose.ui.Modifier.Companion emptyModifier = androidx.compose.ui.Modifier.Companion;
            androidx.compose.ui.Modifier paddedModifier = app.ui.compose.JvmCompose.padding(emptyModifier, 0.0f, 0.0f, 0.0f, bottomPadding);
            androidx.compose.ui.layout.MeasurePolicy columnMeasurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);
            int compositeKey = composer.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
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
            kotlin.jvm.functions.Function2 setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
            app.ui.compose.JvmCompose.set(composer, columnMeasurePolicy, setMeasurePolicy);
            kotlin.jvm.functions.Function2 setLocalMap = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            app.ui.compose.JvmCompose.set(composer, localMap, setLocalMap);
            kotlin.jvm.functions.Function2 setCompositeKey = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(compositeKey))) {
                composer.updateRememberedValue(compositeKey); composer.apply(compositeKey, setCompositeKey);
            }
            kotlin.jvm.functions.Function2 setModifier = androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier();
            app.ui.compose.JvmCompose.set(composer, columnModifier, setModifier);
            StartWaterColorActivity startWaterColorActivity = this.activity;
            androidx.compose.runtime.MutableIntState stateHolder = startWaterColorActivity.getStateHolder();
            Integer selectedIndex = stateHolder.getIntValue();
            boolean activityChanged = composer.changed(startWaterColorActivity);
            Object launchEffect = composer.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            if (activityChanged || launchEffect == empty) {
                launchEffect = new OldFilterLaunchTracker(startWaterColorActivity, null);
                composer.updateRememberedValue(launchEffect);
            }
            androidx.compose.runtime.EffectsKt.LaunchedEffect(selectedIndex, (kotlin.jvm.functions.Function2) launchEffect, composer, 0);
            int titleRes = R.string.start_old_filter_title;
            // Preview image with a gradient and the title laid over it
            androidx.compose.ui.Modifier fillWidth = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(androidx.compose.ui.Modifier.Companion, 1.0F);
            androidx.compose.ui.Modifier boxModifier = androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE.weight(app.ui.compose.JvmCompose.height(fillWidth, 0), 1.0f, true);
            androidx.compose.ui.Alignment boxAlignment = androidx.compose.ui.Alignment.Companion.getBottomCenter();
            androidx.compose.ui.layout.MeasurePolicy boxMeasurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(boxAlignment, false);
            int boxCompositeKey = composer.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap boxLocalMap = composer.getCurrentCompositionLocalMap();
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
            app.ui.compose.JvmCompose.set(composer, boxMeasurePolicy, setMeasurePolicy);
            app.ui.compose.JvmCompose.set(composer, boxLocalMap, setLocalMap);
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(boxCompositeKey))) {
                composer.updateRememberedValue(boxCompositeKey); composer.apply(boxCompositeKey, setCompositeKey);
            }
            app.ui.compose.JvmCompose.set(composer, boxContentModifier, setModifier);
            androidx.compose.foundation.ImageKt.Image(androidx.compose.ui.res.PainterResources_androidKt.painterResource(stateHolder.getIntValue() == 0 ? R.drawable.start_old_filter1 : R.drawable.start_old_filter2, composer, 0), null,
                    androidx.compose.foundation.layout.SizeKt.fillMaxSize(emptyModifier, 1.0f), null, androidx.compose.ui.layout.ContentScale.Companion.getCrop(), 0.0f, null, composer, 25008, 104);
            androidx.compose.ui.Modifier gradientArea = app.ui.compose.JvmCompose.height(fillWidth, 100);
            androidx.compose.ui.Modifier gradientModifier = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE.align(gradientArea, boxAlignment);
            long baseColor = app.ui.compose.JvmCompose.black();
            long clearColor = app.ui.compose.JvmCompose.copyAlpha(baseColor, 0.0f);
            androidx.compose.foundation.layout.BoxKt.Box(app.ui.compose.JvmCompose.background(gradientModifier,
                    app.ui.compose.JvmCompose.verticalGradient(kotlin.collections.CollectionsKt.listOf(new androidx.compose.ui.graphics.Color[]{app.ui.compose.JvmCompose.boxColor(clearColor), app.ui.compose.JvmCompose.boxColor(baseColor)})), null, 6), composer, 0);
            String title = androidx.compose.ui.res.StringResources_androidKt.stringResource(titleRes, composer, 0);
            androidx.compose.ui.Modifier titleModifier = app.ui.compose.JvmCompose.padding(emptyModifier, 16, 0.0f);
            long titleSize = androidx.compose.ui.unit.TextUnitKt.getSp(28);
            androidx.compose.ui.text.font.FontFamily fontFamily = Typography.poppinsBold;
            app.ui.compose.JvmCompose.Text(title, titleModifier, app.ui.compose.JvmCompose.white(), titleSize, null, null, fontFamily, 0L, null, app.ui.compose.JvmCompose.boxTextAlign(3), 0L, 0, false, 0, 0, null, null, composer, 3504,
                    0, 130480);
            composer.endNode();
            androidx.compose.foundation.layout.SpacerKt.Spacer(app.ui.compose.JvmCompose.height(emptyModifier, 33), composer, 0);
            // Agreement footer with the policy links
            String termsOfService = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.terms_of_service, composer, 0);
            String privacyPolicy = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.privacy_policy, composer, 0);
            String communityGuidelines = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.community_guidelines, composer, 0);
            String agreementText = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.start_aid_agreement_policy_gudelines, new Object[0], composer, 0);
            boolean firstPage = stateHolder.getIntValue() == 0;
            Map links = kotlin.collections.MapsKt.mapOf(new kotlin.Pair<>(termsOfService, "https://legal.example/useragreement.html"),
                    new kotlin.Pair<>(privacyPolicy, "https://legal.example/privacy.html"),
                    new kotlin.Pair<>(communityGuidelines, "https://legal.example/community-guidelines.html"));
            boolean linkChanged = composer.changed(startWaterColorActivity);
            Object onLinkClick = composer.rememberedValue();
            if (linkChanged || onLinkClick == empty) {
                onLinkClick = new ResultCallback(startWaterColorActivity, 0);
                composer.updateRememberedValue(onLinkClick);
            }
            kotlin.jvm.functions.Function1 linkCallback = (kotlin.jvm.functions.Function1) onLinkClick;
            boolean confirmChanged = composer.changed(startWaterColorActivity);
            Object onConfirm = composer.rememberedValue();
            if (confirmChanged || onConfirm == empty) {
                onConfirm = new WaterColorNextAction(startWaterColorActivity);
                composer.updateRememberedValue(onConfirm);
            }
            startWaterColorActivity.StartPageBottom(firstPage, agreementText, links, linkCallback, (kotlin.jvm.functions.Function0) onConfirm, composer, 262144);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
