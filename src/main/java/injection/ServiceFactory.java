/*
 * Assembles a ServiceBundle from five providers each time get() runs, so every call yields a new
 * bundle. The providers are queried in a fixed order: task spec, fetcher, view model, variant,
 * settings. Their results go to the ServiceBundle constructor in that same order.
 */
package injection;

import dk.Fetcher;
import app.gesture.AppViewModel;
import app.gesture.ImageTaskSpec;

public final class ServiceFactory implements tk.b_2 {
    public final tk.d_2<ImageTaskSpec> storageProvider;
    public final tk.d_2<Fetcher> fetcherProvider;
    public final tk.d_2<AppViewModel> authProvider;
    public final tk.d_2<ProviderVariant> failureProvider;
    public final tk.d_2<SettingsStore> settingsProvider;

    public ServiceFactory(tk.d_2<ImageTaskSpec> storageProvider, tk.d_2<Fetcher> fetcherProvider,
                          tk.d_2<AppViewModel> authProvider, tk.d_2<ProviderVariant> failureProvider,
                          tk.d_2<SettingsStore> settingsProvider) {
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
