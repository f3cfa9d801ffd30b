/*
 * Item callback for the column header that shows the banner pager for the stored home map's
 * banners.
 */
package app.avg.compose;

import com.lansalix.ai.chat.ui.avg.common.AvgFunctionListActivity;

import java.util.List;

import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/** Header item emitted when the banners list is non-empty. */
public final class AvgHeaderItem implements Function3 {
    public final AvgFunctionListActivity activity;
    public final AvgHomeMap state;

    public AvgHeaderItem(AvgFunctionListActivity avgFunctionListActivity, AvgHomeMap avgHomeMap) {
        this.activity = avgFunctionListActivity;
        this.state = avgHomeMap;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        androidx.compose.foundation.lazy.LazyItemScope item = (androidx.compose.foundation.lazy.LazyItemScope) obj;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
        int intValue = (Integer) obj3;
        AvgFunctionListActivity.Companion companion = AvgFunctionListActivity.Companion;
        Intrinsics.checkNotNullParameter(item, "$this$item");
        // The second argument to s is false only when the 0x11 bits of intValue equal exactly 16:
        // 16 gives false, while 17 and 0 give true. When s returns false, H() is called and
        // AvgFunctionPager is not.
        if (composer.shouldExecute((intValue & 0x11) != 16, intValue & 1)) {
            // Banners are read from the stored home map each time this runs, not captured when the
            // item was added.
            List<HomeResource> banners = this.state.getBanners();
            this.activity.AvgFunctionPager(banners, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
