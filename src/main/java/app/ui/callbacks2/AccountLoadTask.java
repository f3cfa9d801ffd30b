/*
 * When c() is called, builds a LoginSuccessCoroutine from the account activity and its stored
 * value. It hands that coroutine to kotlinx.coroutines.BuildersKt.b with the activity's lifecycle scope and kotlinx.coroutines.Dispatchers.getMain(),
 * then returns kotlin.Unit.INSTANCE.
 */
package app.ui.callbacks2;

import androidx.lifecycle.LifecycleOwnerKt;
import com.lansalix.ai.chat.ui.activity.AccountActivity;
import com.lansalix.ai.chat.ui.activity.LoginSuccessCoroutine;

public final class AccountLoadTask implements kotlin.jvm.functions.Function0 {
    public final AccountActivity activity;
    public final String value;

    public AccountLoadTask(AccountActivity activity, String value) {
        this.activity = activity;
        this.value = value;
    }

    @Override
    public Object invoke() {
        kotlinx.coroutines.BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), kotlinx.coroutines.Dispatchers.getMain(), kotlinx.coroutines.CoroutineStart.DEFAULT, new LoginSuccessCoroutine(activity, value, null));
        return kotlin.Unit.INSTANCE;
    }
}
