/*
 * Builds the watercolor start screen as a Compose content lambda that takes the outer padding. The
 * page number comes from the activity's own state holder, so the LaunchedEffect key, title, image
 * and firstPage all follow whatever that state holds. A column contains a weighted box that stacks
 * the page image, a bottom black gradient and the title, then a spacer and StartPageBottom with
 * the legal links. The link-click and next-step lambdas are remembered per activity instance and
 * passed to StartPageBottom.
 */
package app.start;


import app.ui.compose.ActivityActionLambda;
import theme.AppFontWeights;


import com.lansalix.ai.chat.assistant.robot.R;
import com.lansalix.ai.chat.ui.start.StartWaterColorActivity;
import com.lansalix.ai.chat.ui.start.StartWaterColorActivity.WaterColorLaunchTracker;

import java.util.Map;


public final class WaterColorStartScreen implements kotlin.jvm.functions.Function3 {
    public final StartWaterColorActivity activity;

    public WaterColorStartScreen(StartWaterColorActivity startWaterColorActivity) {
        this.activity = startWaterColorActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Bridges the untyped call; the Integer is unboxed into the changed flags.
        invoke((androidx.compose.foundation.layout.PaddingValues) obj, (androidx.compose.runtime.Composer) obj2, (Integer) obj3);
        return kotlin.Unit.INSTANCE;
    }

