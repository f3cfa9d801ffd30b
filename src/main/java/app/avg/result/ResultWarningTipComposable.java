/*
 * Emits the warning tip on the video result screen. It builds one layout node whose root modifier
 * takes a 1.0f or 0.0f value from externalSelected. The node holds a grey warning icon followed by
 * the result tips text, styled with the theme's secondary text colour. The node setup runs in a
 * fixed order: start the node, set the measure policy, the composition locals, the key hash and
 * the modifier, then emit the children and close.
 */
package app.avg.result;


import com.lansalix.ai.chat.assistant.robot.R;
import com.lansalix.ai.chat.ui.result.VideoResultActivity;


import app.theme.AppColors;
import app.theme.ProviderTheme;
import app.theme.Typography;

import androidx.compose.material3.TextKt;

public final class ResultWarningTipComposable implements kotlin.jvm.functions.Function2 {
    public final boolean externalSelected;

    public ResultWarningTipComposable(boolean externalSelected) {
        this.externalSelected = externalSelected;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        int intValue = (Integer) obj2;
        VideoResultActivity.Companion companion = VideoResultActivity.Companion;
        // When the check on the flag argument fails, H is called and no node is opened, so there
        // is no u() to match.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            // Only true gives 1.0f; false gives 0.0f, and the node is still emitted.
            float f = this.externalSelected ? 1.0f : 0.0f;
            androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
            androidx.compose.ui.Modifier modifier = androidx.compose.ui.draw.AlphaKt.alpha(modifierCompanion, f);
            androidx.compose.ui.layout.MeasurePolicy measurePolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), androidx.compose.ui.Alignment.Companion.getCenterVertically(), composer, 48);
            // The key hash and the locals map are read before the node starts, so both describe
            // the enclosing position.
            int compositeKeyHash = composer.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap compositionLocalMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materializedModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, modifier);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 constructor = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            // If getApplier() returns null, ComposablesKt.invalidApplier() runs and null is thrown, so nothing after this point
            // runs without it.
            if (composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            // h() decides between G(constructor) and r(); exactly one of them runs for each node.
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            app.ui.compose.JvmCompose.set(composer, measurePolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
            app.ui.compose.JvmCompose.set(composer, compositionLocalMap, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            kotlin.jvm.functions.Function2 setCompositeKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written only when h() is true or the stored value differs, so an
            // unchanged hash skips the write.
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash)) {
                composer.updateRememberedValue(compositeKeyHash); composer.apply(compositeKeyHash, setCompositeKeyHash);
            }
            app.ui.compose.JvmCompose.set(composer, materializedModifier, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier());
            // The icon is drawn from ic_result_warning_grey; 8 and 24 are the values passed for
            // its modifier.
            androidx.compose.foundation.ImageKt.Image(androidx.compose.ui.res.PainterResources_androidKt.painterResource(R.drawable.ic_result_warning_grey, composer, 0), null,
                    app.ui.compose.JvmCompose.size(app.ui.compose.JvmCompose.padding(modifierCompanion, 0.0f, 0.0f, 8, 0.0f), 24), null, null, 0.0f, null, composer, 432, 120);
            String text = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.video_result_tips, composer, 0);
            // The colour is read from LocalAppColors on each pass, so a theme change reaches the
            // text. The size comes from androidx.compose.ui.unit.TextUnitKt.getSp(14), in the poppinsMedium font.
            androidx.compose.ui.text.TextStyle style = app.ui.compose.JvmCompose.TextStyle(composer.consume(ProviderTheme.LocalAppColors).secondaryText, androidx.compose.ui.unit.TextUnitKt.getSp(14), null,
                    Typography.poppinsMedium, 0, 16777180);
            app.ui.compose.JvmCompose.Text(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 65534);
            // Runs after both children, matching the F() above in the same branch.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
