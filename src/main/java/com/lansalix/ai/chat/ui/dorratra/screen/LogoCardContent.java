/*
 * Draws one mode card: a bordered, padded row holding a weighted column with a bold title and a
 * description, followed by a 100-size image. All three come from a DorraTraModeCardUiModel. The
 * click callback, the colors and accentColor are bundled into an ActiveStateInteraction, which
 * borderWith receives with shape. Containers open with F and close with u in reverse order, so the
 * image sits in the row after the column.
 */
package com.lansalix.ai.chat.ui.dorratra.screen;

import androidx.compose.foundation.layout.LayoutWeightElement;

import app.ui.border.BorderKt;


import app.theme.AppColors;
import app.theme.Typography;

import androidx.compose.material3.TextKt;

public final class LogoCardContent implements kotlin.jvm.functions.Function2 {
    public final androidx.compose.foundation.shape.RoundedCornerShape shape;
    public final kotlin.jvm.functions.Function0 onClick;
    public final AppColors colors;
    public final long accentColor;
    /**
     * Supplies titleRes, descriptionRes and imageRes; no other part of the card is read here.
     */
    public final DorraTraModeCardUiModel card;

    public LogoCardContent(androidx.compose.foundation.shape.RoundedCornerShape shape, kotlin.jvm.functions.Function0 onClick, AppColors colors, long accentColor, DorraTraModeCardUiModel card) {
        this.shape = shape;
        this.onClick = onClick;
        this.colors = colors;
        this.accentColor = accentColor;
        this.card = card;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
        int changedFlags = (Integer) changedObject;
        // When changedFlags & 3 equals 2, s gets false as its second argument. A false result
        // makes n call H and return without drawing.
        if (!composer.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
            composer.skipToGroupEnd();
            return kotlin.Unit.INSTANCE;
        }
        androidx.compose.ui.Modifier fillElement = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(androidx.compose.ui.Modifier.Companion, 1.0F);
        kotlin.jvm.functions.Function0 clickAction = this.onClick;
        boolean changed = composer.changedInstance(clickAction);
        AppColors appColors = this.colors;
        boolean changed2 = changed | composer.changedInstance(appColors);
        long color = this.accentColor;
        boolean changed3 = changed2 | composer.changed(color);
        Object rememberedValue = composer.rememberedValue();
        Object composerEmpty = androidx.compose.runtime.Composer.Companion.getEmpty();
        // ActiveStateInteraction is rebuilt when N or g report a change in onClick, colors or
        // accentColor, or when A returns the empty marker. Otherwise the stored instance goes to
        // borderWith.
        if (changed3 || rememberedValue == composerEmpty) {
            rememberedValue = new ActiveStateInteraction(clickAction, appColors, color);
            composer.updateRememberedValue(rememberedValue);
        }
        androidx.compose.ui.Modifier bordered = BorderKt.borderWith(fillElement, this.shape, (kotlin.jvm.functions.Function1) rememberedValue);
        float spacing = 10;
        // f_2.i receives 16, spacing, 4 and spacing, so the value 10 appears twice. The row also
        // spaces its children with Arrangement.spacedBy(10), so changing spacing affects both.
        androidx.compose.ui.Modifier paddingWith = app.ui.compose.JvmCompose.padding(bordered, 16, spacing, 4, spacing);
        androidx.compose.ui.layout.MeasurePolicy rowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(app.ui.compose.JvmCompose.spacedBy(spacing), androidx.compose.ui.Alignment.Companion.getCenterVertically(), composer, 54);
        int currentCompositeKeyHash = composer.getCompoundKeyHash();
        androidx.compose.runtime.CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
        androidx.compose.ui.Modifier materialized2 = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, paddingWith);
        kotlin.jvm.functions.Function0 constructNode = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
        // If getApplier returns null, control drops to the ComposablesKt.invalidApplier call and the throw at the end, so n
        // does not return normally.
        if (composer.getApplier() != null) {
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructNode);
            } else {
                composer.useNode();
            }
            kotlin.jvm.functions.Function2 setPolicy = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
            app.ui.compose.JvmCompose.set(composer, rowPolicy, setPolicy);
            kotlin.jvm.functions.Function2 setLocalMap = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            app.ui.compose.JvmCompose.set(composer, currentCompositionLocalMap, setLocalMap);
            kotlin.jvm.functions.Function2 reconcile = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            // j1.i1_2.b runs when getInserting is true or when the value from rememberedValue differs from the current key
            // hash.
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(currentCompositeKeyHash))) {
                composer.updateRememberedValue(currentCompositeKeyHash); composer.apply(currentCompositeKeyHash, reconcile);
            }
            kotlin.jvm.functions.Function2 setModifier = androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier();
            app.ui.compose.JvmCompose.set(composer, materialized2, setModifier);
            float weight = 1.0F;
            // The weight is the constant 1.0, so this test passes and the clamp leaves 1.0. The
            // column then gets weightElement with fill true.
            if (!(1.0F > 0.0)) {
                String message = "invalid weight " + 1.0F + "; must be greater than zero";
                throw new IllegalArgumentException(message.toString());
            }
            LayoutWeightElement weightElement = new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : weight, true);
            // Column children are spaced by 6, compared with the 10 used between the column and
            // the image.
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(app.ui.compose.JvmCompose.spacedBy(6), androidx.compose.ui.Alignment.Companion.getStart(), composer, 6);
            int currentCompositeKeyHash2 = composer.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap currentCompositionLocalMap2 = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized3 = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, weightElement);
            if (composer.getApplier() != null) {
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(constructNode);
                } else {
                    composer.useNode();
                }
                app.ui.compose.JvmCompose.set(composer, columnPolicy, setPolicy);
                app.ui.compose.JvmCompose.set(composer, currentCompositionLocalMap2, setLocalMap);
                if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(currentCompositeKeyHash2))) {
                    composer.updateRememberedValue(currentCompositeKeyHash2); composer.apply(currentCompositeKeyHash2, reconcile);
                }
                app.ui.compose.JvmCompose.set(composer, materialized3, setModifier);
                DorraTraModeCardUiModel cardModel = this.card;
                // The title uses Typography.boldTextStyle (Poppins bold) at size 16. The description uses
                // colors.titleColor at size 14 in Typography.poppinsRegular.
                app.ui.compose.JvmCompose.Text(androidx.compose.ui.res.StringResources_androidKt.stringResource(cardModel.titleRes, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, Typography.boldTextStyle(0L, androidx.compose.ui.unit.TextUnitKt.getSp(16), composer, 5), composer, 0, 0, 65534);
                app.ui.compose.JvmCompose.Text(androidx.compose.ui.res.StringResources_androidKt.stringResource(cardModel.descriptionRes, composer, 0), null, this.colors.titleColor, androidx.compose.ui.unit.TextUnitKt.getSp(14), null, null, Typography.poppinsRegular, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 130994);
                // Closing the column here makes the image the row's second child, not a third line
                // of text.
                composer.endNode();
                // The image is sized 100 through SizeKt.size and also receives ContentScale.Companion.getFit().
                androidx.compose.foundation.ImageKt.Image(androidx.compose.ui.res.PainterResources_androidKt.painterResource(cardModel.imageRes, composer, 0), null, app.ui.compose.JvmCompose.size(androidx.compose.ui.Modifier.Companion, 100), null, androidx.compose.ui.layout.ContentScale.Companion.getFit(), 0.0F, null, composer, 25008, 104);
                // This u closes the row opened at the start of the method.
                composer.endNode();
                return kotlin.Unit.INSTANCE;
            }
            androidx.compose.runtime.ComposablesKt.invalidApplier();
            throw null;
        }
        androidx.compose.runtime.ComposablesKt.invalidApplier();
        throw null;
    }
}
