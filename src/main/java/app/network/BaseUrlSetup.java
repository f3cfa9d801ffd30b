/*
 * Stores the API base URL in NetworkUtils.sessionKey and appends a new RequestInterceptor to
 * NetworkUtils.interceptors, then returns Unit.
 */
package app.network;


import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Sets the API base URL and registers the request interceptor. */
public final class BaseUrlSetup implements Function0 {
    @Override
    public final Object invoke() {
        // init baseUrl
        NetworkUtils.sessionKey = "https://api.app-service.example/";
        // init interceptor
        RequestInterceptor requestInterceptor = new RequestInterceptor();
        kotlinx.coroutines.CoroutineScopeKt.MainScope();
        // ApiClientFactory iterates this list when it builds its client, so this must run before
        // that build.
        NetworkUtils.interceptors.add(requestInterceptor);
        return Unit.INSTANCE;
    }
}
