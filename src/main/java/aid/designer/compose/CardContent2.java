/*
 * Draws a card body for a Card scope: the title in the theme's primary text color with the
 * poppinsMedium style, a spacer, then the subtitle in the theme's secondary text color. invoke
 * sets up a layout node before emitting the two texts, so both texts are children of that node.
 * The node is built from a measure policy, the composition-local map and a modifier materialized
 * from the companion. It also writes the compound key hash. Nothing is drawn when the composer.s
 * check fails; composer.H runs instead.
 */
package aid.designer.compose;

import app.theme.AppColors;
import app.theme.ProviderTheme;
import app.theme.Typography;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.material3.TextKt;

/**
 * Holds only the two strings. Colors are read from ProviderTheme.LocalAppColors on every invoke,
 * so a theme change is picked up without rebuilding this object.
 */
public final class CardContent2 implements Function3 {
    public final String title;
    public final String subtitle;

    public CardContent2(String title, String subtitle) {
        this.title = title;
        this.subtitle = subtitle;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        int intValue = ((Number) changedArg).intValue();
        androidx.compose.foundation.layout.ColumnScope scope = (androidx.compose.foundation.layout.ColumnScope) scopeArg;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        // Throws before any composer call if the scope argument is null.
        Intrinsics.checkNotNullParameter(scope, "$this$Card");
        // The low bit and a check on bits 0 and 4 gate the whole body. For example, changedArg 16
        // gives 16 & 17 = 16, so false is passed; changedArg 0 or 17 gives true.
        if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
            androidx.compose.ui.Modifier.Companion companion = androidx.compose.ui.Modifier.Companion;
            androidx.compose.ui.Modifier modifier = app.ui.compose.JvmCompose.padding(companion, 16);
            androidx.compose.ui.layout.MeasurePolicy measurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);
            int compoundKeyHash = composer.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, modifier);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 constructor = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            // If composer.l() returns null, c2.g_2.f() is called. The throw null after it ensures
            // execution never reaches the node setup.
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
            app.ui.compose.JvmCompose.set(composer, measurePolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
            app.ui.compose.JvmCompose.set(composer, localMap, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            kotlin.jvm.functions.Function2 setRoot = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written only when composer.h() is true or the value from
            // composer.A() differs from the current hash. An unchanged hash is not written again.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compoundKeyHash)) {
                composer.updateRememberedValue(compoundKeyHash); composer.apply(compoundKeyHash, setRoot);
            }
            app.ui.compose.JvmCompose.set(composer, materialized, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier());
            androidx.compose.ui.text.font.FontFamily textStyle = Typography.poppinsMedium;
            // The color is looked up separately for each text. A theme that supplies the same
            // value for textPrimary and textSecondary would make the title and subtitle look
            // alike.
            app.ui.compose.JvmCompose.Text(this.title, null, ((AppColors) composer.consume(ProviderTheme.LocalAppColors)).textPrimary, androidx.compose.ui.unit.TextUnitKt.getSp(16), null, null, textStyle, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 130994);
            androidx.compose.foundation.layout.SpacerKt.Spacer(app.ui.compose.JvmCompose.height(companion, 8), composer, 0);
            // Unlike the title, no text style is passed here, and an extra size argument of 20 is
            // supplied.
            app.ui.compose.JvmCompose.Text(this.subtitle, null, ((AppColors) composer.consume(ProviderTheme.LocalAppColors)).textSecondary, androidx.compose.ui.unit.TextUnitKt.getSp(12), null, null, null, 0L, null, null, androidx.compose.ui.unit.TextUnitKt.getSp(20), 0, false, 0, 0, null, null, composer, 3072, 6, 130034);
            // composer.u runs only on the branch that called composer.F, so the two stay paired.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
