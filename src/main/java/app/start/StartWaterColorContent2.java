/*
 * Scaffold content for an onboarding screen. From the scaffold padding it builds a column holding
 * a bottom-aligned box (a per-page image or animation, a gradient strip and a title), then a
 * spacer and the bottom agreement and next controls. The page comes from the activity's
 * MutableIntState, read during composition, so changing it recomposes the title, the picture and
 * the firstPage flag. The column, the box and the animation box are emitted by hand. Each node is
 * created or reused, given its measure policy, locals, key hash and modifier, and closed with
 * endNode innermost first. Remembered slots are read in a fixed order, so steps must not be
 * reordered.
 */
package app.start;


import app.callbacks.ChatActionHandler;
import app.ui.compose.ComposeExtKt;
import app.theme.Typography;


import com.lansalix.ai.chat.assistant.robot.R;
import com.lansalix.ai.chat.constants.DDL;
import com.lansalix.ai.chat.ui.start.StartWaterColorActivity;
import com.lansalix.ai.chat.ui.start.StartWaterColorActivity.AvgNewXmasLaunchTracker;

import java.util.Map;


import androidx.compose.material3.TextKt;

public final class StartWaterColorContent2 implements kotlin.jvm.functions.Function3 {
    public final StartWaterColorActivity activity;

