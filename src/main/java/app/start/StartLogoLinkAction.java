/*
 * Opens a link of the logo start page's legal line (terms, privacy, guidelines) in the browser,
 * as StartAidLinkHandler does for its start page. The line stays laid out but is drawn transparent
 * after the first page, so a tap there opens nothing.
 */
package app.start;

import com.lansalix.ai.chat.ui.start.StartLogoActivity;

import app.chat.support.ExtensionsKt;

public final class StartLogoLinkAction implements kotlin.jvm.functions.Function1 {
    public final StartLogoActivity activity;
    public final androidx.compose.runtime.MutableIntState state;

    public StartLogoLinkAction(StartLogoActivity activity, androidx.compose.runtime.MutableIntState state) {
        this.activity = activity;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj) {
        String url = (String) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(url, "");
        if (this.state.getIntValue() == 0) {
            ExtensionsKt.openUrl(this.activity, url);
        }
        return kotlin.Unit.INSTANCE;
    }
}
