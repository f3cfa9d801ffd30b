/*
 * Reads AgentServices.baseUrlLazy for its side effect, then passes AgentApi.class to create on
 * NetworkUtils.apiClient's value and returns the cast result.
 */
package app.network;

import kotlin.jvm.functions.Function0;

import retrofit2.Retrofit;

/** Creates the {@link AgentApi} service from the chat retrofit. */
public final class ChatServiceProvider implements Function0 {
    @Override
    public final Object invoke() {
        AgentServices.baseUrlLazy.getValue();
        Object retrofit = NetworkUtils.apiClient.getValue();
        return (AgentApi) ((Retrofit) retrofit).create(AgentApi.class);
    }
}
