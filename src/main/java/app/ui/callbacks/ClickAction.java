/*
 * No-argument click callback that branches on kind: 0 sets a MutableState to false, 1 finishes a
 * DorraTraTemplateActivity, and any other value asks the HairStyleViewModel's styleCache to load
 * again.
 */
package app.ui.callbacks;

import com.lansalix.ai.chat.ui.ape.hairstyle.HairStyleActivity;
import com.lansalix.ai.chat.ui.dorratra.template.DorraTraTemplateActivity;

import app.hairstyle.ui.GetStyleDataCoroutine;
import app.hairstyle.ui.HairStyleViewModel;

public final class ClickAction implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final Object target;

    public ClickAction(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        Object obj = this.target;
        // target must match kind, because each case casts it to a different type and a mismatch
        // throws ClassCastException.
        switch (i) {
            case 0:
                ((androidx.compose.runtime.MutableState) obj).setValue(Boolean.FALSE);
                return kotlin.Unit.INSTANCE;
            case 1:
                DorraTraTemplateActivity activity = (DorraTraTemplateActivity) obj;
                activity.finish();
                return kotlin.Unit.INSTANCE;
            default:
                HairStyleViewModel viewModel = (HairStyleViewModel) obj;
                // Each click starts the load with a new GetStyleDataCoroutine(1, null) and passes
                // null for the other two arguments.
                viewModel.styleCache.load(null, null, new GetStyleDataCoroutine(1, null));
                return kotlin.Unit.INSTANCE;
        }
    }
}
