/*
 * Renders a column with a mode title and a description, both chosen by mode: mode 1 uses the
 * preserve title and the room refresh description, while every other value, such as 0 or 2, uses
 * the renovate title and the redesign description. Colors come from LocalAppColors, textPrimary
 * for the title and textSecondary for the description.
 */
package aid.resultchat;

import com.lansalix.ai.chat.assistant.robot.R;

import app.theme.AppColors;
import app.theme.ProviderTheme;
import app.theme.Typography;

public final class ModeLabelSection implements kotlin.jvm.functions.Function2 {
    public final int mode;


    public ModeLabelSection(int i) {
        this.mode = i;
    }


    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        int changed = ((Integer) obj2).intValue();
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            androidx.compose.ui.Modifier paddedModifier = app.ui.compose.JvmCompose.padding(androidx.compose.ui.Modifier.Companion, 16, 20);
            androidx.compose.ui.layout.MeasurePolicy columnMeasurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(app.ui.compose.JvmCompose.spacedBy(8), androidx.compose.ui.Alignment.Companion.getStart(), composer, 6);
            int compositeKeyHash = composer.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, paddedModifier);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            // A null composer.getApplier() makes the method throw before any text is emitted.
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
            app.ui.compose.JvmCompose.set(composer, columnMeasurePolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
            app.ui.compose.JvmCompose.set(composer, localMap, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            kotlin.jvm.functions.Function2 setKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                composer.updateRememberedValue(compositeKeyHash); composer.apply(compositeKeyHash, setKeyHash);
            }
            app.ui.compose.JvmCompose.set(composer, materialized, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier());

            // Only mode == 1 selects the preserve string; mode 2 falls through to the renovate
            // string, as does any unknown value.
            String modeTitle = androidx.compose.ui.res.StringResources_androidKt.stringResource(this.mode == 1 ? R.string.design_brief_mode_preserve : R.string.design_brief_mode_renovate, composer, 0);
            androidx.compose.runtime.ProvidableCompositionLocal localColors = ProviderTheme.LocalAppColors;
            // The same LocalAppColors lookup is repeated for the description below, each time
            // reading a different color field.
            long titleColor = ((AppColors) composer.consume(localColors)).textPrimary;
            androidx.compose.ui.text.font.FontFamily titleFont = Typography.poppinsMedium;
            // The title uses poppinsMedium at size 14 and the description poppinsRegular at size
            // 12.
            app.ui.compose.JvmCompose.Text(modeTitle, null, titleColor, androidx.compose.ui.unit.TextUnitKt.getSp(14), null, null, titleFont, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 130994);
            app.ui.compose.JvmCompose.Text(androidx.compose.ui.res.StringResources_androidKt.stringResource(this.mode == 1 ? R.string.aid_mode_room_refresh_desc : R.string.redesign_mode_desc, composer, 0), null, ((AppColors) composer.consume(localColors)).textSecondary, androidx.compose.ui.unit.TextUnitKt.getSp(12), null, null, Typography.poppinsRegular, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 130994);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }

        return kotlin.Unit.INSTANCE;
    }
}
