/*
 * Composable wrapper that shows the activity's reference examples for the stored item list.
 */
package aid.generate;


import com.lansalix.ai.chat.ui.image.designer.aid.StyleTransferActivity;

import kotlin.Unit;

import java.util.List;

import kotlin.jvm.functions.Function2;

public final class StyleTransferContent implements Function2 {
    public final StyleTransferActivity activity;
    public final List items;
    public final int index;

    public StyleTransferContent(StyleTransferActivity activity, List items, int index) {
        this.activity = activity;
        this.items = items;
        this.index = index;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Number) obj2).intValue();
        // The value passed on is the stored index with its lowest bit set (4 becomes 5), run
        // through u2_2.d. The composer's own int argument is discarded.
        this.activity.ReferenceExamplesSheet(this.items, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(index | 1));
        return Unit.INSTANCE;
    }
}
