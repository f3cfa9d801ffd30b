/*
 * Callback that, when invoked, starts the activity's DelayedResetCoroutine on the activity's
 * lifecycle scope and returns Unit. The coroutine is tied to the activity's lifecycle, so it is
 * cancelled if the activity is destroyed first.
 */
package app.ui.callbacks2;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import com.lansalix.ai.chat.ui.activity.AccountActivity;

import runtime.Unit;
import coroutines.CoroutineLauncher;
import coroutines.Dispatchers;
import dispatch.MainDispatcherLoader;
import schedulers.CoroutineContextHolder;
import functions.Function0;

public final class AccountActivityStartAction implements Function0 {
    public final AccountActivity activity;

    public AccountActivityStartAction(AccountActivity accountActivity) {
        this.activity = accountActivity;
    }

    @Override
    public final Object invoke() {
        int i = AccountActivity.ZERO;
        AccountActivity accountActivity = this.activity;
        LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(accountActivity);
        CoroutineContextHolder defaultDispatcher = Dispatchers.Default;
        // Runs on the main dispatcher, so the coroutine body can touch views; the coroutine gets
        // the activity and a null continuation, and the trailing 2 is passed through unchanged.
        CoroutineLauncher.launch(lifecycleScope, MainDispatcherLoader.dispatcher, new AccountActivity.DelayedResetCoroutine(accountActivity, null), 2);
        return Unit.INSTANCE;
    }
}
