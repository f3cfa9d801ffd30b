package app.avg.result;


import com.lansalix.ai.chat.assistant.robot.R;

import app.ui.compose.ModifierExtKt;


import app.theme.AppColors;
import app.theme.ProviderTheme;

import androidx.compose.material3.TextKt;

/**
 * Draws the "new" control: a column with a round icon that calls onNew when tapped and the
 * action_new label beneath it. It follows the same node sequence as the save control: read keyHash
 * and localMap, F, create or reuse, write policy, local map, key hash and modifier, add icon and
 * label, then u. Only the drawable, background color, label and callback differ.
 */
public final class NewButtonContent implements kotlin.jvm.functions.Function2 {
    public final kotlin.jvm.functions.Function0 onNew;

    public NewButtonContent(kotlin.jvm.functions.Function0 onNew) {
        this.onNew = onNew;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
        int changed = (Integer) o1;
        // The second argument is false only when the low two bits of changed are 2, so changed 6
        // skips to composer.H while changed 5 draws.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // Column holding the round "new" icon above its label
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getCenterHorizontally(), composer, 48);
            int keyHash = composer.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier.Companion modifier = androidx.compose.ui.Modifier.Companion;
            androidx.compose.ui.Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, modifier);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 constructor = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            // A null composer.getApplier() ends n with an exception before startReusableNode is called, so no node is left
            // open.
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
            app.ui.compose.JvmCompose.set(composer, columnPolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
            app.ui.compose.JvmCompose.set(composer, localMap, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            kotlin.jvm.functions.Function2 setKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                composer.updateRememberedValue(keyHash); composer.apply(keyHash, setKeyHash);
            }
            app.ui.compose.JvmCompose.set(composer, materialized, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier());
            androidx.compose.foundation.ImageKt.Image(androidx.compose.ui.res.PainterResources_androidKt.painterResource(R.drawable.ic_result_new_video_green, composer, 0), "new",
                    app.ui.compose.JvmCompose.padding(ModifierExtKt.clickable(app.ui.compose.JvmCompose.background(app.ui.compose.JvmCompose.size(modifier, 56), androidx.compose.ui.res.ColorResources_androidKt.colorResource(R.color.history_type_bg, composer, 0), androidx.compose.foundation.shape.RoundedCornerShapeKt.getCircleShape()), onNew), 16), null, null, 0.0F, null, composer, 48, 120);
            // The label is action_new in the textColor read from ProviderTheme.localColors, placed
            // after the icon inside the same column.
            app.ui.compose.JvmCompose.Text(androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.action_new, composer, 0),
                    app.ui.compose.JvmCompose.padding(modifier, 0.0F, 10, 0.0F, 0.0F), 0L, 0L, null, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null,
                    app.ui.compose.JvmCompose.TextStyle(composer.consume(ProviderTheme.localColors).textColor, androidx.compose.ui.unit.TextUnitKt.getSp(14), null, null, 0, 16777212),
                    composer, 48, 0, 65532);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
