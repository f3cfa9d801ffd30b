/*
 * Link-click callback for the onboarding agreement text. It receives the clicked link string and
 * opens it with openUrl only while the shared page index is 0, so clicks on later pages do
 * nothing.
 */
package app.start;

import app.chat.support.ExtensionsKt;

import com.lansalix.ai.chat.ui.start.StartAvgDanceActivity;

public final class StartAvgDanceTextClickLambda implements kotlin.jvm.functions.Function1 {
    public final StartAvgDanceActivity activity;
    public final androidx.compose.runtime.MutableIntState pageIndex;

    public StartAvgDanceTextClickLambda(StartAvgDanceActivity startAvgDanceActivity, androidx.compose.runtime.MutableIntState pageIndex) {
        this.activity = startAvgDanceActivity;
        this.pageIndex = pageIndex;
    }

    @Override
    public final Object invoke(Object obj) {
        String link = (String) obj;
        int index = StartAvgDanceActivity.DEFAULT_INDEX;
        // A null link throws here, before the page check.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(link, "");
        // The page is read at click time, not at construction, so it follows the state's current
        // value.
        if (this.pageIndex.getIntValue() == 0) {
            ExtensionsKt.openUrl(this.activity, link);
        }
        return kotlin.Unit.INSTANCE;
    }
}
