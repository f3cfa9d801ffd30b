/*
 * Replays one DrawNotShowAgain call on DesignerGuideActivity with the stored onClick and the
 * composer given as the first argument. The last argument is a flag word derived from the stored
 * flags.
 */
package app.designer.compose;


import com.lansalix.ai.chat.ui.image.designer.guide.DesignerGuideActivity;

import kotlin.Unit;

public final class DesignerSectionLambda implements kotlin.jvm.functions.Function2 {
    public final /* synthetic */ DesignerGuideActivity activity;
    public final /* synthetic */ kotlin.jvm.functions.Function1 onClick;
    public final /* synthetic */ int flags;

    public DesignerSectionLambda(DesignerGuideActivity designerGuideActivity, kotlin.jvm.functions.Function1 function1, int i) {
        this.activity = designerGuideActivity;
        this.onClick = function1;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).intValue();
        DesignerGuideActivity designerGuideActivity = this.activity;
        // The lowest bit is always set before u2_2.d: flags 0 becomes 1, flags 6 becomes 7, and a
        // value that already has it, such as 5, stays 5.
        designerGuideActivity.DrawNotShowAgain(this.onClick, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
        return Unit.INSTANCE;
    }
}
