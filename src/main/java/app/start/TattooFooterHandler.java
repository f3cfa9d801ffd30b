/*
 * The tattoo start page's footer callback (kind 0, the one kind TattooStartScreen builds): opens a
 * link of the legal line in the browser, as StartAidLinkHandler does for its start page. The line
 * stays laid out but is drawn transparent after the first step, so a tap there opens nothing.
 */
package app.start;

import com.lansalix.ai.chat.ui.start.StartTattooActivity;

import app.chat.support.ExtensionsKt;

public final class TattooFooterHandler implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final StartTattooActivity activity;
    public final androidx.compose.runtime.MutableIntState stepState;

    public TattooFooterHandler(int kind, StartTattooActivity activity, androidx.compose.runtime.MutableIntState stepState) {
        this.kind = kind;
        this.activity = activity;
        this.stepState = stepState;
    }

    @Override
    public final Object invoke(Object obj) {
        String url = (String) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(url, "");
        if (this.stepState.getIntValue() == 0) {
            ExtensionsKt.openUrl(this.activity, url);
        }
        return kotlin.Unit.INSTANCE;
    }
}
