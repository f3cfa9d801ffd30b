/*
 * Composes a card that shows a label above a clickable, colored box holding a value. When the
 * changed mask allows, n opens a column node, applies its measure policy, composition locals, key
 * hash and modifier, and emits the label text. It then opens a box node inside the column the same
 * way, emits the value text and closes both nodes. Colors are read from the AppColors and
 * ComposeProvider composition locals during composition, so a theme change reaches the card on the
 * next recomposition.
 */
package app.ui.compose;

import app.theme.AppColors;
import app.theme.AppFontStyle;
import app.theme.AppFonts;
import app.theme.ComposeProvider;
import app.theme.ComposeProviderHost;
import app.theme.ProviderTheme;

public final class ResultCardContent implements kotlin.jvm.functions.Function2 {
    public final String $label;
    public final kotlin.jvm.functions.Function0 $onClick;
    public final String $value;

    public ResultCardContent(String label, kotlin.jvm.functions.Function0 onClick, String value) {
        this.$label = label;
        this.$onClick = onClick;
        this.$value = value;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
        int i = (Integer) changedObject;
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            // f (20) is reused for the horizontal inset, the first and last values of the column
            // padding and the box's top offset, so changing it moves all of them together.
            float f = 20;
            androidx.compose.ui.Modifier.Companion modifier = androidx.compose.ui.Modifier.Companion;
            androidx.compose.ui.Modifier paddedModifier = app.ui.compose.JvmCompose.padding(modifier, f, 0.0F);
            androidx.compose.ui.Modifier fillMaxWidth = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(androidx.compose.ui.Modifier.Companion, 1.0F);
            androidx.compose.ui.Modifier filledModifier = paddedModifier.then(fillMaxWidth);
            androidx.compose.runtime.ProvidableCompositionLocal localAppColors = ProviderTheme.LocalAppColors;
            androidx.compose.ui.Modifier columnModifier = app.ui.compose.JvmCompose.padding(app.ui.compose.JvmCompose.background(filledModifier,
                    ((AppColors) composer.consume(localAppColors)).result, app.ui.compose.JvmCompose.RoundedCornerShape(25)), f, 40, 28, f);
            androidx.compose.ui.layout.MeasurePolicy columnMeasurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);
            int compoundKeyHash = composer.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materializedModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, columnModifier);
            kotlin.jvm.functions.Function0 constructor = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            // This check runs before each node is opened; when l() returns null, c2.g_2.f() runs
            // and the node setup is never reached.
            if (composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            // When h() is true the shared constructor is handed to G, otherwise r is called; the
            // box below takes the same branch with the same constructor.
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            kotlin.jvm.functions.Function2 setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
            app.ui.compose.JvmCompose.set(composer, columnMeasurePolicy, setMeasurePolicy);
            kotlin.jvm.functions.Function2 setResolvedCompositionLocals = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            app.ui.compose.JvmCompose.set(composer, currentCompositionLocalMap, setResolvedCompositionLocals);
            kotlin.jvm.functions.Function2 setCompositeKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written only when h() is true or the value from A() differs from
            // compoundKeyHash, so an unchanged hash on recomposition causes no write.
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), compoundKeyHash)) {
                composer.updateRememberedValue(compoundKeyHash); composer.apply(compoundKeyHash, setCompositeKeyHash);
            }
            kotlin.jvm.functions.Function2 setModifier = androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier();
            app.ui.compose.JvmCompose.set(composer, materializedModifier, setModifier);
            // The label style takes its color from AppColors.textColor, size androidx.compose.ui.unit.TextUnitKt.getSp(17) and
            // AppFonts.defaultFamily; the value style further down comes from AppFonts.textStyle
            // with BOLD and size 19.
            androidx.compose.ui.text.TextStyle labelStyle = app.ui.compose.JvmCompose.TextStyle(((AppColors) composer.consume(localAppColors)).textColor, androidx.compose.ui.unit.TextUnitKt.getSp(17), null, AppFonts.defaultFamily, 3, 16744412);
            app.ui.compose.JvmCompose.Text(this.$label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, composer, 0, 0, 65534);
            // $onClick is attached only to the box modifier, which also carries primaryColor from
            // ComposeProvider and fills the width like the column does.
            androidx.compose.ui.Modifier boxModifier = ClickModifiers.clickable(app.ui.compose.JvmCompose.padding(app.ui.compose.JvmCompose.background(app.ui.compose.JvmCompose.padding(modifier, 0.0F, f, 0.0F, 0.0F).then(fillMaxWidth), ((ComposeProvider) composer.consume(ComposeProviderHost.LocalProvider)).primaryColor, app.ui.compose.JvmCompose.RoundedCornerShape(17)), 0.0F, 10), this.$onClick);
            androidx.compose.ui.layout.MeasurePolicy boxMeasurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getCenter(), false);
            int compoundKeyHash2 = composer.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap currentCompositionLocalMap2 = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materializedModifier2 = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, boxModifier);
            if (composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            app.ui.compose.JvmCompose.set(composer, boxMeasurePolicy, setMeasurePolicy);
            app.ui.compose.JvmCompose.set(composer, currentCompositionLocalMap2, setResolvedCompositionLocals);
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), compoundKeyHash2)) {
                composer.updateRememberedValue(compoundKeyHash2); composer.apply(compoundKeyHash2, setCompositeKeyHash);
            }
            app.ui.compose.JvmCompose.set(composer, materializedModifier2, setModifier);
            androidx.compose.ui.text.TextStyle valueStyle = AppFonts.textStyle(AppFontStyle.BOLD, androidx.compose.ui.unit.TextUnitKt.getSp(19), composer, 0);
            app.ui.compose.JvmCompose.Text(this.$value, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, valueStyle, composer, 0, 0, 65534);
            // One u() call for each node opened above, box first and column second; they must stay
            // paired with the two openings.
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
