/*
 * Callback that, when invoked, launches the activity's DeleteAccountTask coroutine on its
 * lifecycle scope with the main dispatcher and returns Unit. The task is cancelled with the
 * activity's lifecycle.
 */
package app.ui.callbacks2;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import com.lansalix.ai.chat.ui.activity.AccountActivity;
import com.lansalix.ai.chat.ui.activity.DeleteAccountTask;

import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlin.jvm.functions.Function0;

public final class AccountActivityLaunchAction implements Function0 {
    public final AccountActivity activity;

    public AccountActivityLaunchAction(AccountActivity accountActivity) {
        this.activity = accountActivity;
    }

    @Override
    public final Object invoke() {
        AccountActivity accountActivity = this.activity;
        LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(accountActivity);
        CoroutineDispatcher defaultDispatcher = kotlinx.coroutines.Dispatchers.getDefault();
        // The task receives the activity and a null continuation; the trailing 2 is passed through
        // unchanged, as in the other launch calls.
        kotlinx.coroutines.BuildersKt.launch(lifecycleScope, kotlinx.coroutines.Dispatchers.getMain(), kotlinx.coroutines.CoroutineStart.DEFAULT, new DeleteAccountTask(accountActivity, null));
        return Unit.INSTANCE;
    }
}
