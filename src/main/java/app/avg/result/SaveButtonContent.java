/*
 * Draws a save control: a column with a round icon that calls onSave when tapped and the btn_save
 * label under it. When composer.shouldExecute allows, n reads keyHash and localMap, opens a node with
 * composer.startReusableNode, builds it from constructor or reuses it with composer.useNode, and writes columnPolicy,
 * localMap, keyHash and the materialized modifier in that order. It then adds the icon and label
 * and ends with composer.endNode; otherwise composer.skipToGroupEnd runs and nothing is drawn.
 */
package app.avg.result;


import com.lansalix.ai.chat.assistant.robot.R;

import app.ui.compose.ModifierExtKt;


import app.theme.AppColors;
import app.theme.ProviderTheme;

import androidx.compose.material3.TextKt;

public final class SaveButtonContent implements kotlin.jvm.functions.Function2 {
    /**
     * Handed unchanged to ModifierExtKt.clickable on the icon, so it runs on taps rather than from
     * n itself.
     */
    public final kotlin.jvm.functions.Function0 onSave;

    public SaveButtonContent(kotlin.jvm.functions.Function0 onSave) {
        this.onSave = onSave;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
        int changed = (Integer) o1;
        // Bit 0 of changed is the first argument; the second is true unless the low two bits equal
        // 2, so changed 2 gives false while 0 or 3 give true.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // Column holding the round save icon above its label
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getCenterHorizontally(), composer, 48);
            int keyHash = composer.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier.Companion modifier = androidx.compose.ui.Modifier.Companion;
            androidx.compose.ui.Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, modifier);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 constructor = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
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
            // The key hash is written only for a new node or when composer.rememberedValue() holds something
            // other than keyHash, so an unchanged hash is not rewritten.
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                composer.updateRememberedValue(keyHash); composer.apply(keyHash, setKeyHash);
            }
            app.ui.compose.JvmCompose.set(composer, materialized, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier());
            androidx.compose.foundation.ImageKt.Image(androidx.compose.ui.res.PainterResources_androidKt.painterResource(R.drawable.ic_result_save_dark, composer, 0), "save",
                    app.ui.compose.JvmCompose.padding(ModifierExtKt.clickable(app.ui.compose.JvmCompose.background(app.ui.compose.JvmCompose.size(modifier, 56), androidx.compose.ui.res.ColorResources_androidKt.colorResource(R.color.btn_green, composer, 0), androidx.compose.foundation.shape.RoundedCornerShapeKt.getCircleShape()), onSave), 16), null, null, 0.0F, null, composer, 48, 120);
            app.ui.compose.JvmCompose.Text(androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.btn_save, composer, 0),
                    app.ui.compose.JvmCompose.padding(modifier, 0.0F, 10, 0.0F, 0.0F), 0L, 0L, null, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null,
                    app.ui.compose.JvmCompose.TextStyle(composer.consume(ProviderTheme.localColors).textColor, androidx.compose.ui.unit.TextUnitKt.getSp(14), null, null, 0, 16777212),
                    composer, 48, 0, 65532);
            // Pairs with composer.startReusableNode() above; the only path that calls startReusableNode and returns normally
            // reaches this u.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
