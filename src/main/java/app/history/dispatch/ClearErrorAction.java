/*
 * Action that passes the captured code and null to the view model's mutableState.compareAndSet.
 * HistoryErrorContent builds one for each shown code and uses it as the dialog's action.
 */
package app.history.dispatch;

import app.chat.viewmodel.SubscriptionViewModel;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class ClearErrorAction implements Function0 {
    public final SubscriptionViewModel state;
    public final int code;

    public ClearErrorAction(SubscriptionViewModel state, int code) {
        this.state = state;
        this.code = code;
    }

    @Override
    public final Object invoke() {
        state.mutableState.compareAndSet(code, null);
        return Unit.INSTANCE;
    }
}
