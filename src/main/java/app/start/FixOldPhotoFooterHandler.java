/*
 * The old-photo start page's footer callback (kind 0, the one kind FixOldPhotoStartScreen builds):
 * opens a link of the legal line in the browser, as StartAidLinkHandler does for its start page.
 * The line stays laid out but is drawn transparent after the first step (the activity's
 * startStepState), so a tap there opens nothing.
 */
package app.start;

import com.lansalix.ai.chat.ui.start.StartFixOldPhotoActivity;

import app.chat.support.ExtensionsKt;

public final class FixOldPhotoFooterHandler implements kotlin.jvm.functions.Function1 {
    public final StartFixOldPhotoActivity activity;
    public final int kind;

    public FixOldPhotoFooterHandler(StartFixOldPhotoActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        String url = (String) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(url, "");
        if (this.activity.startStepState.getIntValue() == 0) {
            ExtensionsKt.openUrl(this.activity, url);
        }
        return kotlin.Unit.INSTANCE;
    }
}
