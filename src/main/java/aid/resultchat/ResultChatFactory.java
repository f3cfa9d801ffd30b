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
        ChatDatabase database = ChatDatabase.factory.getInstance(application);
        ChatRepository repository = new ChatRepository(database);
        ResultChatDataSource dataSource = new ResultChatDataSource(null);
        // The preparer and the runner each get their own image store from separate create calls.
        AidResultLocalImageStore preparerImageStore = AidResultLocalImageStore.Factory.create(application);
        AidResultChatRequestImagePreparer preparer = new AidResultChatRequestImagePreparer(repository, preparerImageStore);
        AidResultLocalImageStore runnerImageStore = AidResultLocalImageStore.Factory.create(application);
        AidResultChatTaskRunner taskRunner = new AidResultChatTaskRunner(dataSource, runnerImageStore, 446);
        kotlinx.coroutines.CompletableJob job = kotlinx.coroutines.SupervisorKt.SupervisorJob(null);
        // A new job is created on every call, so each manager gets its own scope.
        kotlinx.coroutines.CoroutineScope scope = kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(job.plus(kotlinx.coroutines.Dispatchers.getIO()));
        // The arity 4 covers the three prepare arguments plus the continuation, matching the
        // signature string.
        AdaptFunctionToInterface prepareFunction = new AdaptFunctionToInterface(4, preparer, AidResultChatRequestImagePreparer.class, "prepare", "prepare(Lcom/lansalix/ai/chat/local/entity/GenerateResultChatMessageEntity;Lcom/lansalix/ai/chat/ui/image/resultchat/AidResultChatInputImage;Lcom/lansalix/ai/chat/local/entity/GenerateResultChatSnapshot;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0);
        // run is adapted the same way: three arguments plus the continuation.
        RunTaskFunctionReference runFunction = new RunTaskFunctionReference(4, taskRunner, AidResultChatTaskRunner.class, "run", "run(Ljava/lang/String;Lcom/lansalix/ai/chat/ui/image/resultchat/AidResultChatTaskExecution;Lkotlin/jvm/functions/Function2;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0);
        LogoActionSwitch logoActionSwitch = new LogoActionSwitch(application, 3);
        ActivityCheckAction activityCheckAction = new ActivityCheckAction(application, 2);
        // The pending store is backed by a new KeyValueStore on each call.
        DefaultAidResultChatPendingStore store = new DefaultAidResultChatPendingStore(new KeyValueStore());
        // delete takes the id string plus the continuation, hence arity 2.
        DeleteFunctionReference deleteFunction = new DeleteFunctionReference(2, dataSource, ResultChatDataSource.class, "delete", "delete(Ljava/lang/String;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0);
        return new AidResultChatManager(scope, repository, prepareFunction, runFunction, logoActionSwitch, activityCheckAction, store, deleteFunction);
    }
}
