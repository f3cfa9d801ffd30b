/*
 * The coroutine body WebLinkAddClickListener launches on the IO dispatcher for an accepted web
 * link: it fetches the page (following redirects) and hands the link with the page's HTML to the
 * dialog's view model as a type 3 (web link) upload, as WebLinkYouTubeListener does when the user
 * keeps a detected YouTube URL as a web link. The view model's uploadState then drives the
 * dialog's loading and entry panels. Nothing in the body suspends, so it returns Unit at once.
 */
package app.ui.listener;

import app.chat.support.HttpUtils;

import com.lansalix.ai.chat.ui.dialog.bottom.WebLinkBottomDialog;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class WebLinkFetchCoroutine implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final WebLinkBottomDialog dialog;
    public final String input;

    public WebLinkFetchCoroutine(WebLinkBottomDialog dialog, String input, Continuation<?> completion) {
        this.dialog = dialog;
        this.input = input;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        String html = HttpUtils.INSTANCE.fetchHtml(this.input).getSecond();
        this.dialog.getViewModel().uploadLink(this.input, 3, html, null);
        return Unit.INSTANCE;
    }
}
