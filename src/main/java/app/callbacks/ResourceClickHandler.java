/*
 * Handles a tap on a Discover home resource. It first logs a click event built from a title tag,
 * the section name and the resource title. It then opens the screen that matches the resource's
 * tool type: 3 opens the filter screen, 19 the TV news screen, and every other value the
 * image-to-video screen.
 */
package app.callbacks;

import android.content.Context;
import android.os.Bundle;

import app.adapter.ChatPopularType;
import app.avg.compose.HomeResource;
import app.avg.compose.AvgSection;
import app.chat.support.AnalyticsUtils;
import com.lansalix.ai.chat.ui.avg.filter.Filter2ImageActivity;
import com.lansalix.ai.chat.ui.avg.image2video.Image2VideoActivity;
import com.lansalix.ai.chat.ui.avg.tvnews.TvNewsActivity;
import com.lansalix.ai.chat.ui.fragment.DiscoverFragment;

public final class ResourceClickHandler implements kotlin.jvm.functions.Function2 {
    public final DiscoverFragment fragment;

    public ResourceClickHandler(DiscoverFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        HomeResource resource = (HomeResource) p1;
        AvgSection section = (AvgSection) p2;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(resource, "resource");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(section, "section");

        // The tag always comes from the video generator type, whatever tool the resource uses.
        ChatPopularType type = ChatPopularType.AiVideoGeneratorType.INSTANCE;
        DiscoverFragment f = this.fragment;
        Context ctx = f.requireContext();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(ctx, "requireContext(...)");
        String tag = type.getTitle(ctx);
        Bundle params = AnalyticsUtils.createEventBundle(tag, section.getSectionName(), resource.getTitle());
        AnalyticsUtils.logEventWithCommonParams(params, "ac_res_click");

        // For example, a resource with tool type 19 in a section named "Trending" launches
        // TvNewsActivity with "Trending" as its section argument. Tool type 7 falls to the default
        // and opens Image2VideoActivity.
        switch (resource.getToolType()) {
            case 3: {
                DiscoverFragment df = f;
                Filter2ImageActivity.launch(df.requireContext(), resource, section);
                break;
            }
            case 19: {
                DiscoverFragment df = f;
                Context ctx2 = df.requireContext();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(ctx2, "requireContext(...)");
                TvNewsActivity.Companion.launch(ctx2, resource, null, null, section.getSectionName());
                break;
            }
            default: {
                DiscoverFragment df = f;
                Image2VideoActivity.launch(df.requireContext(), resource, section);
                break;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
