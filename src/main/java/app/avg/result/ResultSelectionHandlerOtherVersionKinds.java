/*
 * Kind 0 of ResultSelectionHandler, kept here as it stood, out of the build (see README): it
 * applies a chosen app.history.dispatch.HistoryEntry to the tabs of another app version's video
 * result screen unless a ScaleSlideAnimator's state is at progress 1.0f. No file holds
 * HistoryEntry, ScaleSlideAnimator or ScaleSlideAnimationState. Its only builder,
 * FilterSectionContent (not built), calls AvgVideoResultActivity.funcId and showTabSelector,
 * which this version's AvgVideoResultActivity does not have (it lays out its own
 * MediaTabSwitcher), and no file builds FilterSectionContent.
 */
package app.avg.result;

import app.history.dispatch.HistoryEntry;
import app.ui.scaffold.ScaleSlideAnimationState;
import app.ui.scaffold.ScaleSlideAnimator;
import choice.Option;
import com.lansalix.ai.chat.ui.result.AvgVideoResultActivity;

final class ResultSelectionHandlerOtherVersionKinds {
    final Object first;
    final Object second;

    ResultSelectionHandlerOtherVersionKinds(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    Object invoke(int type, Object obj) {
        switch (type) {
            case 0: {
                HistoryEntry it = (HistoryEntry) obj;
                AvgVideoResultActivity.Launcher launcher = AvgVideoResultActivity.Launcher;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
                // The float comparison is exact: progress 0.99f still applies the entry, and only
                // 1.0f skips it.
                if (((ScaleSlideAnimationState) ((ScaleSlideAnimator) this.first).state.getValue()).progress == 1.0f) {
                    return kotlin.Unit.INSTANCE;
                }
                AvgVideoResultActivity avgVideoResultActivity = (AvgVideoResultActivity) this.second;
                // The entry goes through Option.withValue into the tabs before the preview is
                // updated, so the preview sees the new tab.
                avgVideoResultActivity.setTabs(Option.withValue(avgVideoResultActivity.getTabs(), it));
                avgVideoResultActivity.updatePreviewState(true);
                return kotlin.Unit.INSTANCE;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
