/*
 * Emits one layout node by hand. The remembered GalleryOrFinishAction becomes the click handler of
 * a clickable modifier, and a box measure policy is prepared. The node is then created or reused,
 * and its measure policy, composition locals, compound key hash and modifier are written in that
 * order. The only child gets the ic_chat_close drawable, the cancel string and the theme's icon
 * color. Everything between startReusableNode and endNode is the node's content.
 */
package app.logo.ui;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;

import app.theme.AppColors;
import app.theme.ProviderTheme;
import app.ui.callbacks.GalleryOrFinishAction;
import app.ui.compose.ModifierExtKt;

import com.lansalix.ai.chat.assistant.robot.R;
import com.lansalix.ai.chat.ui.dorratra.DorraTraMultiTabActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;


/* Clickable box holding the close icon of the cancel button. */
public final class CancelButtonContent implements Function2 {
    public final DorraTraMultiTabActivity activity;

    public CancelButtonContent(DorraTraMultiTabActivity dorraTraMultiTabActivity) {
        this.activity = dorraTraMultiTabActivity;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;
        DorraTraMultiTabActivity.ActivityLauncher activityLauncher = DorraTraMultiTabActivity.Companion;
        // When this check on the changed flags fails, the whole group is skipped and the existing
        // node is left as it is.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            DorraTraMultiTabActivity multiTabActivity = this.activity;
            boolean changedInstance = composer.changedInstance(multiTabActivity);
            Object rememberedValue = composer.rememberedValue();
            // The action is rebuilt only for a different activity instance, or on first
            // composition when the slot still holds the empty marker.
            if (changedInstance || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new GalleryOrFinishAction(multiTabActivity, 1);
                composer.updateRememberedValue(rememberedValue);
            }
            Modifier clickable = ModifierExtKt.clickable(androidx.compose.ui.Modifier.Companion, false, null, (Function0) rememberedValue, 7);
            MeasurePolicy rememberBoxMeasurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getCenter(), false);
            int currentCompositeKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier materialize = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, clickable);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 function0 = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            // A node cannot be emitted without an applier, so a missing one throws before any node
            // is started.
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            // While inserting, a new node is created from the factory. On recomposition the
            // existing node is reused instead.
            if (composer.getInserting()) {
                composer.createNode(function0);
            } else {
                composer.useNode();
            }
            app.ui.compose.JvmCompose.set(composer, rememberBoxMeasurePolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
            app.ui.compose.JvmCompose.set(composer, currentCompositionLocalMap, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            kotlin.jvm.functions.Function2 function2 = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written for a new node, or when the stored hash differs from the
            // current one, so the node stays in step with its position in the composition.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), currentCompositeKeyHash)) {
                composer.updateRememberedValue(currentCompositeKeyHash); composer.apply(currentCompositeKeyHash, function2);
            }
            // The modifier is written last, after the measure policy and the locals.
            app.ui.compose.JvmCompose.set(composer, materialize, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier());
            app.ui.compose.JvmCompose.Icon(androidx.compose.ui.res.PainterResources_androidKt.painterResource(R.drawable.ic_chat_close, composer, 0), androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.cancel, composer, 0), null, composer.consume(ProviderTheme.LocalAppColors).iconColor, composer, 0, 4);
            // This closes the node opened by startReusableNode. The two calls must stay paired or
            // the composer's node structure goes out of step.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
