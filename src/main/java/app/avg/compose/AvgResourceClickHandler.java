/*
 * Handles a resource chosen in the AvgFunctionListAllActivity grid. It first logs "ac_res_click"
 * with the tracking category, the current section name and the resource title, then routes by tool
 * type. Type 19 opens TvNewsActivity, type 3 opens Filter2ImageActivity, and any other type opens
 * Image2VideoActivity when a section is present.
 */
package app.avg.compose;


import com.lansalix.ai.chat.ui.activity.BaseComposeActivity;
import com.lansalix.ai.chat.ui.avg.common.AvgFunctionListAllActivity;
import com.lansalix.ai.chat.ui.avg.filter.Filter2ImageActivity;
import com.lansalix.ai.chat.ui.avg.image2video.Image2VideoActivity;
import com.lansalix.ai.chat.ui.avg.tvnews.TvNewsActivity;

import app.chat.support.AnalyticsUtils;

public final class AvgResourceClickHandler implements kotlin.jvm.functions.Function1 {
    public final String trackCategory;
    public final AvgFunctionListAllActivity activity;
    public final androidx.compose.runtime.MutableState viewState;

    public AvgResourceClickHandler(String trackCategory, AvgFunctionListAllActivity activity, androidx.compose.runtime.MutableState viewState) {
        this.trackCategory = trackCategory;
        this.activity = activity;
        this.viewState = viewState;
    }

    @Override
    public final Object invoke(Object o) {
        BaseComposeActivity owner = this.activity;
        BaseComposeActivity context = owner.selfActivity;
        HomeResource resource = (HomeResource) o;
        AvgFunctionListAllActivity.Companion companion = AvgFunctionListAllActivity.Companion;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(resource, "it");
        androidx.compose.runtime.State state = this.viewState;
        AvgSection value = (AvgSection) state.getValue();
        kotlin.jvm.internal.Intrinsics.checkNotNull(value);
        String sectionName = value.getSectionName();
        String title = resource.getTitle();
        AnalyticsUtils.logEventWithCommonParams(AnalyticsUtils.createEventBundle(trackCategory, sectionName, title), "ac_res_click");
        // Type 19 is checked before 3, and only these two are matched exactly. For example, a
        // resource with tool type 5 skips both checks and goes to Image2VideoActivity if the state
        // holds a section. If the state holds null, nothing is launched, but the event has already
        // been logged.
        if (resource.getToolType() == 19) {
            TvNewsActivity.Companion launcher = TvNewsActivity.Companion;
            BaseComposeActivity tvNewsContext = owner.selfActivity;
            AvgSection currentSection = (AvgSection) state.getValue();
            kotlin.jvm.internal.Intrinsics.checkNotNull(currentSection);
            // TvNewsActivity receives only the section name, while the other two launches receive
            // the Section itself.
            TvNewsActivity.Companion.launch(tvNewsContext, resource, null, null, currentSection.getSectionName());
        } else if (resource.getToolType() == 3) {
            Filter2ImageActivity.Companion companion2 = Filter2ImageActivity.Companion;
            Filter2ImageActivity.launch(context, resource, (AvgSection) state.getValue());
        } else if ((AvgSection) state.getValue() != null) {
            Image2VideoActivity.Launcher launcher = Image2VideoActivity.Launcher;
            Image2VideoActivity.launch(context, resource, (AvgSection) state.getValue());
        }
        return kotlin.Unit.INSTANCE;
    }
}
