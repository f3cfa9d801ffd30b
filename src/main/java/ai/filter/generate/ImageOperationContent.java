/*
 * Composable content that draws the image operation screen's CompareOptionRow for one image. It
 * passes the captured path, the isFilter flag and the selection callback through together with the
 * composer. The flags it sends are always updateChangedFlags(3079), whatever changedArg holds.
 */
package ai.filter.generate;

import androidx.compose.runtime.RecomposeScopeImplKt;

import com.lansalix.ai.chat.ui.image.filter.AIFilterImageOperationActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ImageOperationContent

implements Function2 {
    public final AIFilterImageOperationActivity activity;

    public final String imagePath;

    public final boolean isFilter;

    public final Function1 onSelect;

    public ImageOperationContent(AIFilterImageOperationActivity activity, String imagePath, boolean isFilter, Function1 onSelect, int changed) {
        this.activity = activity;
        this.imagePath = imagePath;
        this.isFilter = isFilter;
        this.onSelect = onSelect;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        AIFilterImageOperationActivity.IntentFactory factory = AIFilterImageOperationActivity.IntentFactory;
        int flags = RecomposeScopeImplKt.updateChangedFlags(3079);
        this.activity.CompareOptionRow(this.imagePath, this.isFilter, this.onSelect, composer, flags);
        return Unit.INSTANCE;
    }
}
