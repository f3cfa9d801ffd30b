/*
 * Runs when MainActivity's message queue goes idle and starts loads on several of the activity's
 * view models. Those are SubscriptionViewModel's StyleListCoroutine, JaltaRenViewModel's
 * config, DesignStyleMatchViewModel's room config plus its sample and reference subscriptions,
 * StyleTransferViewModel's room config and references, and AiFilterActivityViewModel's filter
 * list. Running from an idle handler keeps this work out of the way until the main thread has no
 * pending messages. The handler runs only once.
 */
package app.ui.callbacks2;

import android.os.MessageQueue;

import com.lansalix.ai.chat.ui.activity.MainActivity;

import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelLazy;
import app.chat.viewmodel.SubscriptionViewModel;
import aid.designer.compose.DesignStyleMatchViewModel;
import aid.designer.compose.ReferenceFailureBlock;
import aid.designer.compose.ReferenceFinallyBlock;
import aid.designer.compose.ReferenceSuccessBlock;
import aid.designer.compose.RoomConfigLoadContinuation;
import aid.designer.compose.SampleFailureBlock;
import aid.designer.compose.SampleFinallyBlock;
import aid.designer.compose.SampleSuccessBlock;
import aid.generate.StyleTransferViewModel;
import aid.generate.RoomConfigLoader;
import app.chat.viewmodel.StyleListCoroutine;
import app.filter.AiFilterActivityViewModel;
import app.jaltaren.JaltaRenViewModel;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineDispatcher;

public final class MainIdleHandler implements MessageQueue.IdleHandler {
    public final MainActivity activity;

    public MainIdleHandler(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final boolean queueIdle() {
        MainActivity mainActivity = this.activity;
        // getClass() throws NullPointerException if purchaseStore is null, so in that case nothing
        // below runs.
        SubscriptionViewModel subscriptionViewModel = mainActivity.purchaseStore;
        subscriptionViewModel.getClass();
        CoroutineDispatcher defaultDispatcher = kotlinx.coroutines.Dispatchers.getDefault();
        CoroutineDispatcher ioDispatcher = kotlinx.coroutines.Dispatchers.getIO();
        // StyleListCoroutine is launched in GlobalScope on the IO dispatcher; the later room-config
        // loaders pass their own view model's viewModelScope instead.
        kotlinx.coroutines.BuildersKt.launch(GlobalScope.INSTANCE, ioDispatcher, kotlinx.coroutines.CoroutineStart.DEFAULT, new StyleListCoroutine(subscriptionViewModel, null));

        mainActivity.chatViewModel.getValue().loadConfigForFunc(null);

        ViewModelLazy viewModelLazy = mainActivity.discoverViewModel;
        // ViewModelLazy caches its instance, so every getValue() on the same lazy here acts on one
        // DesignStyleMatchViewModel.
        DesignStyleMatchViewModel designStyleMatchViewModel = (DesignStyleMatchViewModel) viewModelLazy.getValue();
        kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(designStyleMatchViewModel), ioDispatcher, kotlinx.coroutines.CoroutineStart.DEFAULT, new RoomConfigLoadContinuation(designStyleMatchViewModel, null));

        DesignStyleMatchViewModel designStyleMatchViewModel2 = (DesignStyleMatchViewModel) viewModelLazy.getValue();
        // Sample and reference requests each get success, failure and finally blocks tied to the
        // same view model; both finally blocks are built with 1 and no view model.
        designStyleMatchViewModel2.sampleRequest.subscribe(new SampleSuccessBlock(designStyleMatchViewModel2, null), new SampleFailureBlock(designStyleMatchViewModel2, null), new SampleFinallyBlock(1, null));

        DesignStyleMatchViewModel designStyleMatchViewModel3 = (DesignStyleMatchViewModel) viewModelLazy.getValue();
        designStyleMatchViewModel3.referenceRequest.subscribe(new ReferenceSuccessBlock(designStyleMatchViewModel3, null), new ReferenceFailureBlock(designStyleMatchViewModel3, null), new ReferenceFinallyBlock(1, null));

        ViewModelLazy viewModelLazy3 = mainActivity.historyViewModel;
        StyleTransferViewModel styleTransferViewModel = (StyleTransferViewModel) viewModelLazy3.getValue();
        kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(styleTransferViewModel), ioDispatcher, kotlinx.coroutines.CoroutineStart.DEFAULT, new RoomConfigLoader(styleTransferViewModel, null));
        ((StyleTransferViewModel) viewModelLazy3.getValue()).loadSampleReferences();
        ((StyleTransferViewModel) viewModelLazy3.getValue()).loadReferences();
        mainActivity.promptViewModel.getValue().fetchFilterList();
        // Returning false makes MessageQueue remove this handler, so the loads start only at the
        // first idle moment, not each time the queue empties.
        return false;
    }
}
