/*
 * Reads AgentServices.baseUrlLazy for its side effect, then passes ApiService.class to create on
 * NetworkUtils.apiService's value and returns the result cast to ApiService.
 */
package app.network;

import kotlin.jvm.functions.Function0;

import retrofit2.Retrofit;

/** Creates the {@link ApiService} service from the image retrofit. */
public final class ImageServiceProvider implements Function0 {
    @Override
    public final Object invoke() {
        AgentServices.baseUrlLazy.getValue();
        Object retrofit = NetworkUtils.apiService.getValue();
        return (ApiService) ((Retrofit) retrofit).create(ApiService.class);
    }
}
