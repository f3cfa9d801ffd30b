/*
 * Shows a 28-unit design icon with a localized label when the activity reports its design entry
 * visible, and emits only an empty group otherwise. The highlighted flag picks the tint from the
 * theme colors: the accent color when highlighted, the icon color otherwise. The same flag
 * disables the click, so a highlighted icon cannot be tapped. The click action is a
 * PoolDesignerOrAidAction bound to the activity with code 1, cached in the composer and rebuilt
 * only when the activity check reports a change.
 */
package aid.resultchat;

import app.theme.AppColors;
import app.theme.ProviderTheme;
import app.ui.callbacks2.PoolDesignerOrAidAction;
import app.ui.compose.ModifierExtKt;
import com.lansalix.ai.chat.assistant.robot.R;
import com.lansalix.ai.chat.ui.image.resultchat.AidResultChatActivity;

public final class DesignHintComposable implements kotlin.jvm.functions.Function2 {

    public final AidResultChatActivity activity;

    public final boolean highlighted;

    public DesignHintComposable(AidResultChatActivity activity, boolean highlighted) {
        this.activity = activity;
        this.highlighted = highlighted;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
        int intValue = (Integer) o1;
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            AidResultChatActivity activity = this.activity;
            if (activity.isDesignEntryVisible()) {
                // Each branch opens a group with its own key and both share the I() call below.
                // The nested tint groups likewise close at their own I(), so the group structure
                // stays balanced whichever branch runs.
                composer.startReplaceGroup(-1606606655);
                androidx.compose.ui.graphics.painter.Painter painter = androidx.compose.ui.res.PainterResources_androidKt.painterResource(R.drawable.ic_design_new_chat, composer, 0);
                String label = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.personalized_design, composer, 0);
                boolean highlighted = this.highlighted;
                long tint;
                if (highlighted) {
                    composer.startReplaceGroup(-1991479695);
                    tint = ((AppColors) composer.consume(ProviderTheme.LocalColors)).accentColor;
                } else {
                    composer.startReplaceGroup(-1991478352);
                    tint = ((AppColors) composer.consume(ProviderTheme.LocalColors)).iconColor;
                }
                composer.endReplaceGroup();
                androidx.compose.ui.Modifier sized = app.ui.compose.JvmCompose.size(androidx.compose.ui.Modifier.Companion, 28);
                boolean clickEnabled = !highlighted;
                boolean changed = composer.changed(activity);
                Object onClick = composer.rememberedValue();
                if (changed || onClick == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    onClick = new PoolDesignerOrAidAction(activity, 1);
                    composer.updateRememberedValue(onClick);
                }
                app.ui.compose.JvmCompose.Icon(painter, label, ModifierExtKt.clickableModifier(sized, clickEnabled, null, (kotlin.jvm.functions.Function0) onClick, 6), tint, composer, 0, 0);
            } else {
                composer.startReplaceGroup(-1629764988);
            }
            composer.endReplaceGroup();
        } else {
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