    public StartWaterColorContent2(StartWaterColorActivity startWaterColorActivity) {
        this.activity = startWaterColorActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        androidx.compose.foundation.layout.PaddingValues padding = (androidx.compose.foundation.layout.PaddingValues) obj;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
        int changed = (Integer) obj3;
        int style = StartWaterColorActivity.STYLE_DEFAULT;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(padding, "padding");
        // When padding's change bits are unset, padding is compared with the previous composition:
        // 4 marks it changed and 2 unchanged.
        if ((changed & 6) == 0) {
            changed |= composer.changedInstance(padding) ? 4 : 2;
        }
        // The body runs unless Compose reports nothing changed. Otherwise skipToGroupEnd keeps the
        // earlier output.
        if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
            // Only the bottom inset is used, applied as bottom padding on the column. The top and
            // side padding stay 0.
            float bottomPadding = app.ui.compose.JvmCompose.calculateBottomPadding(padding);
            androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
            androidx.compose.ui.Modifier columnModifier = app.ui.compose.JvmCompose.padding(modifierCompanion, 0.0F, 0.0F, 0.0F, bottomPadding);
            // The column stacks its children from the top, aligned to the start edge.
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);
            int columnHash = composer.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier columnMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, columnModifier);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            // The same node factory and setter functions are reused for all three hand-emitted
            // nodes below.
            kotlin.jvm.functions.Function0 nodeConstructor = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            // A node cannot be emitted without an applier. invalidApplier reports this, and the
            // throw ends the path.
            if (composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            // On first composition the node is created. On later passes the existing node is
            // reused.
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            kotlin.jvm.functions.Function2 setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
            app.ui.compose.JvmCompose.set(composer, columnPolicy, setMeasurePolicy);
            kotlin.jvm.functions.Function2 setLocals = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            app.ui.compose.JvmCompose.set(composer, columnLocals, setLocals);
            kotlin.jvm.functions.Function2 setHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is pushed to the node only when inserting or when it differs from the
            // remembered one.
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), columnHash)) {
                composer.updateRememberedValue(columnHash); composer.apply(columnHash, setHash);
            }
            kotlin.jvm.functions.Function2 setModifier = androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier();
            app.ui.compose.JvmCompose.set(composer, columnMaterialized, setModifier);
            // Both the DDL value and the page index feed the launched effect below.
            DDL current = DDL.Companion.getCurrent();
            StartWaterColorActivity startWaterColorActivity = this.activity;
            androidx.compose.runtime.MutableIntState pageIndex = startWaterColorActivity.getStateHolder();
            Integer pageKey = pageIndex.getIntValue();
            // The bitwise | makes both changed() calls run every time, keeping their slot order
            // stable. With || the second call would be skipped when the first is true.
            boolean launchChanged = composer.changed(startWaterColorActivity) | composer.changed(current.ordinal());
            Object launchEffect = composer.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            // The tracker is rebuilt when the activity or the DDL ordinal changes, or on the first
            // pass while the slot is empty.
            if (launchChanged || launchEffect == empty) {
                launchEffect = new AvgNewXmasLaunchTracker(startWaterColorActivity, current, null);
                composer.updateRememberedValue(launchEffect);
            }
            // The effect is keyed on the page index, so each page change cancels it and starts it
            // again with the latest remembered tracker.
            androidx.compose.runtime.EffectsKt.LaunchedEffect(pageKey, (kotlin.jvm.functions.Function2) launchEffect, composer, 0);
            boolean titleChanged = composer.changed(pageIndex.getIntValue());
            Object titleRes = composer.rememberedValue();
            if (titleChanged || titleRes == empty) {
                int page = pageIndex.getIntValue();
                // Page 0 maps to title 1 and page 1 to title 2. Every other page, such as 2 or 5,
                // maps to title 3.
                titleRes = page != 0 ? page != 1 ? R.string.start_avg_new_xmas_title_3 : R.string.start_avg_new_xmas_title_2
                        : R.string.start_avg_new_xmas_title_1;
                composer.updateRememberedValue(titleRes);
            }
            int titleResId = ((Number) titleRes).intValue();
            boolean imageChanged = composer.changed(pageIndex.getIntValue());
            Object imageRes = composer.rememberedValue();
            if (imageChanged || imageRes == empty) {
                // Page 0 gets the first drawable and every other page the second. Page 1 never
                // shows it, because it takes the animation branch below.
                imageRes = pageIndex.getIntValue() == 0 ? R.drawable.start_avg_new_xmas1 : R.drawable.start_avg_new_xmas2;
                composer.updateRememberedValue(imageRes);
            }
            int imageResId = ((Number) imageRes).intValue();
            androidx.compose.ui.Modifier fillElement = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(androidx.compose.ui.Modifier.Companion, 1.0F);
            // Height 0 plus weight 1 with fill makes the box take all the column space left after
            // the spacer and the bottom controls.
            androidx.compose.ui.Modifier boxModifier = androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE.weight(app.ui.compose.JvmCompose.height(fillElement, 0), 1.0F, true);
            // Children sit at the box's bottom center, and the gradient strip uses the same
            // alignment.
            androidx.compose.ui.Alignment boxAlignment = androidx.compose.ui.Alignment.Companion.getBottomCenter();
            androidx.compose.ui.layout.MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(boxAlignment, false);
            int boxHash = composer.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier boxMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, boxModifier);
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
            app.ui.compose.JvmCompose.set(composer, boxPolicy, setMeasurePolicy);
            app.ui.compose.JvmCompose.set(composer, boxLocals, setLocals);
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), boxHash)) {
                composer.updateRememberedValue(boxHash); composer.apply(boxHash, setHash);
            }
            app.ui.compose.JvmCompose.set(composer, boxMaterialized, setModifier);
            // Page 1 shows an animation, the other pages a static image.
            if (pageIndex.getIntValue() == 1) {
                // Each branch has its own replace-group key, so switching pages swaps the whole
                // animation or image subtree.
                composer.startReplaceGroup(1874120574);
                int animationRes = R.raw.start_avg_new_xmas3;
                androidx.compose.ui.Modifier fullSize = androidx.compose.foundation.layout.SizeKt.fillMaxSize(modifierCompanion, 1.0F);
                Object layerBlock = composer.rememberedValue();
                // The layer block has no keys, so it is built only while the slot is empty, on the
                // first pass.
                if (layerBlock == empty) {
                    layerBlock = new ChatActionHandler(1);
                    composer.updateRememberedValue(layerBlock);
                }
                androidx.compose.ui.Modifier layeredModifier = androidx.compose.ui.graphics.GraphicsLayerModifierKt.graphicsLayer(fullSize, (kotlin.jvm.functions.Function1) layerBlock);
                androidx.compose.ui.layout.MeasurePolicy animationPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getTopStart(), false);
                int animationHash = composer.getCompoundKeyHash();
                androidx.compose.runtime.CompositionLocalMap animationLocals = composer.getCurrentCompositionLocalMap();
                androidx.compose.ui.Modifier animationMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, layeredModifier);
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
                app.ui.compose.JvmCompose.set(composer, animationPolicy, setMeasurePolicy);
                app.ui.compose.JvmCompose.set(composer, animationLocals, setLocals);
                if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), animationHash)) {
                    composer.updateRememberedValue(animationHash); composer.apply(animationHash, setHash);
                }
                app.ui.compose.JvmCompose.set(composer, animationMaterialized, setModifier);
                // The animation fills the clipped box. endNode then closes the animation box
                // before the replace group ends.
                app.ui.RawAnimations.show(animationRes, 48, 0, androidx.compose.foundation.layout.SizeKt.fillMaxSize(modifierCompanion, 1.0F), composer);
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1874583218);
                // Crop scales the image to cover the whole box and cuts off any overflow.
                androidx.compose.foundation.ImageKt.Image(androidx.compose.ui.res.PainterResources_androidKt.painterResource(imageResId, composer, 0), null, androidx.compose.foundation.layout.SizeKt.fillMaxSize(modifierCompanion, 1.0F), null,
                        androidx.compose.ui.layout.ContentScale.Companion.getCrop(), 0.0F, null, composer, 25008, 104);
                composer.endReplaceGroup();
            }
            // A strip 100 high along the bottom fades from transparent to black. It is drawn after
            // the picture, so it lies on top.
            androidx.compose.ui.Modifier gradientHeight = app.ui.compose.JvmCompose.height(fillElement, 100);
            androidx.compose.ui.Modifier gradientModifier = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE.align(gradientHeight, boxAlignment);
            long baseColor = app.ui.compose.JvmCompose.black();
            long transparentColor = app.ui.compose.JvmCompose.copyAlpha(baseColor, 0.0F);
            androidx.compose.foundation.layout.BoxKt.Box(app.ui.compose.JvmCompose.background(gradientModifier,
                    app.ui.compose.JvmCompose.verticalGradient(kotlin.collections.CollectionsKt.listOf(new androidx.compose.ui.graphics.Color[]{app.ui.compose.JvmCompose.boxColor(transparentColor), app.ui.compose.JvmCompose.boxColor(baseColor)})), null, 6), composer, 0);
            String title = androidx.compose.ui.res.StringResources_androidKt.stringResource(titleResId, composer, 0);
            androidx.compose.ui.Modifier titleModifier = app.ui.compose.JvmCompose.padding(modifierCompanion, 16, 0.0F);
            long titleSize = androidx.compose.ui.unit.TextUnitKt.getSp(28);
            androidx.compose.ui.text.font.FontFamily titleFont = Typography.titleFont;
            // The title comes last in the box, above the gradient: white 28 sp text with
            // horizontal padding 16.
            app.ui.compose.JvmCompose.Text(title, titleModifier, app.ui.compose.JvmCompose.white(), titleSize, null, null, titleFont, 0L, null, app.ui.compose.JvmCompose.boxTextAlign(3), 0L, 0, false, 0, 0, null, null, composer, 3504,
                    0, 130480);
            // This closes the box, so the spacer and the bottom controls that follow are children
            // of the column.
            composer.endNode();
            androidx.compose.foundation.layout.SpacerKt.Spacer(app.ui.compose.JvmCompose.height(modifierCompanion, 33), composer, 0);
            String termsOfService = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.terms_of_service, composer, 0);
            String privacyPolicy = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.privacy_policy, composer, 0);
            String communityGuidelines = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.community_guidelines, composer, 0);
            // The agreement string is resolved with an empty format-arguments array.
            String agreementText = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.start_aid_agreement_policy_gudelines, new Object[]{}, composer, 0);
            // firstPage is true only on page 0.
            boolean firstPage = pageIndex.getIntValue() == 0;
            // Keys are localized labels. If two labels resolve to the same text, mapOf keeps only
            // the later pair.
            Map links = kotlin.collections.MapsKt.mapOf(new kotlin.Pair<>(termsOfService, "https://app.example/useragreement.html"),
                    new kotlin.Pair<>(privacyPolicy, "https://app.example/privacy.html"),
                    new kotlin.Pair<>(communityGuidelines, "https://app.example/community-guidelines.html"));
            // Both callbacks are remembered and keyed only on the activity, so they are rebuilt
            // only when the activity instance changes.
            boolean linkClickChanged = composer.changed(startWaterColorActivity);
            Object linkClick = composer.rememberedValue();
            if (linkClickChanged || linkClick == empty) {
                linkClick = new StartWaterColorPathHandler(startWaterColorActivity);
                composer.updateRememberedValue(linkClick);
            }
            kotlin.jvm.functions.Function1 onLinkClick = (kotlin.jvm.functions.Function1) linkClick;
            boolean nextChanged = composer.changed(startWaterColorActivity);
            Object nextAction = composer.rememberedValue();
            if (nextChanged || nextAction == empty) {
                nextAction = new WaterColorNextAction(startWaterColorActivity);
                composer.updateRememberedValue(nextAction);
            }
            startWaterColorActivity.StartPageBottom(firstPage, agreementText, links, onLinkClick, (kotlin.jvm.functions.Function0) nextAction, composer, 262144);
            // This closes the column opened at the top.
            composer.endNode();
        } else {
            // Skipping leaves the column, box and bottom controls exactly as they were last
            // composed.
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