    public final void invoke(androidx.compose.foundation.layout.PaddingValues padding, androidx.compose.runtime.Composer composer, int changed) {
        int styleDefault = StartWaterColorActivity.STYLE_DEFAULT;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(padding, "padding");
        // With no padding info in bits 1-2 of changed, padding is checked against its last
        // instance: 4 marks it changed, 2 unchanged.
        int flags = (changed & 6) == 0 ? changed | (composer.changedInstance(padding) ? 4 : 2) : changed;
        // Only a masked value of 18 skips. Changed 0 with an unchanged padding yields flags 2, and
        // 2 & 19 = 2, so the content is still emitted.
        if (composer.shouldExecute(((flags & 19) != 18), flags & 1)) {
            float bottomPadding = app.ui.compose.JvmCompose.calculateBottomPadding(padding);
            androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
            // Padding is applied only at the bottom, using the bottom inset from the outer
            // padding.
            androidx.compose.ui.Modifier paddedModifier = app.ui.compose.JvmCompose.padding(modifierCompanion, 0.0f, 0.0f, 0.0f, bottomPadding);
            // Children are stacked from the top and aligned to the start edge.
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);
            int currentHash = composer.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap compositionLocals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier columnModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, paddedModifier);
            kotlin.jvm.functions.Function0 nodeConstructor = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            // Emitting a node requires an applier; the throw after invalidApplier ends the path.
            if (composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            app.ui.compose.JvmCompose.set(composer, columnPolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
            app.ui.compose.JvmCompose.set(composer, compositionLocals, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            // Writes the key hash to the node only when inserting or when it differs from the
            // remembered one.
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(currentHash))) {
                composer.updateRememberedValue(currentHash); composer.apply(currentHash, androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash());
            }
            app.ui.compose.JvmCompose.set(composer, columnModifier, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier());
            StartWaterColorActivity startWaterColorActivity = activity;
            // This state belongs to the activity rather than to a local remember, so any code
            // holding the activity can move the page and this screen follows on recomposition.
            androidx.compose.runtime.MutableIntState mutableCounter = startWaterColorActivity.getStateHolder();
            Integer page = mutableCounter.getIntValue();
            boolean activityChanged = composer.changed(startWaterColorActivity);
            Object launchEffect = composer.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            // The tracker is rebuilt only for a new activity instance; the LaunchedEffect below
            // restarts it whenever the page value changes.
            if (activityChanged || launchEffect == empty) {
                launchEffect = new WaterColorLaunchTracker(startWaterColorActivity, null);
                composer.updateRememberedValue(launchEffect);
            }
            androidx.compose.runtime.EffectsKt.LaunchedEffect(page, (kotlin.jvm.functions.Function2) launchEffect, composer, 0);
            // The title follows the current page
            boolean pageChanged = composer.changed(mutableCounter.getIntValue());
            Object titleRes = composer.rememberedValue();
            // Page 0 maps to title1 and any other value, such as 1, maps to title2; the result is
            // recomputed only when the page int changes.
            if (pageChanged || titleRes == empty) {
                titleRes = Integer.valueOf(mutableCounter.getIntValue() == 0 ? R.string.start_water_color_title1 : R.string.start_water_color_title2);
                composer.updateRememberedValue(titleRes);
            }
            int titleId = ((Number) titleRes).intValue();
            androidx.compose.ui.Modifier fillElement = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(androidx.compose.ui.Modifier.Companion, 1.0F);
            // A zero base height with weight 1 and fill true makes the box take the column height
            // left after the spacer and the bottom section.
            androidx.compose.ui.Modifier boxModifier = androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE.weight(app.ui.compose.JvmCompose.height(fillElement, 0), 1.0f, true);
            // Bottom-center serves as the box's default child alignment and as the explicit
            // alignment of the gradient strip.
            androidx.compose.ui.Alignment alignment = androidx.compose.ui.Alignment.Companion.getBottomCenter();
            // false means the box does not pass its min constraints down to its children.
            androidx.compose.ui.layout.MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(alignment, false);
            int currentHash2 = composer.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap compositionLocals2 = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier boxMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, boxModifier);
            if (composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                // Reuses the column's node constructor; both are ComposeUiNode constructors.
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            app.ui.compose.JvmCompose.set(composer, boxPolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
            app.ui.compose.JvmCompose.set(composer, compositionLocals2, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(currentHash2))) {
                composer.updateRememberedValue(currentHash2); composer.apply(currentHash2, androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash());
            }
            app.ui.compose.JvmCompose.set(composer, boxMaterialized, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier());
            // The drawable switches with the page like the title: page 0 shows image 1 and any
            // other page shows image 2, cropped to fill the whole box.
            androidx.compose.foundation.ImageKt.Image(androidx.compose.ui.res.PainterResources_androidKt.painterResource(mutableCounter.getIntValue() == 0 ? R.drawable.start_water_color1 : R.drawable.start_water_color2, composer, 0),
                    null, androidx.compose.foundation.layout.SizeKt.fillMaxSize(modifierCompanion, 1.0f), null, androidx.compose.ui.layout.ContentScale.Companion.getCrop(), 0.0f, null, composer, 25008, 104);
            // A strip of height 100 at the bottom, drawn after the image so it lies over it.
            androidx.compose.ui.Modifier gradientSize = app.ui.compose.JvmCompose.height(fillElement, 100);
            androidx.compose.ui.Modifier gradientModifier = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE.align(gradientSize, alignment);
            // Vertical gradient from a fully transparent copy of the color to the color itself
            long gradientEnd = app.ui.compose.JvmCompose.black();
            // Transparent at its top and black at its bottom, the strip darkens the image's lower
            // edge behind the title.
            long gradientStart = app.ui.compose.JvmCompose.copyAlpha(gradientEnd, 0.0f);
            androidx.compose.foundation.layout.BoxKt.Box(app.ui.compose.JvmCompose.background(gradientModifier,
                    app.ui.compose.JvmCompose.verticalGradient(kotlin.collections.CollectionsKt.listOf(new androidx.compose.ui.graphics.Color[]{app.ui.compose.JvmCompose.boxColor(gradientStart), app.ui.compose.JvmCompose.boxColor(gradientEnd)})), null, 6), composer, 0);
            // The title is the last child, so it is drawn over the gradient in white at 28 sp with
            // padding 16, placed by the box's bottom-center alignment.
            String title = androidx.compose.ui.res.StringResources_androidKt.stringResource(titleId, composer, 0);
            androidx.compose.ui.Modifier titleModifier = app.ui.compose.JvmCompose.padding(modifierCompanion, 16, 0.0f);
            long titleSize = androidx.compose.ui.unit.TextUnitKt.getSp(28);
            androidx.compose.ui.text.font.FontFamily titleWeight = AppFontWeights.title;
            app.ui.compose.JvmCompose.Text(title, titleModifier, app.ui.compose.JvmCompose.white(), titleSize, null, null, titleWeight, 0L, null, app.ui.compose.JvmCompose.boxTextAlign(3), 0L, 0, false, 0, 0, null, null, composer, 3504, 0, 130480);
            // Closes the image box; the spacer and bottom section below belong to the column.
            composer.endNode();
            // Spacer of height 33 separating the box from the bottom section.
            androidx.compose.foundation.layout.SpacerKt.Spacer(app.ui.compose.JvmCompose.height(modifierCompanion, 33), composer, 0);
            String termsOfService = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.terms_of_service, composer, 0);
            String privacyPolicy = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.privacy_policy, composer, 0);
            String communityGuidelines = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.community_guidelines, composer, 0);
            // The format call gets an empty argument array, so the three names above reach
            // StartPageBottom only as keys of the links map.
            String agreementText = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.start_aid_agreement_policy_gudelines, new Object[]{}, composer, 0);
            boolean firstPage = mutableCounter.getIntValue() == 0;
            // Keys are the display names; if two resolve to the same text, mapOf keeps the later
            // URL.
            Map links = kotlin.collections.MapsKt.mapOf(new kotlin.Pair<>(termsOfService, "https://app.example/useragreement.html"),
                    new kotlin.Pair<>(privacyPolicy, "https://app.example/privacy.html"),
                    new kotlin.Pair<>(communityGuidelines, "https://app.example/community-guidelines.html"));
            boolean activityChanged2 = composer.changed(startWaterColorActivity);
            Object linkClick = composer.rememberedValue();
            // Rebuilt only for a new activity instance, so the same function object is passed on
            // other recompositions.
            if (activityChanged2 || linkClick == empty) {
                linkClick = new ActivityActionLambda(startWaterColorActivity, 1);
                composer.updateRememberedValue(linkClick);
            }
            kotlin.jvm.functions.Function1 onLinkClick = (kotlin.jvm.functions.Function1) linkClick;
            boolean activityChanged3 = composer.changed(startWaterColorActivity);
            Object nextAction = composer.rememberedValue();
            // The next-step action is cached per activity in the same way.
            if (activityChanged3 || nextAction == empty) {
                nextAction = new WaterColorStepAction(startWaterColorActivity, 0);
                composer.updateRememberedValue(nextAction);
            }
            // firstPage is true only while the page value is 0.
            startWaterColorActivity.StartPageBottom(firstPage, agreementText, links, onLinkClick, (kotlin.jvm.functions.Function0) nextAction, composer, 262144);
            // Closes the column opened at the top of the body.
            composer.endNode();
        } else {
            // On a skipped pass the earlier output is kept.
            composer.skipToGroupEnd();
        }
    }
}
