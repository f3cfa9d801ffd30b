/*
 * Handles a new HueEntity by storing it in textState, then reading the state back and handing that
 * value to inputSource's clickBackendResource.onClick.
 */
package aid.designer.compose;

import com.lansalix.ai.chat.ui.image.designer.aid.AidStepParams;

import content.catalog.HueEntity;

public final class TextChangeLambda implements tt.l_2 {
    public final AidStepParams.SelectModel inputSource;
    public final c2.v1_2 textState;

    public TextChangeLambda(AidStepParams.SelectModel stateHolder, c2.v1_2 textState_0) {
        inputSource = stateHolder;
        textState = textState_0;
    }

    @Override
    public Object b(Object value) {
        HueEntity updated = (HueEntity) value;
        ut.n_2.e(updated, "it");
        c2.v1_2 state = textState;
        state.setValue(updated);
        // The callback gets the value read back from state, not updated, so it sees whatever
        // getValue returns after the store.
        inputSource.clickBackendResource.onClick.b((HueEntity) state.getValue());
        return et.i0_2.a;
    }
}
