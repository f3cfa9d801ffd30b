/*
 * Runs one of two no-argument actions chosen by kind: 0 asks the chat fragment to open the camera,
 * and any other value builds and returns a new KeyboardHelper for the math screen activity.
 */
package app.callbacks;

import com.lansalix.ai.chat.ui.activity.MathMasterActivity;
import com.lansalix.ai.chat.ui.fragment.ChatFragment;

import app.chat.support.KeyboardHelper;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ChatRefreshSupplier implements Function0 {
    public final int kind;
    public final Object target;

    public ChatRefreshSupplier(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                ((ChatFragment) obj).openCamera2();
                return Unit.INSTANCE;
            default:
                MathMasterActivity mathMasterActivity = (MathMasterActivity) obj;
                return new KeyboardHelper(mathMasterActivity);
        }
    }
}
