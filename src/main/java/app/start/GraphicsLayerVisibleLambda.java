package app.start;

import com.lansalix.ai.chat.ui.start.StartAvgDanceActivity;

public final class GraphicsLayerVisibleLambda implements kotlin.jvm.functions.Function1 {
    @Override
    public final Object invoke(Object obj) {
        v2.v0_2 graphicsLayerScope = (v2.v0_2) obj;
        int index = StartAvgDanceActivity.DEFAULT_INDEX;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(graphicsLayerScope, "$this$graphicsLayer");
        graphicsLayerScope.p(true);
        return kotlin.Unit.INSTANCE;
    }
}
