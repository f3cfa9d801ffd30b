/*
 * Renders one tile of a hair-style list from the index it receives. The item at that index in
 * items becomes a fixed-size, rounded, clickable box holding its preview image, its localized
 * title, an optional retry icon and a selection overlay. Selection, demo mode and history come
 * from the shared activity, and the enabled and busy flags gate both click targets. Item taps
 * reach onItemClick through a RetryLambda, and retry taps reach onRetryClick through a
 * TapActionLambda; each is built with the tapped HairStyle.
 */
package app.hairstyle.ui;

import aid.designer.compose.TapActionLambda;

import app.theme.AppColors;
import app.theme.ColorPalette;
import app.theme.ProviderTheme;
import app.ui.compose.ComposeExtKt;
import app.ui.compose.ModifierExtKt;


import com.lansalix.ai.chat.assistant.robot.R;
import com.lansalix.ai.chat.ui.ape.hairstyle.HairStyleActivity;

import kotlin.Unit;


import java.util.List;

import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.RectangleShapeKt;

import androidx.compose.material3.IconKt;
import androidx.compose.material3.TextKt;

public final class HairStyleItemContent implements kotlin.jvm.functions.Function4 {
    /**
     * Source of selectedIdState, historyMap and isDemo, all read fresh on every call to f.
     */
    public final HairStyleActivity activity;
    public final boolean busy;
    public final boolean enabled;
    public final kotlin.jvm.functions.Function1 onItemClick;
    public final kotlin.jvm.functions.Function1 onRetryClick;
    /**
     * Read by position; a null entry renders no tile.
     */
    public final List<HairStyle> items;

    public HairStyleItemContent(
            List<HairStyle> list,
            HairStyleActivity activity,
            boolean enabled,
            boolean busy,
            kotlin.jvm.functions.Function1 onItemClick,
            kotlin.jvm.functions.Function1 onRetryClick) {
        this.items = list;
        this.activity = activity;
        this.enabled = enabled;
        this.busy = busy;
        this.onItemClick = onItemClick;
        this.onRetryClick = onRetryClick;
    }

