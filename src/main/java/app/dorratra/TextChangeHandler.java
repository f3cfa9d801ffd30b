/*
 * Change handler for the modify text field: stores the new text on the activity, then launches an
 * InputChangeJob in the remembered coroutine scope.
 */
package app.dorratra;

import com.lansalix.ai.chat.ui.dorratra.result.DorraTraModifyActivity;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class TextChangeHandler implements Function1 {
    public final DorraTraModifyActivity activity;
    public final CoroutineScope scope;

    public TextChangeHandler(DorraTraModifyActivity dorraTraModifyActivity, CoroutineScope coroutineScope) {
        this.activity = dorraTraModifyActivity;
        this.scope = coroutineScope;
    }

    @Override
    public final Object invoke(Object obj) {
        String it = (String) obj;
        int i = DorraTraModifyActivity.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(it, "it");
        // Input state is updated before the job starts, so the field shows the typed text at once.
        this.activity.inputText.setValue(it);
        DorraTraModifyActivity.InputChangeJob job = new DorraTraModifyActivity.InputChangeJob(this.activity, null);
        // A new job is launched on every change; nothing here cancels jobs started by earlier
        // changes.
        kotlinx.coroutines.BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, job);
        return Unit.INSTANCE;
    }
}
