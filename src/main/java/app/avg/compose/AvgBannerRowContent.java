/*
 * Fills a horizontal lazy list with the functions of one AvgSection. The section's resource list
 * is read once per call and handed to the count, key, type and content arguments of LazyRow.b, so
 * all four stay aligned by index. The content lambda also carries the activity and the section, so
 * an item can tell which section it came from.
 */
package app.avg.compose;

import com.lansalix.ai.chat.ui.avg.common.AvgFunctionListActivity;
import com.lansalix.ai.chat.ui.avg.common.AvgFunctionListActivity.FunctionItemContent;
import com.lansalix.ai.chat.ui.avg.common.AvgFunctionListActivity.FunctionItemKey;
import com.lansalix.ai.chat.ui.avg.common.AvgFunctionListActivity.FunctionItemType;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/** LazyRow content listing the functions of one section. */
public final class AvgBannerRowContent implements Function1 {
    public final AvgSection state;
    public final AvgFunctionListActivity activity;

    public AvgBannerRowContent(AvgFunctionListActivity avgFunctionListActivity, AvgSection avgSection) {
        this.state = avgSection;
        this.activity = avgFunctionListActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        k1.e0_2 LazyRow = (k1.e0_2) obj;
        AvgFunctionListActivity.Companion companion = AvgFunctionListActivity.Companion;
        Intrinsics.checkNotNullParameter(LazyRow, "$this$LazyRow");
        AvgSection avgSection = this.state;
        // Every lambda built below gets this same list, so the count and each index lookup always
        // refer to the same items.
        List<AvgFunction> resource = avgSection.getResource();
        // Kind 0 makes the selector return each function's tempId, so items are keyed by tempId
        // rather than by position.
        AvgKeySelector avgKeySelector = new AvgKeySelector(0);
        int size = resource.size();
        FunctionItemKey itemKey = new FunctionItemKey(avgKeySelector, resource);
        FunctionItemType itemType = new FunctionItemType(resource);
        FunctionItemContent itemContent = new FunctionItemContent(resource, this.activity, avgSection);
        LazyRow.b(size, itemKey, itemType, new k2.f_2(-632812321, true, itemContent));
        return Unit.INSTANCE;
    }
}
