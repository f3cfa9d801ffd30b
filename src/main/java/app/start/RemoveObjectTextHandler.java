/*
 * Link-click handler that calls openLink with the activity and the clicked string, but only while
 * the shared step state is 0; on any other step the click is ignored.
 */
package app.start;

import app.chat.support.ExtensionsKt;

import com.lansalix.ai.chat.ui.start.StartRemoveObjectActivity;

public final class RemoveObjectTextHandler implements kotlin.jvm.functions.Function1 {
    public final StartRemoveObjectActivity activity;
    public final androidx.compose.runtime.MutableIntState stepState;

    public RemoveObjectTextHandler(StartRemoveObjectActivity removeObjectActivity, androidx.compose.runtime.MutableIntState intStateHolder) {
        this.activity = removeObjectActivity;
        this.stepState = intStateHolder;
    }

    @Override
    public final Object invoke(Object obj) {
        invoke((String) obj);
        return kotlin.Unit.INSTANCE;
    }

    public final void invoke(String str) {
        int signalId = StartRemoveObjectActivity.SIGNAL_ID;
        // A null string throws here, before the step is read.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "");
        if (stepState.getIntValue() == 0) {
            ExtensionsKt.openLink(activity, str);
        }
    }
}
