/*
 * Assembles a ServiceBundle from five providers each time get() runs, so every call yields a new
 * bundle. The providers are queried in a fixed order: task spec, fetcher, view model, variant,
 * settings. Their results go to the ServiceBundle constructor in that same order.
 */
package injection;

import dk.Fetcher;
import app.gesture.AppViewModel;
import app.gesture.ImageTaskSpec;

public final class ServiceFactory implements dagger.internal.Factory {
    public final javax.inject.Provider<ImageTaskSpec> storageProvider;
    public final javax.inject.Provider<Fetcher> fetcherProvider;
    public final javax.inject.Provider<AppViewModel> authProvider;
    public final javax.inject.Provider<ProviderVariant> failureProvider;
    public final javax.inject.Provider<SettingsStore> settingsProvider;

    public ServiceFactory(javax.inject.Provider<ImageTaskSpec> storageProvider, javax.inject.Provider<Fetcher> fetcherProvider,
                          javax.inject.Provider<AppViewModel> authProvider, javax.inject.Provider<ProviderVariant> failureProvider,
                          javax.inject.Provider<SettingsStore> settingsProvider) {
        this.storageProvider = storageProvider;
        this.fetcherProvider = fetcherProvider;
        this.authProvider = authProvider;
        this.failureProvider = failureProvider;
        this.settingsProvider = settingsProvider;
    }

    @Override
    public final Object get() {
        // Each provider is asked exactly once per get() call, so any work a provider does happens
        // again on every call.
        ImageTaskSpec task = storageProvider.get();
        Fetcher cache = fetcherProvider.get();
        AppViewModel viewModel = authProvider.get();
        ProviderVariant backend = failureProvider.get();
        SettingsStore settings = settingsProvider.get();
        return new ServiceBundle(task, cache, viewModel, backend, settings);
    }
}
