package app.start;

import com.lansalix.ai.chat.ui.start.StartAvgDanceActivity;

public final class GraphicsLayerVisibleLambda implements tt.l_2 {
    @Override
    public final Object b(Object obj) {
        v2.v0_2 graphicsLayerScope = (v2.v0_2) obj;
        int index = StartAvgDanceActivity.DEFAULT_INDEX;
        ut.n_2.e(graphicsLayerScope, "$this$graphicsLayer");
        graphicsLayerScope.p(true);
        return et.i0_2.a;
    }
}
