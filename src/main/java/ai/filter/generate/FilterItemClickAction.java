package ai.filter.generate;

import app.chat.support.AnalyticsUtils;

import app.filter.FilterSubBean;

import com.lansalix.ai.chat.ui.image.filter.AIFilterImageOperationActivity;
import com.lansalix.ai.chat.ui.image.filter.AIFilterPickerActivity;

import java.util.List;

public final class FilterItemClickAction implements tt.a_2 {
    public final AIFilterImageOperationActivity activity;
    public final String sourceTag;
    public final FilterSubBean filter;
    public final Object selectedFilters;

    public FilterItemClickAction(String sourceTag, AIFilterImageOperationActivity activity, FilterSubBean filter, List selectedFilters) {
        this.sourceTag = sourceTag;
        this.activity = activity;
        this.filter = filter;
        this.selectedFilters = selectedFilters;
    }

    @Override
    public final Object c() {
        AIFilterImageOperationActivity hostActivity = this.activity;
        String trackCateName = hostActivity.trackCateName;
        String styleName = this.filter.getStyleName();

        AnalyticsUtils.logEventWithCommonParams(AnalyticsUtils.createEventBundle(this.sourceTag, trackCateName, styleName), "ac_res_click");

        AIFilterPickerActivity.Companion.launch(hostActivity.selfActivity, this.filter.getStyleId(), hostActivity.trackCateName, (List) this.selectedFilters);
        hostActivity.finish();
        return et.i0_2.a;
    }
}
