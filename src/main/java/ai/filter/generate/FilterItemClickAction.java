package ai.filter.generate;

import app.chat.support.AnalyticsUtils;

import app.filter.FilterSubBean;

import com.lansalix.ai.chat.ui.image.filter.AIFilterImageOperationActivity;
import com.lansalix.ai.chat.ui.image.filter.AIFilterPickerActivity;

import java.util.List;

public final class FilterItemClickAction implements kotlin.jvm.functions.Function0 {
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
    public final Object invoke() {
        AIFilterImageOperationActivity hostActivity = this.activity;
        String trackCateName = hostActivity.trackCateName;
        String styleName = this.filter.getStyleName();

        AnalyticsUtils.logEventWithCommonParams(AnalyticsUtils.createEventBundle(this.sourceTag, trackCateName, styleName), "ac_res_click");

        AIFilterPickerActivity.Companion.launch(hostActivity.selfActivity, this.filter.getStyleId(), hostActivity.trackCateName, (List) this.selectedFilters);
        hostActivity.finish();
        return kotlin.Unit.INSTANCE;
    }
}
