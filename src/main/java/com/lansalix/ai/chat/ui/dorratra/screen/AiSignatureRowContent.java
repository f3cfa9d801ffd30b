/*
 * Builds one row whose border setup carries the click callback: a bordered horizontal container
 * holding a weighted column with a title and a subtitle string resource, followed by the
 * ic_aiimage_next icon. The constructor captures everything the row needs, and n reads
 * primaryColor from ComposeProviderHost.LocalProvider on each call. The click callback, the colors
 * and primaryColor are bundled into a ClickableRowHandler, which BorderKt.borderWith receives
 * together with shape. Nested containers are opened with F and closed with u in reverse order, so
 * the icon lands in the row beside the column rather than inside it.
 */
package com.lansalix.ai.chat.ui.dorratra.screen;

import androidx.compose.foundation.layout.LayoutWeightElement;

import app.ui.border.BorderKt;


import com.lansalix.ai.chat.assistant.robot.R;

import app.ui.compose.ModifierProviders;

import app.theme.AppColors;
import app.theme.ComposeProvider;
import app.theme.ComposeProviderHost;
import app.theme.Typography;

import androidx.compose.material3.TextKt;

public final class AiSignatureRowContent implements kotlin.jvm.functions.Function2 {
    /**
     * Passed as the last argument to ModifierProviders.stringModifier, after the fixed strings "AI
     * Signature" and "0".
     */
    public final String tag;
    public final androidx.compose.foundation.shape.RoundedCornerShape shape;
    /**
     * Never called here directly; it is only handed to ClickableRowHandler.
     */
    public final kotlin.jvm.functions.Function0 onClick;
    public final AppColors colors;
    /**
     * String resource ids, resolved through androidx.compose.ui.res.StringResources_androidKt.stringResource each time n runs.
     */
    public final int titleRes;
    public final int subtitleRes;

    public AiSignatureRowContent(String tag, androidx.compose.foundation.shape.RoundedCornerShape shape, kotlin.jvm.functions.Function0 onClick, AppColors colors, int titleRes, int subtitleRes) {
        this.tag = tag;
        this.shape = shape;
        this.onClick = onClick;
        this.colors = colors;
        this.titleRes = titleRes;
        this.subtitleRes = subtitleRes;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
        int changedFlags = (Integer) changedObject;
        // The second argument is false only when changedFlags & 3 equals 2. For example, flags 2
        // give false, while flags 0 or 3 give true. When s returns false, H is called and the unit
        // value is returned without building the row.
        if (!composer.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
            composer.skipToGroupEnd();
            return kotlin.Unit.INSTANCE;
        }
        long primaryColor = ((ComposeProvider) composer.consume(ComposeProviderHost.LocalProvider)).primaryColor;
        // The tag is built from the fill element, the fixed strings and tag, so rows with the same
        // tag get the same value.
        androidx.compose.ui.Modifier materialized = ModifierProviders.stringModifier(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(androidx.compose.ui.Modifier.Companion, 1.0F), "AI Signature", "0", this.tag);
        kotlin.jvm.functions.Function0 clickAction = this.onClick;
        boolean changed = composer.changedInstance(clickAction);
        AppColors appColors = this.colors;
        boolean changed2 = changed | composer.changedInstance(appColors) | composer.changed(primaryColor);
        Object rememberedValue = composer.rememberedValue();
        // A new handler is built only when N or g report a change in onClick, colors or
        // primaryColor, or when A returns the empty marker c2.j_2.a_2.a. Otherwise the stored
        // handler is reused, so borderWith receives the same object on every call.
        if (changed2 || rememberedValue == androidx.compose.runtime.Composer.Companion.getEmpty()) {
            rememberedValue = new ClickableRowHandler(clickAction, appColors, primaryColor);
            composer.updateRememberedValue(rememberedValue);
        }
        kotlin.jvm.functions.Function1 borderAction = (kotlin.jvm.functions.Function1) rememberedValue;
        // f receives the already bordered modifier and 16.
        androidx.compose.ui.Modifier modifier = app.ui.compose.JvmCompose.padding(BorderKt.borderWith(materialized, this.shape, borderAction), 16);
        androidx.compose.ui.layout.MeasurePolicy rowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), androidx.compose.ui.Alignment.Companion.getCenterVertically(), composer, 48);
        int currentCompositeKeyHash = composer.getCompoundKeyHash();
        androidx.compose.runtime.CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
        androidx.compose.ui.Modifier materialized2 = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, modifier);
        kotlin.jvm.functions.Function0 constructNode = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
        // If l returns null, control skips to the end, where c2.g_2.f is called and then a throw
        // follows, so n never returns normally on that path.
        if (composer.getApplier() != null) {
            composer.startReusableNode();
            // h chooses between G with constructNode and r. After either one, the policy, the
            // local map and the modifier are set through m4.a, in the same order for every
            // container in this file.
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
            // j1.i1_2.b runs when h is true or when the stored value from A differs from the
            // current key hash. For example, a stored 7 against a current 9 triggers it.
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(currentCompositeKeyHash))) {
                composer.updateRememberedValue(currentCompositeKeyHash); composer.apply(currentCompositeKeyHash, reconcile);
            }
            kotlin.jvm.functions.Function2 setModifier = androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier();
            app.ui.compose.JvmCompose.set(composer, materialized2, setModifier);
            float weight = 1.0F;
            // The weight is the constant 1.0, so this test passes and the clamp against
            // Float.MAX_VALUE leaves it at 1.0. weightElement, with fill true, becomes the
            // column's modifier.
            if (!(1.0F > 0.0)) {
                String message = b3.g_2.c("invalid weight ", 1.0F, "; must be greater than zero");
                throw new IllegalArgumentException(message.toString());
            }
            LayoutWeightElement weightElement = new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : weight, true);
            // Column children are spaced by j1.d_2.g(4), while the row uses j1.d_2.a with
            // o2.b_2.a_2.k.
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(app.ui.compose.JvmCompose.spacedBy(4), androidx.compose.ui.Alignment.Companion.getStart(), composer, 6);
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
                // The title is drawn at size 16 through Typography.mediumTextStyle. The subtitle
                // is drawn at size 14 in colors.secondaryText.
                app.ui.compose.JvmCompose.Text(androidx.compose.ui.res.StringResources_androidKt.stringResource(this.titleRes, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, Typography.mediumTextStyle(0L, androidx.compose.ui.unit.TextUnitKt.getSp(16), 0, composer, 5), composer, 0, 0, 65534);
                app.ui.compose.JvmCompose.Text(androidx.compose.ui.res.StringResources_androidKt.stringResource(this.subtitleRes, composer, 0), null, this.colors.secondaryText, androidx.compose.ui.unit.TextUnitKt.getSp(14), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
                // This u closes the column, so the icon below is emitted as the row's second
                // child. The u after the icon closes the row itself.
                composer.endNode();
                app.ui.compose.JvmCompose.Icon(androidx.compose.ui.res.PainterResources_androidKt.painterResource(R.drawable.ic_aiimage_next, composer, 0), null, null, androidx.compose.ui.res.ColorResources_androidKt.colorResource(R.color.svg_solid, composer, 0), composer, 48, 4);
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
