/*
 * When called, builds a DorraTraScrollSuspend for the captured pager state and page and passes it
 * to kotlinx.coroutines.BuildersKt.b on the captured scope.
 */
package app.dorratra.template;

public final class LaunchTemplateJob implements kotlin.jvm.functions.Function0 {

    public final kotlinx.coroutines.CoroutineScope scope;

    public final androidx.compose.foundation.pager.PagerState pagerState;

    public final int page;

    public LaunchTemplateJob(kotlinx.coroutines.CoroutineScope scope, androidx.compose.foundation.pager.PagerState pagerState, int page) {
        this.scope = scope;
        this.pagerState = pagerState;
        this.page = page;
    }

    @Override
    public final Object invoke() {
        DorraTraScrollSuspend suspend = new DorraTraScrollSuspend(pagerState, page, null);
        kotlinx.coroutines.BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, suspend);
        return kotlin.Unit.INSTANCE;
    }

}
