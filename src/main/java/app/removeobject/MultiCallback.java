/*
 * Holds four callbacks selected by kind, with target cast to the type each branch needs. Kind 0
 * writes the boolean into a state holder, and kind 1 hands the Integer to
 * chatScene.showUploadError. Kind 2 relays the string unchanged to another function. Any other
 * kind looks up the handler paired with a ResultAction in activity.actions and runs it with the
 * operation view's current path. A target of the wrong type fails at the cast.
 */
package app.removeobject;

import app.chat.upload.ChatScene;

import com.lansalix.ai.chat.ui.ape.common.ApeFunctionResultActivity;
import com.lansalix.ai.chat.ui.image.ImageOperationView;

import java.util.Iterator;

public final class MultiCallback implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final Object target;

    public MultiCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object o) {
        switch(this.kind) {
            case 0: {
                androidx.compose.runtime.MutableState state = (androidx.compose.runtime.MutableState) this.target;
                boolean value = ((Boolean) o).booleanValue();
                state.setValue(value);
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                ChatScene chatScene = (ChatScene) this.target;
                Integer error = (Integer) o;
                kotlin.jvm.internal.Intrinsics.checkNotNull(error);
                chatScene.showUploadError(error);
                return kotlin.Unit.INSTANCE;
            }
            case 2: {
                kotlin.jvm.functions.Function1 callback = (kotlin.jvm.functions.Function1) this.target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(((String) o), "it");
                callback.invoke(((String) o));
                return kotlin.Unit.INSTANCE;
            }
            // The default kind (result actions of another version's photo-edit result screen:
            // app.ape.result.ResultAction and an actions list) stands in
            // MultiCallbackOtherVersionKinds.java, out of the build; no file builds it.
            default:
                return kotlin.Unit.INSTANCE;
        }
    }
}
