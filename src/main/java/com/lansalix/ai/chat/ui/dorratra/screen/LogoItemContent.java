/*
 * Draws one logo style tile: a column holding a bordered box, with the style's name underneath.
 * The box shows the ic_invalid icon when the style is named "No Style" or has id 44. Otherwise it
 * shows an image loaded by ComposeExtKt.SubcomposeImage from getVariant, plus a pro badge for type
 * 1 styles when isSubscribeState is false. A boolean state created once is shared by
 * LogoStateAction, which becomes the click action, and by ListItemMapper, which is passed to
 * SubcomposeImage. The click action, the colors and accentColor feed an InactiveStateInteraction
 * that borderWith receives.
 */
package com.lansalix.ai.chat.ui.dorratra.screen;


import app.ui.border.BorderKt;


import com.lansalix.ai.chat.assistant.robot.R;

import app.ui.compose.ComposeExtKt;
import app.ui.compose.ModifierProviders;

import model.LogoStyle;

import app.theme.AppColors;
import app.theme.ComposeProvider;
import app.theme.ComposeProviderHost;
import app.theme.Typography;

import androidx.compose.material3.TextKt;

public final class LogoItemContent implements kotlin.jvm.functions.Function2 {
    public final LogoStyle logoStyle;
    public final kotlin.jvm.functions.Function2 onStyleClick;
    public final androidx.compose.foundation.shape.RoundedCornerShape shape;
    public final AppColors colors;
    /**
     * Compared through g, so a different colour rebuilds the InactiveStateInteraction.
     */
    public final long accentColor;
    /**
     * Chooses 4 rather than 2 as the value passed to f around the bordered modifier.
     */
    public final boolean selected;

