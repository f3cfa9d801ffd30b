/*
 * Draws the body of a pop-up dialog: a full-size box whose click runs onDismiss, holding a column
 * that forms the sheet, with a small rounded handle first and then the caller's content. j runs
 * two matching node-emitting sequences on the composer, first for the box and then, nested inside
 * it, for the column, and closes both at the end. Colors come from the AppColors read through
 * ProviderTheme.LocalAppColors: background for the sheet and divider for the handle.
 */
package app.ui.callbacks;

import androidx.compose.foundation.layout.HorizontalAlignElement;

import app.ui.compose.ModifierExtKt;
import app.theme.AppColors;
import app.theme.ProviderTheme;


public final class AnyPopDialogContent implements kotlin.jvm.functions.Function3 {
    public final kotlin.jvm.functions.Function0 onDismiss;
    public final androidx.compose.runtime.internal.ComposableLambda content;

    public AnyPopDialogContent(kotlin.jvm.functions.Function0 onDismiss, androidx.compose.runtime.internal.ComposableLambda content) {
        this.onDismiss = onDismiss;
        this.content = content;
    }

    @Override
    public final Object invoke(Object scopeObj, Object composerObj, Object changedObj) {
        androidx.compose.foundation.layout.ColumnScope scope = (androidx.compose.foundation.layout.ColumnScope) scopeObj;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
        int changed = (Integer) changedObj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$AnyPopDialog");
        // The body runs only when composer.s returns true; with changed 16 the second argument is
        // false, and when the check fails the else branch calls composer.H instead of emitting
        // anything.
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            // Full-size backdrop behind the sheet
            androidx.compose.ui.Modifier backdropModifier = ModifierExtKt.clickableSimple(androidx.compose.foundation.layout.WindowInsetsPadding_androidKt.imePadding(androidx.compose.foundation.layout.SizeKt.fillMaxSize(androidx.compose.ui.Modifier.Companion,
                    1.0F)), onDismiss);
            // The box sequence fetches the key and local map, materializes the modifier, opens the
            // node, and then writes policy, local map, key and modifier in that order; the column
            // below repeats it with its own values.
            androidx.compose.ui.layout.MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getBottomCenter(), false);
            int compositeKey = composer.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, backdropModifier);
            kotlin.jvm.functions.Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            // If composer.l returns null, the call ends through c2.g_2.f and a thrown null before
            // any node is opened.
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
            app.ui.compose.JvmCompose.set(composer, boxPolicy, setMeasurePolicy);
            kotlin.jvm.functions.Function2 setLocalMap = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            app.ui.compose.JvmCompose.set(composer, localMap, setLocalMap);
            kotlin.jvm.functions.Function2 setCompositeKey = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The composite key is written only on a fresh node or when the stored value differs
            // from compositeKey; otherwise the j1.i1_2.b call is skipped.
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), compositeKey)) {
                composer.updateRememberedValue(compositeKey); composer.apply(compositeKey, setCompositeKey);
            }
            kotlin.jvm.functions.Function2 setModifier = androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier();
            app.ui.compose.JvmCompose.set(composer, materialized, setModifier);
            androidx.compose.ui.Modifier sheetBase = androidx.compose.foundation.layout.WindowInsetsPadding_androidKt.navigationBarsPadding(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(androidx.compose.ui.Modifier.Companion, 1.0F));
            // cornerRadius 28 feeds both the sheet's clip shape and the handle's size call below,
            // so changing it changes both.
            float cornerRadius = 28;
            androidx.compose.ui.Modifier clipped = androidx.compose.ui.draw.ClipKt.clip(sheetBase, app.ui.compose.JvmCompose.RoundedCornerShape(cornerRadius, cornerRadius, 0.0F, 0.0F, 12));
            androidx.compose.runtime.ProvidableCompositionLocal localColors = ProviderTheme.LocalAppColors;
            androidx.compose.ui.Modifier withBackground = app.ui.compose.JvmCompose.background(clipped, ((AppColors) composer.consume(localColors)).background, androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape());
            // ConsumeClickAction is created only when composer.A yields the c2.j_2.a_2.a marker
            // and is then stored with composer.t, so later passes reuse the stored instance.
            Object remembered = composer.rememberedValue();
            if (remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                remembered = new ConsumeClickAction();
                composer.updateRememberedValue(remembered);
            }
            // Clicks on the sheet itself must not reach the backdrop
            androidx.compose.ui.Modifier sheetModifier = ModifierExtKt.clickableSimple(withBackground, (kotlin.jvm.functions.Function0) remembered);
            // Nothing closes the box before this column starts, so the column is emitted as the
            // box's child.
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);
            int columnKey = composer.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap columnLocalMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier columnMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, sheetModifier);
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
            app.ui.compose.JvmCompose.set(composer, columnPolicy, setMeasurePolicy);
            app.ui.compose.JvmCompose.set(composer, columnLocalMap, setLocalMap);
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), columnKey)) {
                composer.updateRememberedValue(columnKey); composer.apply(columnKey, setCompositeKey);
            }
            app.ui.compose.JvmCompose.set(composer, columnMaterialized, setModifier);
            androidx.compose.ui.Modifier handleModifier = app.ui.compose.JvmCompose.width(app.ui.compose.JvmCompose.padding(new HorizontalAlignElement(androidx.compose.ui.Alignment.Companion.getCenterHorizontally()), 0.0F, 17), cornerRadius);
            // handleHeight 4 shapes the handle and is passed again to androidx.compose.material3.DividerKt.a.
            float handleHeight = 4;
            app.ui.compose.JvmCompose.HorizontalDivider(androidx.compose.ui.draw.ClipKt.clip(handleModifier, app.ui.compose.JvmCompose.RoundedCornerShape(handleHeight)), handleHeight, ((AppColors) composer.consume(localColors)).divider, composer, 48, 0);
            Integer integer = 0;
            // The caller's content renders inside the column after the handle, with 0 as its
            // changed value.
            content.invoke(composer, integer);
            // The first u closes the column and the second closes the box, matching the two opened
            // sequences in reverse order.
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
