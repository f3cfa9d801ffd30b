/*
 * Opens a clicked URL from StartAidActivity only while the shared int state is 0; for any other
 * value the click is ignored, and a null URL throws before the state is read.
 */
package app.start;

import com.lansalix.ai.chat.ui.start.StartAidActivity;

import app.chat.support.ExtensionsKt;

public final class StartAidLinkHandler implements kotlin.jvm.functions.Function1 {
    public final StartAidActivity activity;
    public final androidx.compose.runtime.MutableIntState state;

    public StartAidLinkHandler(StartAidActivity activity, androidx.compose.runtime.MutableIntState state) {
        this.activity = activity;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj) {
        String url = (String) obj;
        int stability = StartAidActivity.STABILITY;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(url, "");
        // The state is read on every click, so changing it disables or re-enables links without
        // needing a new handler.
        if (this.state.getIntValue() == 0) {
            ExtensionsKt.openUrl(this.activity, url);
        }
        return kotlin.Unit.INSTANCE;
    }
}
