/*
 * Builds a new AIFilterGenerateTask on every get() call from a fresh view model out of
 * sourceProvider and the instance held in scopeHolder (an InstanceFactory).
 */
package injection;

import app.gesture.AppViewModel;

public final class ResultFactory implements dagger.internal.Factory {
    public final javax.inject.Provider<AppViewModel> sourceProvider;
    public final dagger.internal.InstanceFactory scopeHolder;

    public ResultFactory(dagger.internal.InstanceFactory scopeHolder, javax.inject.Provider sourceProvider) {
        this.sourceProvider = sourceProvider;
        this.scopeHolder = scopeHolder;
    }

    @Override
    public final Object get() {
        AppViewModel appViewModel = this.sourceProvider.get();
        // The cast throws ClassCastException if the instance is anything but a kotlin.coroutines.CoroutineContext.
        kotlin.coroutines.CoroutineContext scope = (kotlin.coroutines.CoroutineContext) scopeHolder.get();
        return new AIFilterGenerateTask(appViewModel, scope);
    }
}