    @Override
    public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        int index = (Integer) indexArg;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        int changed = (Integer) changedArg;
        // When bits 0x30 of changed are clear, they are filled from composer.changed(index): for changed
        // 0 the result is 32 if f returns true and 16 otherwise.
        if ((changed & 0x30) == 0) {
            changed |= composer.changed(index) ? 32 : 16;
        }
        // The tile is built only when composer.shouldExecute returns true; otherwise the else branch calls
        // composer.H() and nothing is emitted.
        if (composer.shouldExecute((changed & 0x91) != 144, changed & 1)) {
            HairStyle hairStyle = items.get(index);
            // Returns before any node is begun, so no F/u pair is left open.
            if (hairStyle == null) {
                return Unit.INSTANCE;
            }
            int hairStyleId = hairStyle.getHairstyleId();
            HairStyleActivity hairStyleActivity = activity;
            // The tile counts as selected when its hairstyle id equals the value read from the
            // activity's selectedIdState.
            boolean selected = hairStyleId == hairStyleActivity.selectedIndexState.getIntValue();
            float width = 59;
            float height = 75;
            androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
            androidx.compose.ui.Modifier modifier = app.ui.compose.JvmCompose.size(modifierCompanion, width, height);
            float cornerRadius = 5;
            androidx.compose.ui.Modifier clipped = androidx.compose.ui.draw.ClipKt.clip(modifier, app.ui.compose.JvmCompose.RoundedCornerShape(cornerRadius));
            androidx.compose.runtime.ProvidableCompositionLocal localAppColors = ProviderTheme.LocalAppColors;
            long background = ((AppColors) composer.consume(localAppColors)).background;
            androidx.compose.ui.graphics.Shape rectangleShape = androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape();
            androidx.compose.ui.Modifier background2 = app.ui.compose.JvmCompose.background(clipped, background, rectangleShape);
            boolean isEnabled = this.enabled;
            boolean isBusy = this.busy;
            // Taps are accepted only when the list is enabled and not busy: enabled true with busy
            // true yields false.
            boolean clickable = isEnabled && !isBusy;
            kotlin.jvm.functions.Function1 itemClick = this.onItemClick;
            // The non-short-circuit | makes both N and C run every time; with ||, C would be
            // skipped whenever N returned true.
            boolean invalid = composer.changedInstance(itemClick) | composer.changed(hairStyle);
            Object onClick = composer.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            // The click lambda from A() is reused unless one of those checks reported true or the
            // stored value is the empty marker; only then is a new RetryLambda built and handed to
            // t.
            if (invalid || onClick == empty) {
                onClick = new RetryLambda(itemClick, hairStyle);
                composer.updateRememberedValue(onClick);
            }
            androidx.compose.ui.Modifier modifier3 = ModifierExtKt.clickable(background2, clickable, null, (kotlin.jvm.functions.Function0) onClick, 6);
            // Box node holding the preview, the title and the selection overlay
            androidx.compose.ui.layout.MeasurePolicy measurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getTopStart(), false);
            int compositeKeyHash = composer.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap compositionLocalMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier modifier2 = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, modifier3);
            kotlin.jvm.functions.Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            // If getApplier() returns null the method never continues: it calls ComposablesKt.invalidApplier() and then throws.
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
            app.ui.compose.JvmCompose.set(composer, measurePolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
            app.ui.compose.JvmCompose.set(composer, compositionLocalMap, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            kotlin.jvm.functions.Function2 setCompositeKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The composite key hash is written only when h() is true or the value from A()
            // differs from it, so an unchanged hash is not rewritten.
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash)) {
                composer.updateRememberedValue(compositeKeyHash); composer.apply(compositeKeyHash, setCompositeKeyHash);
            }
            app.ui.compose.JvmCompose.set(composer, modifier2, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier());
            ComposeExtKt.SubcomposeImage(hairStyle.getPreview(), androidx.compose.foundation.layout.SizeKt.fillMaxSize(modifierCompanion, 1.0F), 0L, 0L, null, 0, androidx.compose.ui.layout.ContentScale.Companion.getCrop(), false,
                    false, null, null, composer, 1572912, 0, 1980);
            androidx.compose.ui.Alignment alignmentVertical = androidx.compose.ui.Alignment.Companion.getBottomCenter();
            androidx.compose.foundation.layout.BoxScopeInstance boxScope = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE;
            // Both branches build the title with the same modifier and a size from androidx.compose.ui.unit.TextUnitKt.getSp(12);
            // only the text composable differs, AutoSizeText for the selected tile and TextKt.b
            // otherwise, each in its own O/I group.
            if (selected) {
                composer.startReplaceGroup(838428121);
                String str = HairStyle.getLocalizedTitle(hairStyle);
                long c4 = androidx.compose.ui.unit.TextUnitKt.getSp(12);
                ComposeExtKt.AutoSizeText(str,
                        app.ui.compose.JvmCompose.padding(boxScope.align(app.ui.compose.JvmCompose.height(app.ui.compose.JvmCompose.background(modifierCompanion,
                        androidx.compose.ui.graphics.ColorKt.Color(2147483648L), rectangleShape).then(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(androidx.compose.ui.Modifier.Companion, 1.0F)), 21), alignmentVertical), 4, 2), c4,
                        app.ui.compose.JvmCompose.white(), app.ui.compose.JvmCompose.boxTextAlign(3), 0.0F, 0, 0.0F, composer, 3456);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(839068953);
                String str = HairStyle.getLocalizedTitle(hairStyle);
                long c5 = androidx.compose.ui.unit.TextUnitKt.getSp(12);
                app.ui.compose.JvmCompose.Text(str,
                        app.ui.compose.JvmCompose.padding(boxScope.align(app.ui.compose.JvmCompose.height(app.ui.compose.JvmCompose.background(modifierCompanion,
                        androidx.compose.ui.graphics.ColorKt.Color(2147483648L), rectangleShape).then(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(androidx.compose.ui.Modifier.Companion, 1.0F)), 21), alignmentVertical), 4, 2), app.ui.compose.JvmCompose.white(),
                        c5, null, null, null, 0L, null, app.ui.compose.JvmCompose.boxTextAlign(3), 0L, 2, false, 1, 0, null, null, composer, 3456, 3120, 120304);
                composer.endReplaceGroup();
            }
            List it = (List) hairStyleActivity.historyMap.get(hairStyle.getHairstyleId());
            // hasResult needs demo mode and a history list of exactly two entries; a list of size
            // 1, or any list outside demo mode, leaves it false, so a selected idle tile then
            // shows the retry icon.
            boolean hasResult = hairStyleActivity.isDemo && it != null && it.size() == 2;
            if (selected && !isBusy && !hasResult) {
                composer.startReplaceGroup(839995977);
                androidx.compose.ui.graphics.painter.Painter retryIcon = androidx.compose.ui.res.PainterResources_androidKt.painterResource(R.drawable.ic_retry, composer, 0);
                androidx.compose.ui.Modifier align = boxScope.align(app.ui.compose.JvmCompose.size(app.ui.compose.JvmCompose.padding(modifierCompanion, 0.0F, 15, 0.0F, 0.0F), 24), androidx.compose.ui.Alignment.Companion.getTopCenter());
                boolean retryEnabled = isEnabled && !isBusy;
                kotlin.jvm.functions.Function1 retryClick = this.onRetryClick;
                boolean retryInvalid = composer.changedInstance(retryClick) | composer.changed(hairStyle);
                Object onRetry = composer.rememberedValue();
                if (retryInvalid || onRetry == empty) {
                    // Same reuse rule as the item click, checked against onRetryClick and the
                    // item.
                    onRetry = new TapActionLambda(1, retryClick, hairStyle);
                    composer.updateRememberedValue(onRetry);
                }
                // A 24-size icon with an empty content description, offset 15 from the top and
                // clickable under the same enabled-and-not-busy rule.
                app.ui.compose.JvmCompose.Icon(retryIcon, "", ModifierExtKt.clickable(align, retryEnabled, null, (kotlin.jvm.functions.Function0) onRetry, 6), app.ui.compose.JvmCompose.unspecified(), composer, 3120, 0);
            } else {
                // A separate group key keeps the no-icon case distinct; the I() below closes
                // whichever group was opened.
                composer.startReplaceGroup(811111510);
            }
            composer.endReplaceGroup();
            androidx.compose.ui.Modifier overlay;
            // Selected tiles get a 2-wide selectedBorder border with corner 5, inset by 2, then a
            // 1-wide primary border with corner 3; other tiles get a full-size primary background
            // whose second argument is 0.0F when idle and enabled and 0.3F otherwise.
            if (selected) {
                composer.startReplaceGroup(840652774);
                androidx.compose.ui.Modifier fillMax = androidx.compose.foundation.layout.SizeKt.fillMaxSize(modifierCompanion, 1.0F);
                float borderWidth = 2;
                androidx.compose.ui.Modifier bordered = app.ui.compose.JvmCompose.padding(app.ui.compose.JvmCompose.border(borderWidth, ColorPalette.selectedBorder, fillMax,
                        app.ui.compose.JvmCompose.RoundedCornerShape(cornerRadius)), borderWidth);
                overlay = app.ui.compose.JvmCompose.border(1, ((AppColors) composer.consume(localAppColors)).primary, bordered, app.ui.compose.JvmCompose.RoundedCornerShape(3));
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(840957907);
                overlay = app.ui.compose.JvmCompose.background(androidx.compose.foundation.layout.SizeKt.fillMaxSize(modifierCompanion, 1.0F),
                        app.ui.compose.JvmCompose.copyAlpha(((AppColors) composer.consume(localAppColors)).primary, !isBusy && isEnabled ? 0.0F : 0.3F), rectangleShape);
                composer.endReplaceGroup();
            }
            androidx.compose.foundation.layout.BoxKt.Box(overlay, composer, 0);
            // Ends the node begun with F() above.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
