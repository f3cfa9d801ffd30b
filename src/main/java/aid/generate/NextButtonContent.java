/*
 * Provides composable content for two different activities, chosen by which constructor was used.
 * Kind 0 draws a clickable icon for the designer settings screen with a cached click handler. Kind
 * 1 draws the change-image button of the AI filter screen. The stored activity is cast back to the
 * type matching its kind.
 */
package aid.generate;

import androidx.compose.ui.Modifier;

import app.callbacks.ExploreViewModelProvider;
import app.ui.compose.ClickModifiers;


import com.lansalix.ai.chat.assistant.robot.R;
import com.lansalix.ai.chat.ui.activity.BaseComposeActivity;
import com.lansalix.ai.chat.ui.image.designer.aid.AidDesignerSettingActivity;
import com.lansalix.ai.chat.ui.image.filter.AIFilterImageOperationActivity;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class NextButtonContent implements Function2 {
    public final int kind;
    public final BaseComposeActivity activity;

    /**
     * This constructor fixes kind to 0, which pairs it with the designer settings branch.
     */
    public NextButtonContent(AidDesignerSettingActivity activity) {
        this.kind = 0;
        this.activity = activity;
    }

    /**
     * The int argument only selects this overload and is not stored. Kind becomes 1.
     */
    public NextButtonContent(AIFilterImageOperationActivity activity, int dummy) {
        this.kind = 1;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        BaseComposeActivity owner = this.activity;
        switch (i) {
            case 0:
                AidDesignerSettingActivity self = (AidDesignerSettingActivity) owner;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                int i2 = ((Number) obj2).intValue();
                int i3 = AidDesignerSettingActivity.defaultStep;
                // The icon is drawn only when this call reports true for the masked flags. For
                // example, i2 = 2 gives (2 & 3) == 2, which sends control to composer.H instead.
                if (composer.shouldExecute((i2 & 3) != 2, i2 & 1)) {
                    androidx.compose.ui.graphics.painter.Painter icon = androidx.compose.ui.res.PainterResources_androidKt.painterResource(R.drawable.ic_chat_delete, composer, 0);
                    long currentTint = androidx.compose.ui.res.ColorResources_androidKt.colorResource(R.color.svg_solid, composer, 0);
                    boolean changed = composer.changed(self);
                    Object remembered = composer.rememberedValue();
                    // The click handler is rebuilt only when composer.C reports the activity as
                    // changed, or the slot holds Composer.Companion.a. Otherwise the stored
                    // ExploreViewModelProvider is reused.
                    if (changed || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        remembered = new ExploreViewModelProvider(self, 1);
                        composer.updateRememberedValue(remembered);
                    }
                    Function0 onClick = (Function0) remembered;
                    // The delete-icon drawable is shown with the content description "Next", the
                    // resolved tint, and a modifier made clickable with the cached handler. The 48
                    // and 0 are passed through unchanged.
                    app.ui.compose.JvmCompose.Icon(icon, "Next", ClickModifiers.clickable(androidx.compose.ui.Modifier.Companion, false, null, onClick, 7), currentTint, composer, 48, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                // Unlike kind 0, this branch has no skip check and always calls ChangeImageButton.
                // The incoming int is read and then discarded.
                AIFilterImageOperationActivity self2 = (AIFilterImageOperationActivity) owner;
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                ((Number) obj2).intValue();
                AIFilterImageOperationActivity.IntentFactory factory = AIFilterImageOperationActivity.intentFactory;
                self2.ChangeImageButton(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), composer2);
                return Unit.INSTANCE;
        }
    }
}
