/*
 * Runs one of two click actions chosen by kind and uses first and second as that action's
 * arguments. Kind 0 updates a selection holder and reports it to a SelectModel; any other kind
 * passes a HairStyle to a callback.
 */
package aid.designer.compose;

import com.lansalix.ai.chat.ui.image.designer.aid.AidStepParams;

import app.hairstyle.ui.HairStyle;

public final class TapActionLambda implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final Object first;
    public final Object second;

    public TapActionLambda(int kind_, Object first_, Object second_) {
        kind = kind_;
        first = first_;
        second = second_;
    }

    @Override
    public Object invoke() {
        int opcode = kind;
        Object extraData = second;
        Object primaryData = first;
        // Only 0 is matched exactly; 1, -5 or any other value takes the default branch, so first
        // and second must then be a kotlin.jvm.functions.Function1 and a HairStyle or the casts throw.
        switch (opcode) {
            case 0:
                AidStepParams.SelectModel inputHub = (AidStepParams.SelectModel) primaryData;
                androidx.compose.runtime.MutableIntState selectionHolder = (androidx.compose.runtime.MutableIntState) extraData;
                // g(2) runs before s() is read, so onClickModel receives the value read after that
                // call.
                selectionHolder.setIntValue(2);
                inputHub.getOnClickModel().invoke(selectionHolder.getIntValue());
                return kotlin.Unit.INSTANCE;
            default:
                kotlin.jvm.functions.Function1 actionCallback = (kotlin.jvm.functions.Function1) primaryData;
                HairStyle currentStyle = (HairStyle) extraData;
                actionCallback.invoke(currentStyle);
                return kotlin.Unit.INSTANCE;
        }
    }
}
