/*
 * Handles taps on a Discover section's "see all" control. It picks the model or the generic
 * see-all element by the section's string resource id and tags it with the section's tracking
 * name. It then hands the view, the element and the click action to the fragment's trackClick.
 */
package app.callbacks;

import android.view.View;

import com.lansalix.ai.chat.assistant.robot.R;
import com.lansalix.ai.chat.ui.fragment.DiscoverFragment;

public final class DiscoverSeeAllHandler implements kotlin.jvm.functions.Function3 {
    public final DiscoverFragment fragment;

    public DiscoverSeeAllHandler(DiscoverFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        View target = (View) p1;
        int subclassId = ((Integer) p2).intValue();
        kotlin.jvm.functions.Function0 click = (kotlin.jvm.functions.Function0) p3;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(target, "target");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(click, "click");

        // For example, a section whose track name is "news" produces the string "news:see_all" in
        // the copied element.
        DiscoverElement chosen = DiscoverElement.copy$default(
                subclassId == R.string.discover_ai_models ? ExploreElements.modelSeeAll : ExploreElements.sectionSeeAll,
                null, DiscoverFragment.getSectionTrackName(subclassId).concat(":see_all"), 7);

        fragment.trackClick(target, chosen, "跳转", click);
        return kotlin.Unit.INSTANCE;
    }
}
