/*
 * Builds a new AIFilterGenerateTask on every get() call from a fresh view model out of
 * sourceProvider and the value held in scopeHolder's field a.
 */
package injection;

import app.gesture.AppViewModel;

public final class ResultFactory implements dagger.internal.Factory {
    public final javax.inject.Provider<AppViewModel> sourceProvider;
    public final tk.c_2 scopeHolder;

    public ResultFactory(tk.c_2 scopeHolder, javax.inject.Provider sourceProvider) {
        this.sourceProvider = sourceProvider;
        this.scopeHolder = scopeHolder;
    }

    @Override
    public final Object get() {
        AppViewModel appViewModel = this.sourceProvider.get();
        // The cast throws ClassCastException if field a holds anything but a kotlin.coroutines.CoroutineContext.
        kotlin.coroutines.CoroutineContext scope = (kotlin.coroutines.CoroutineContext) scopeHolder.a;
        return new AIFilterGenerateTask(appViewModel, scope);
    }
}
