/*
 * When invoked, creates a DorraTraTemplateActivity.ScrollToPageAction for the captured pager
 * state and page and passes it to kotlinx.coroutines.BuildersKt.b on the captured scope. StyleListContent gives each
 * tab's clickable one of these, bound to that tab's index.
 */
package app.dorratra.template;

import com.lansalix.ai.chat.ui.dorratra.template.DorraTraTemplateActivity;

public final class LaunchActivityJob implements kotlin.jvm.functions.Function0 {

    public final kotlinx.coroutines.CoroutineScope scope;

    public final androidx.compose.foundation.pager.PagerState pagerState;

    public final int page;

    public LaunchActivityJob(kotlinx.coroutines.CoroutineScope scope, androidx.compose.foundation.pager.PagerState pagerState, int page) {
        this.scope = scope;
        this.pagerState = pagerState;
        this.page = page;
    }

    @Override
    public final Object invoke() {

        int initFlag = DorraTraTemplateActivity.initFlag;
        DorraTraTemplateActivity.ScrollToPageAction action = new DorraTraTemplateActivity.ScrollToPageAction(
                this.pagerState, this.page, null);
        kotlinx.coroutines.BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, action);
        return kotlin.Unit.INSTANCE;
    }

}
