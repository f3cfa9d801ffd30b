/*
 * Builds a new AidResultChatManager and all of its collaborators. These are a repository over the
 * app database, a data source, a request-image preparer and a task runner, each with its own local
 * image store, a coroutine scope, two app-level actions and a pending store. The preparer's
 * prepare, the runner's run and the data source's delete are wrapped as function values, so the
 * manager calls them without holding those objects directly.
 */
package aid.resultchat;

import app.callbacks.ActivityCheckAction;
import com.lansalix.ai.chat.AiChatApplication;
import com.lansalix.ai.chat.local.ChatDatabase;
import com.lansalix.ai.chat.ui.image.resultchat.AidResultChatManager;
import com.lansalix.ai.chat.ui.image.resultchat.AidResultChatRequestImagePreparer;
import com.lansalix.ai.chat.ui.image.resultchat.AidResultChatTaskRunner;
import com.lansalix.ai.chat.ui.image.resultchat.AidResultLocalImageStore;
import com.lansalix.ai.chat.ui.image.resultchat.DefaultAidResultChatPendingStore;
import com.lansalix.ai.chat.ui.image.resultchat.ResultChatDataSource;
import com.lansalix.ai.chat.ui.dorratra.screen.LogoActionSwitch;

public final class ResultChatFactory implements kotlin.jvm.functions.Function0 {
    @Override
    public final Object invoke() {
        AiChatApplication application = AiChatApplication.AppHolder.getInstance();
        ChatDatabase database = ChatDatabase.Companion.getInstance(application);
        ChatRepository repository = new ChatRepository(database);
        ResultChatDataSource dataSource = new ResultChatDataSource();
        // The preparer and the runner each get their own image store from separate create calls.
        AidResultLocalImageStore preparerImageStore = AidResultLocalImageStore.Factory.create(application);
        AidResultChatRequestImagePreparer preparer = new AidResultChatRequestImagePreparer(repository, preparerImageStore);
        AidResultLocalImageStore runnerImageStore = AidResultLocalImageStore.Factory.create(application);
        AidResultChatTaskRunner taskRunner = new AidResultChatTaskRunner(dataSource, runnerImageStore);
        kotlinx.coroutines.CompletableJob job = kotlinx.coroutines.SupervisorKt.SupervisorJob(null);
        // A new job is created on every call, so each manager gets its own scope.
        kotlinx.coroutines.CoroutineScope scope = kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(job.plus(kotlinx.coroutines.Dispatchers.getIO()));
        // The preparer's prepare, bound to it, as the manager's suspend function value.
        AdaptFunctionToInterface prepareFunction = new AdaptFunctionToInterface(preparer);
        // run is bound the same way: three arguments.
        RunTaskFunctionReference runFunction = new RunTaskFunctionReference(taskRunner);
        LogoActionSwitch logoActionSwitch = new LogoActionSwitch(application, 3);
        ActivityCheckAction activityCheckAction = new ActivityCheckAction(application, 2);
        // The pending store is backed by a new KeyValueStore on each call.
        DefaultAidResultChatPendingStore store = new DefaultAidResultChatPendingStore(new KeyValueStore());
        // delete takes the id string.
        DeleteFunctionReference deleteFunction = new DeleteFunctionReference(dataSource);
        return new AidResultChatManager(scope, repository, prepareFunction, runFunction, logoActionSwitch, activityCheckAction, store, deleteFunction);
    }
}
