/*
 * Fills the vertical lazy list of the home screen from one AvgHomeMap: an optional header item
 * showing the banners, then one item per section. Sections are keyed by id through
 * AvgItemIdSelector. The key, type and content lambdas share the same section list, so they agree
 * by index.
 */
package app.avg.compose;

import com.lansalix.ai.chat.ui.avg.common.AvgFunctionListActivity;
import com.lansalix.ai.chat.ui.avg.common.AvgFunctionListActivity.SectionItemContent;
import com.lansalix.ai.chat.ui.avg.common.AvgFunctionListActivity.SectionItemKey;
import com.lansalix.ai.chat.ui.avg.common.AvgFunctionListActivity.SectionItemType;

import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/** Column content: the banner header when there are banners, then one item per section. */
public final class AvgColumnBuilder implements Function1 {
    public final AvgFunctionListActivity activity;
    public final AvgHomeMap state;

    public AvgColumnBuilder(AvgFunctionListActivity avgFunctionListActivity, AvgHomeMap avgHomeMap) {
        this.state = avgHomeMap;
        this.activity = avgFunctionListActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        k1.e0_2 LazyColumn = (k1.e0_2) obj;
        AvgFunctionListActivity.Companion companion = AvgFunctionListActivity.Companion;
        Intrinsics.checkNotNullParameter(LazyColumn, "$this$LazyColumn");
        AvgHomeMap avgHomeMap = this.state;
        Collection<AvgFunction> banners = (Collection) avgHomeMap.getBanners();
        AvgFunctionListActivity avgFunctionListActivity = this.activity;
        // The header is skipped both when banners is null and when it is empty, so AvgHeaderItem
        // only ever sees a non-empty list.
        if (banners != null && !banners.isEmpty()) {
            AvgHeaderItem headerItem = new AvgHeaderItem(avgFunctionListActivity, avgHomeMap);
            a0.d_2.b(LazyColumn, new k2.f_2(-981911245, true, headerItem), 3);
        }
        // Sections are added after the header, so when banners are present the first section is
        // the second child of the column.
        List<AvgSection> sections = avgHomeMap.getSections();
        // Two sections with the same id would yield the same key.
        AvgItemIdSelector idSelector = new AvgItemIdSelector();
        int size = sections.size();
        SectionItemKey itemKey = new SectionItemKey(idSelector, sections);
        SectionItemType itemType = new SectionItemType(sections);
        SectionItemContent itemContent = new SectionItemContent(sections, avgFunctionListActivity);
        LazyColumn.b(size, itemKey, itemType, new k2.f_2(-632812321, true, itemContent));
        return Unit.INSTANCE;
    }
}
