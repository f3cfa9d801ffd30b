/*
 * Builds a new AIFilterGenerateTask on every get() call from a fresh view model out of
 * sourceProvider and the value held in scopeHolder's field a.
 */
package injection;

import app.gesture.AppViewModel;

public final class ResultFactory implements tk.b_2 {
    public final tk.d_2<AppViewModel> sourceProvider;
    public final tk.c_2 scopeHolder;

    public ResultFactory(tk.c_2 scopeHolder, tk.d_2 sourceProvider) {
        this.sourceProvider = sourceProvider;
        this.scopeHolder = scopeHolder;
    }

    @Override
    public final Object get() {
        AppViewModel appViewModel = this.sourceProvider.get();
        // The cast throws ClassCastException if field a holds anything but a kt.i_2.
        kotlin.coroutines.CoroutineContext scope = (kotlin.coroutines.CoroutineContext) scopeHolder.a;
        return new AIFilterGenerateTask(appViewModel, scope);
    }
}
