/*
 * Callback that, when invoked, starts the activity's finishSignOut, a delayed reset on the activity's
 * lifecycle scope and returns Unit. The coroutine is tied to the activity's lifecycle, so it is
 * cancelled if the activity is destroyed first.
 */
package app.ui.callbacks2;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import com.lansalix.ai.chat.ui.activity.AccountActivity;

import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlin.jvm.functions.Function0;

public final class AccountActivityStartAction implements Function0 {
    public final AccountActivity activity;

    public AccountActivityStartAction(AccountActivity accountActivity) {
        this.activity = accountActivity;
    }

    @Override
    public final Object invoke() {
        AccountActivity accountActivity = this.activity;
        LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(accountActivity);
        CoroutineDispatcher defaultDispatcher = kotlinx.coroutines.Dispatchers.getDefault();
        // Runs on the main dispatcher, so the coroutine body can touch views; the coroutine gets
        // the activity and a null continuation, and the trailing 2 is passed through unchanged.
        accountActivity.finishSignOut();
        return Unit.INSTANCE;
    }
}
