/*
 * Draws a dialog card. It is a horizontally padded, full-width column with the theme's dialog
 * background and the shape from androidx.compose.foundation.shape.RoundedCornerShapeKt.a(25). In order it holds an optional icon, an optional
 * title, the message in a body style, and then the buttons slot. Both colours come from
 * ProviderTheme.localColors read through composer.consume. The column node is opened with the
 * create-or-reuse sequence and closed by composer.endNode at the end.
 */
package app.ui.compose;


import app.theme.AppColors;
import app.theme.ProviderTheme;
import app.theme.Typography;


public final class HistoryItemContent implements kotlin.jvm.functions.Function2 {
    public final kotlin.jvm.functions.Function2 icon;
    public final String title;
    public final String message;
    public final androidx.compose.runtime.internal.ComposableLambda buttons;

    public HistoryItemContent(kotlin.jvm.functions.Function2 icon, String title, String message, androidx.compose.runtime.internal.ComposableLambda buttons) {
        this.icon = icon;
        this.title = title;
        this.message = message;
        this.buttons = buttons;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) object;
        int changed = (Integer) object2;
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            androidx.compose.ui.Modifier paddedModifier = app.ui.compose.JvmCompose.padding(androidx.compose.ui.Modifier.Companion, 20, 0.0F);
            androidx.compose.ui.Modifier fillMaxWidth = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(androidx.compose.ui.Modifier.Companion, 1.0F);
            androidx.compose.ui.Modifier widthModifier = paddedModifier.then(fillMaxWidth);
            androidx.compose.runtime.ProvidableCompositionLocal localColors = ProviderTheme.localColors;
            androidx.compose.ui.Modifier backgroundModifier = app.ui.compose.JvmCompose.background(widthModifier, ((AppColors) composer.consume(localColors)).dialogBackground, app.ui.compose.JvmCompose.RoundedCornerShape(25));
            float horizontalPadding = 24;
            // horizontalPadding fills both the first and third positions of f_2.i, so both sides
            // change together. 35 and 28 are the other two.
            androidx.compose.ui.Modifier columnModifier = app.ui.compose.JvmCompose.padding(backgroundModifier, horizontalPadding, 35, horizontalPadding, 28);
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getCenterHorizontally(), composer, 48);
            int columnHash = composer.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier columnMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, columnModifier);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            // If composer.getApplier() is null, ComposablesKt.invalidApplier() is called before any node is made. throw null is
            // reached only if that call returns.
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
            app.ui.compose.JvmCompose.set(composer, columnPolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
            app.ui.compose.JvmCompose.set(composer, columnLocals, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            kotlin.jvm.functions.Function2 setHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The hash setter runs on creation, or when the stored value differs from columnHash.
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), columnHash)) {
                composer.updateRememberedValue(columnHash); composer.apply(columnHash, setHash);
            }
            app.ui.compose.JvmCompose.set(composer, columnMaterialized, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier());
            kotlin.jvm.functions.Function2 icon = this.icon;
            // A null icon or title only skips that part. Each branch opens a group with its own
            // key, and composer.endReplaceGroup closes it. The null branches of icon and title share the key
            // -977148719.
            if (icon != null) {
                composer.startReplaceGroup(-940478230);
                icon.invoke(composer, 0);
            } else {
                composer.startReplaceGroup(-977148719);
            }
            composer.endReplaceGroup();
            String title = this.title;
            if (title != null) {
                composer.startReplaceGroup(-940402280);
                // The title spans the full width and uses Typography.titleStyle with 23 passed
                // through androidx.compose.ui.unit.TextUnitKt.getSp.
                app.ui.compose.JvmCompose.Text(title, fillMaxWidth, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        Typography.titleStyle(0L, androidx.compose.ui.unit.TextUnitKt.getSp(23), composer, 1), composer, 48, 0, 65532);
            } else {
                composer.startReplaceGroup(-977148719);
            }
            composer.endReplaceGroup();
            // The message colour is the theme's messageText, and the font is Typography.bodyFont
            // with 17 passed through androidx.compose.ui.unit.TextUnitKt.getSp. The message is drawn with no null check of its own.
            androidx.compose.ui.text.TextStyle messageStyle = app.ui.compose.JvmCompose.TextStyle(((AppColors) composer.consume(localColors)).messageText, androidx.compose.ui.unit.TextUnitKt.getSp(17), null, Typography.bodyFont, 3, 16744412);
            app.ui.compose.JvmCompose.Text(this.message, fillMaxWidth, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, messageStyle, composer, 48, 0, 65532);
            Integer flags = 6;
            // buttons is called last, after the message, with ColumnScopeInstance.INSTANCE as its first argument and
            // flags 6.
            this.buttons.invoke(androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE, composer, flags);
            // Closes the node started by composer.F above.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
