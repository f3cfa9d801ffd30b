/*
 * Handles a new HueEntity by storing it in textState, then reading the state back and handing that
 * value to inputSource's clickBackendResource.onClick.
 */
package aid.designer.compose;

import com.lansalix.ai.chat.ui.image.designer.aid.AidStepParams;

import content.catalog.HueEntity;

public final class TextChangeLambda implements kotlin.jvm.functions.Function1 {
    public final AidStepParams.SelectModel inputSource;
    public final c2.v1_2 textState;

    public TextChangeLambda(AidStepParams.SelectModel stateHolder, c2.v1_2 textState_0) {
        inputSource = stateHolder;
        textState = textState_0;
    }

    @Override
    public Object invoke(Object value) {
        HueEntity updated = (HueEntity) value;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(updated, "it");
        c2.v1_2 state = textState;
        state.setValue(updated);
        // The callback gets the value read back from state, not updated, so it sees whatever
        // getValue returns after the store.
        inputSource.clickBackendResource.onClick.invoke((HueEntity) state.getValue());
        return kotlin.Unit.INSTANCE;
    }
}
