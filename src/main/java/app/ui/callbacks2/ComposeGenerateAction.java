/*
 * Holds a kind and a Context, and c() runs one of two actions. Kind 0 treats the context as a
 * BaseComposeGenerateActivity and starts a generation round. Any other kind returns a File built
 * from the context and a fixed relative name.
 */
package app.ui.callbacks2;

import android.content.Context;

import com.lansalix.ai.chat.ui.activity.BaseComposeGenerateActivity;

import app.chat.generate.GenerateTask;
import app.chat.support.ChatStreamHandler;
import app.chat.support.EventTracker;
import app.chat.support.ThinkingInteractionContext;
import kotlin.Unit;
import java.io.File;
import app.gesture.t_2;

public final class ComposeGenerateAction implements kotlin.jvm.functions.Function0 {
    /**
     * 0 selects the generation branch, and every other value selects the file branch.
     */
    public final int kind;
    public final Context context;

    public ComposeGenerateAction(Context context, int i) {
        this.kind = i;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        Context context = this.context;
        switch (i) {
            case 0:
                // The cast throws ClassCastException if kind 0 is paired with a context that is
                // not a BaseComposeGenerateActivity.
                BaseComposeGenerateActivity baseComposeGenerateActivity = (BaseComposeGenerateActivity) context;
                // Loading is hidden, loadingCounter is raised by one (read through s(), written
                // back through g()) and the task is marked inProgress, all before startGenerating
                // runs.
                baseComposeGenerateActivity.setLoadingVisible(false);
                androidx.compose.runtime.MutableIntState mutableCounter = baseComposeGenerateActivity.loadingCounter;
                mutableCounter.setIntValue(mutableCounter.getIntValue() + 1);
                GenerateTask generateTask = baseComposeGenerateActivity.getGenerateTask();
                generateTask.inProgress = true;
                EventTracker eventTracker = EventTracker.INSTANCE;
                ChatStreamHandler chatStreamHandler = generateTask.chatStreamHandler;
                eventTracker.getClass();
                // An event is submitted only when decodeEvent returns non-null for the task's
                // chatStreamHandler; otherwise generation starts without one.
                ThinkingInteractionContext interactionContext = EventTracker.decodeEvent(chatStreamHandler);
                if (interactionContext != null) {
                    EventTracker.submitEvent(interactionContext);
                }
                baseComposeGenerateActivity.startGenerating();
                return unit;
            default:
                // The File goes through t_2.b before it is returned, so the caller gets it only
                // after that call has finished.
                File file = androidx.datastore.DataStoreFile.dataStoreFile(context, "firebaseSessions/sessionConfigsDataStore.data");
                t_2.b(file);
                return file;
        }
    }
}
