/*
 * Holds two targets whose types depend on kind. Kind 0 gives the ChatScene's content text an
 * expand listener built from the ChatFragment and the scene. Any other kind stores the SaveFormat
 * as the LogoResultActivity's selected format.
 */
package app.callbacks;

import app.chat.upload.ChatScene;
import logoresult.LogoSaveFormat;
import com.lansalix.ai.chat.ui.fragment.ChatFragment;
import com.lansalix.ai.chat.ui.dorratra.result.LogoResultActivity;

public final class ExpandListenerAction implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final Object first;
    public final Object second;

    public ExpandListenerAction(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ChatScene chatScene = (ChatScene) this.first;
                chatScene.getBinding().contentText.setExpandListener(new ChatVisibilityAction((ChatFragment) this.second, chatScene));
                return kotlin.Unit.INSTANCE;
            default:
                LogoResultActivity logoResultActivity = (LogoResultActivity) this.first;
                logoResultActivity.selectedSaveFormat.setValue((LogoSaveFormat) this.second);
                return kotlin.Unit.INSTANCE;
        }
    }
}