    public LogoItemContent(LogoStyle logoStyle, kotlin.jvm.functions.Function2 onStyleClick, androidx.compose.foundation.shape.RoundedCornerShape shape, AppColors colors, long accentColor, boolean selected) {
        this.logoStyle = logoStyle;
        this.onStyleClick = onStyleClick;
        this.shape = shape;
        this.colors = colors;
        this.accentColor = accentColor;
        this.selected = selected;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
        int changedFlags = (Integer) changedObject;
        // This is the same early exit as in the other content classes. Flags whose low two bits
        // equal 2 give s a false second argument, and a false result makes n call H and return.
        if (!composer.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
            composer.skipToGroupEnd();
            return kotlin.Unit.INSTANCE;
        }
        androidx.compose.ui.Modifier fillElement = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(androidx.compose.ui.Modifier.Companion, 1.0F);
        LogoStyle logoStyle = this.logoStyle;
        // The tag combines the fixed strings "dorratra" and "logo" with getName, so two styles
        // with the same name get the same tag.
        androidx.compose.ui.Modifier materialized = ModifierProviders.stringModifier(fillElement, "dorratra", "logo", logoStyle.getName());
        androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getCenterHorizontally(), composer, 48);
        int currentCompositeKeyHash = composer.getCompoundKeyHash();
        androidx.compose.runtime.CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
        androidx.compose.ui.Modifier materialized2 = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, materialized);
        kotlin.jvm.functions.Function0 constructNode = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
        // A null from l sends control to the final c2.g_2.f call and throw. Each nested container
        // below repeats this guard.
        if (composer.getApplier() != null) {
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructNode);
            } else {
                composer.useNode();
            }
            kotlin.jvm.functions.Function2 setPolicy = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
            app.ui.compose.JvmCompose.set(composer, columnPolicy, setPolicy);
            kotlin.jvm.functions.Function2 setLocalMap = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            app.ui.compose.JvmCompose.set(composer, currentCompositionLocalMap, setLocalMap);
            kotlin.jvm.functions.Function2 reconcile = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(currentCompositeKeyHash))) {
                composer.updateRememberedValue(currentCompositeKeyHash); composer.apply(currentCompositeKeyHash, reconcile);
            }
            kotlin.jvm.functions.Function2 setModifier = androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier();
            app.ui.compose.JvmCompose.set(composer, materialized2, setModifier);
            // The state is made from Boolean.FALSE only when A yields the empty marker, so later
            // calls keep the same state object and whatever value it currently holds.
            Object rememberedValue = composer.rememberedValue();
            Object composerEmpty = androidx.compose.runtime.Composer.Companion.getEmpty();
            if (rememberedValue == composerEmpty) {
                rememberedValue = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(rememberedValue);
            }
            androidx.compose.runtime.MutableState mutableBooleanState = (androidx.compose.runtime.MutableState) rememberedValue;
            kotlin.jvm.functions.Function2 styleClick = this.onStyleClick;
            // LogoStateAction is rebuilt only when N reports a change in onStyleClick or
            // logoStyle. Even when rebuilt, it receives the same mutableBooleanState.
            boolean changed = composer.changedInstance(styleClick) | composer.changedInstance(logoStyle);
            Object rememberedValue2 = composer.rememberedValue();
            if (changed || rememberedValue2 == composerEmpty) {
                rememberedValue2 = new LogoStateAction(styleClick, logoStyle, mutableBooleanState);
                composer.updateRememberedValue(rememberedValue2);
            }
            kotlin.jvm.functions.Function0 clickAction = (kotlin.jvm.functions.Function0) rememberedValue2;
            // a_2.a receives the fill element with 1.0 and false, before the border is applied on
            // top.
            androidx.compose.ui.Modifier modifier = androidx.compose.foundation.layout.AspectRatioKt.aspectRatio(fillElement, 1.0F, false);
            boolean changed2 = composer.changedInstance(clickAction);
            AppColors appColors = this.colors;
            boolean changed3 = changed2 | composer.changedInstance(appColors);
            long color = this.accentColor;
            // clickAction takes part in this check, so a rebuilt LogoStateAction also forces a new
            // InactiveStateInteraction.
            boolean changed4 = changed3 | composer.changed(color);
            Object rememberedValue3 = composer.rememberedValue();
            if (changed4 || rememberedValue3 == composerEmpty) {
                rememberedValue3 = new InactiveStateInteraction(clickAction, appColors, color);
                composer.updateRememberedValue(rememberedValue3);
            }
            // The modifier is wrapped in order: borderWith on the base, then f with 4 when
            // selected or 2 otherwise, then androidx.compose.ui.draw.ClipKt.clip with androidx.compose.foundation.shape.RoundedCornerShapeKt.a(12). Toggling selection changes
            // only the value passed to f.
            androidx.compose.ui.Modifier padding = androidx.compose.ui.draw.ClipKt.clip(app.ui.compose.JvmCompose.padding(BorderKt.borderWith(modifier, this.shape, (kotlin.jvm.functions.Function1) rememberedValue3), this.selected ? 4 : 2), app.ui.compose.JvmCompose.RoundedCornerShape(12));
            androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
            // For example, a style named "No Style" with id 3, or any style with id 44, falls to
            // the icon branch further down. A style named "Bold" with id 7 enters this image
            // branch.
            if (!kotlin.jvm.internal.Intrinsics.areEqual(logoStyle.getName(), "No Style") && logoStyle.getId() != 44) {
                // Every O in this method is paired with a later I, and every F with a later u.
                // Keep those pairs intact when editing either branch.
                composer.startReplaceGroup(474079428);
                androidx.compose.ui.layout.MeasurePolicy boxMeasure = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getTopStart(), false);
                int hash = composer.getCompoundKeyHash();
                androidx.compose.runtime.CompositionLocalMap slot = composer.getCurrentCompositionLocalMap();
                androidx.compose.ui.Modifier materialized3 = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, padding);
                if (composer.getApplier() != null) {
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructNode);
                    } else {
                        composer.useNode();
                    }
                    app.ui.compose.JvmCompose.set(composer, boxMeasure, setPolicy);
                    app.ui.compose.JvmCompose.set(composer, slot, setLocalMap);
                    if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(hash))) {
                        composer.updateRememberedValue(hash); composer.apply(hash, reconcile);
                    }
                    app.ui.compose.JvmCompose.set(composer, materialized3, setModifier);
                    String name = logoStyle.getVariant();
                    androidx.compose.ui.Modifier fillWidth = androidx.compose.foundation.layout.SizeKt.fillMaxSize(modifierCompanion, 1.0F);
                    float sizeValue = 21;
                    long textSize = app.ui.compose.JvmCompose.DpSize(sizeValue, sizeValue);
                    Float scale = 1.0F;
                    Object rememberedValue4 = composer.rememberedValue();
                    // ListItemMapper is built once, with mutableBooleanState and 0. No change
                    // check guards it, so it is never replaced on later calls.
                    if (rememberedValue4 == composerEmpty) {
                        rememberedValue4 = new ListItemMapper(mutableBooleanState, 0);
                        composer.updateRememberedValue(rememberedValue4);
                    }
                    ComposeExtKt.SubcomposeImage(name, fillWidth, 0L, textSize, scale, 0, null, false, false, null, (kotlin.jvm.functions.Function1) rememberedValue4, composer, 27696, 6, 996);
                    // Paid styles show the pro badge unless the user is subscribed
                    boolean showProBadge;
                    if (logoStyle.getType() == 1) {
                        composer.startReplaceGroup(338844620);
                        showProBadge = !((ComposeProvider) composer.consume(ComposeProviderHost.LocalProvider)).isSubscribeState.getValue().booleanValue();
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(1914249865);
                        composer.endReplaceGroup();
                        showProBadge = false;
                    }
                    // When showProBadge is true, a 40 by 18 ic_logo_pro badge is added after the
                    // image in the same box. For example, type 1 with isSubscribeState true gives
                    // false, so no badge is added.
                    if (showProBadge) {
                        composer.startReplaceGroup(1914263417);
                        androidx.compose.foundation.ImageKt.Image(androidx.compose.ui.res.PainterResources_androidKt.painterResource(R.drawable.ic_logo_pro, composer, 0), "", app.ui.compose.JvmCompose.size(modifierCompanion, 40, 18), null, null, 0.0F, null, composer, 432, 120);
                    } else {
                        composer.startReplaceGroup(1893519643);
                    }
                    composer.endReplaceGroup();
                    composer.endNode();
                    composer.endReplaceGroup();
                    // The name gets a top offset of 6 through f_2.j, size 12,
                    // Typography.poppinsMedium and colors.primaryText. The icon branch draws the
                    // same text in the same way.
                    app.ui.compose.JvmCompose.Text(logoStyle.getName(), app.ui.compose.JvmCompose.padding(modifierCompanion, 0.0F, 6, 0.0F, 0.0F), this.colors.primaryText, androidx.compose.ui.unit.TextUnitKt.getSp(12), null, null, Typography.poppinsMedium, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3120, 0, 130992);
                    composer.endNode();
                    return kotlin.Unit.INSTANCE;
                }
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReplaceGroup(473766173);
            // The icon branch aligns its box with o2.b_2.a_2.e instead of o2.b_2.a_2.a.
            androidx.compose.ui.layout.MeasurePolicy boxMeasure2 = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getCenter(), false);
            int hash2 = composer.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap slot2 = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized4 = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, padding);
            // hasApplier is 1 when l returns a value and 0 when it returns null; 0 leads to the
            // throw at the end.
            int hasApplier = composer.getApplier() == null ? 0 : 1;
            if (hasApplier != 0) {
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(constructNode);
                } else {
                    composer.useNode();
                }
                app.ui.compose.JvmCompose.set(composer, boxMeasure2, setPolicy);
                app.ui.compose.JvmCompose.set(composer, slot2, setLocalMap);
                if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(hash2))) {
                    composer.updateRememberedValue(hash2); composer.apply(hash2, reconcile);
                }
                app.ui.compose.JvmCompose.set(composer, materialized4, setModifier);
                // The ic_invalid icon at size 34 takes the image's place, with no badge check on
                // this path.
                androidx.compose.foundation.ImageKt.Image(androidx.compose.ui.res.PainterResources_androidKt.painterResource(R.drawable.ic_invalid, composer, 0), "", app.ui.compose.JvmCompose.size(modifierCompanion, 34), null, null, 0.0F, null, composer, 432, 120);
                composer.endNode();
                composer.endReplaceGroup();
                app.ui.compose.JvmCompose.Text(logoStyle.getName(), app.ui.compose.JvmCompose.padding(modifierCompanion, 0.0F, 6, 0.0F, 0.0F), this.colors.primaryText, androidx.compose.ui.unit.TextUnitKt.getSp(12), null, null, Typography.poppinsMedium, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3120, 0, 130992);
                // This u closes the outer column that holds the box and the name.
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
