/*
 * Registers two handlers on a BorderStateBuilder under the same onPress key: a new
 * InactiveStateHandler through putInactive, then an ActiveDurationHandler built from pressDuration
 * through putActive.
 */
package aid.designer.compose;

// 状态交互配置
public final class InteractionLambda implements tt.l_2 {

    public final tt.a_2 onPress;
    public final long pressDuration;

    public InteractionLambda(tt.a_2 action, long duration) {
        onPress = action;
        pressDuration = duration;
    }

    @Override
    public Object b(Object value) {
        app.ui.border.BorderStateBuilder stateBuilder = (app.ui.border.BorderStateBuilder) value;
        ut.n_2.e(stateBuilder, "$this$interaction");
        InactiveStateHandler inactiveHandler = new InactiveStateHandler();
        stateBuilder.putInactive(onPress, inactiveHandler);
        stateBuilder.putActive(onPress, new ActiveDurationHandler(pressDuration));
        return et.i0_2.a;
    }
}
