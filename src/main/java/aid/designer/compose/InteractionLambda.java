/*
 * Registers two handlers on a BorderStateBuilder under the same onPress key: a new
 * InactiveStateHandler through putInactive, then an ActiveDurationHandler built from pressDuration
 * through putActive.
 */
package aid.designer.compose;

// 状态交互配置
public final class InteractionLambda implements kotlin.jvm.functions.Function1 {

    public final kotlin.jvm.functions.Function0 onPress;
    public final long pressDuration;

    public InteractionLambda(kotlin.jvm.functions.Function0 action, long duration) {
        onPress = action;
        pressDuration = duration;
    }

    @Override
    public Object invoke(Object value) {
        app.ui.border.BorderStateBuilder stateBuilder = (app.ui.border.BorderStateBuilder) value;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(stateBuilder, "$this$interaction");
        InactiveStateHandler inactiveHandler = new InactiveStateHandler();
        stateBuilder.putInactive(onPress, inactiveHandler);
        stateBuilder.putActive(onPress, new ActiveDurationHandler(pressDuration));
        return kotlin.Unit.INSTANCE;
    }
}
