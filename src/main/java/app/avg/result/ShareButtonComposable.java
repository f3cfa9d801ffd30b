/*
 * Composable body that draws a share control as one column node: a clickable share icon above a
 * label read from R.string.share. The icon's modifier combines R.color.history_type_bg with
 * clickableSimple, so tapping the icon, not the label, invokes onShare. The label takes the
 * theme's textColor. When composer.shouldExecute rejects the flags, nothing is drawn and composer.skipToGroupEnd is called.
 */
package app.avg.result;

import app.theme.AppColors;
import app.theme.ProviderTheme;

import app.ui.compose.ModifierExtKt;


import com.lansalix.ai.chat.assistant.robot.R;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

public final class ShareButtonComposable implements Function2 {
    /**
     * Called for taps on the icon only; the label has no click handler.
     */
    public final Function0 onShare;

    public ShareButtonComposable(Function0 function0) {
        this.onShare = function0;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        int changed = ((Integer) changedArg).intValue();
        if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            composer.skipToGroupEnd();
        } else {
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getCenterHorizontally(), composer, 48);
            int compoundKey = composer.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
            androidx.compose.ui.Modifier materializedModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, modifierCompanion);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            // Guard: a null composer.getApplier() leads to ComposablesKt.invalidApplier() and a null throw before any node is
            // built.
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
            app.ui.compose.JvmCompose.set(composer, localMap, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            kotlin.jvm.functions.Function2 setKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(compoundKey))) {
                composer.updateRememberedValue(compoundKey); composer.apply(compoundKey, setKeyHash);
            }
            app.ui.compose.JvmCompose.set(composer, materializedModifier, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier());
            // The content description "share" is a fixed string, unlike the label below, which
            // comes from resources.
            androidx.compose.foundation.ImageKt.Image(androidx.compose.ui.res.PainterResources_androidKt.painterResource(R.drawable.ic_result_share_green, composer, 0), "share",
                    app.ui.compose.JvmCompose.padding(ModifierExtKt.clickableSimple(app.ui.compose.JvmCompose.background(
                                    app.ui.compose.JvmCompose.size(modifierCompanion, 56),
                                    androidx.compose.ui.res.ColorResources_androidKt.colorResource(R.color.history_type_bg, composer, 0), androidx.compose.foundation.shape.RoundedCornerShapeKt.getCircleShape()),
                                    this.onShare), 16),
                    null, null, 0.0f, null, composer, 48, 120);
            // The label's style is built directly as androidx.compose.ui.text.TextStyle, with the theme textColor read from
            // ProviderTheme.localAppColors and 14 passed to androidx.compose.ui.unit.TextUnitKt.getSp, instead of going through
            // Typography.
            app.ui.compose.JvmCompose.Text(androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.share, composer, 0),
                    app.ui.compose.JvmCompose.padding(modifierCompanion, 0.0f, 10, 0.0f, 0.0f),
                    0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    app.ui.compose.JvmCompose.TextStyle(composer.consume(ProviderTheme.localAppColors).textColor, androidx.compose.ui.unit.TextUnitKt.getSp(14),
                            null, null, 0, 16777212),
                    composer, 48, 0, 65532);
            // Both the icon and the label lie between composer.F() and this call.
            composer.endNode();
        }
        return Unit.INSTANCE;
    }
}
