/*
 * When kind is 0, opens the romantic-decor feature on a DiscoverFragment. For any other kind,
 * finishes a HairStyleActivity. Both return Unit. target is cast without a check, so its type must
 * match kind.
 */
package app.callbacks;

import com.lansalix.ai.chat.ui.ape.hairstyle.HairStyleActivity;
import com.lansalix.ai.chat.ui.fragment.DiscoverFragment;

import java.util.List;

import app.design.AidFunction;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DecorOrFinishTask implements Function0 {
    public final int kind;
    public final Object target;

    public DecorOrFinishTask(Object obj, int i10) {
        this.kind = i10;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        int i10 = this.kind;
        Object obj2 = this.target;
        switch (i10) {
            case 0:
                DiscoverFragment this$0 = (DiscoverFragment) obj2;
                List<Integer> list = DiscoverFragment.discoverSections;
                AidFunction.Companion aidToolTypeCompanion = AidFunction.Companion;
                // The feature is opened by a fixed key string, in the same way as the
                // birthday-decor branch of MixedTask.
                this$0.openFeature("func_romantic_decor");
                return Unit.INSTANCE;
            default:
                HairStyleActivity this$02 = (HairStyleActivity) obj2;
                this$02.finish();
                return Unit.INSTANCE;
        }
    }
}
