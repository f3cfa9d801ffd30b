/*
 * Creates a fresh okhttp3.OkHttpClient from its builder on every call, so callers that want one shared
 * client must keep the result themselves.
 */
package app.chat.support;

import java.util.concurrent.TimeUnit;

import app.network.VersionHeaderInterceptor;

public final class HttpClientProvider implements kotlin.jvm.functions.Function0<okhttp3.OkHttpClient> {
    // Builds the HTTP client with the version header interceptor and 150-second timeouts.
    @Override
    public final okhttp3.OkHttpClient invoke() {
        okhttp3.OkHttpClient.Builder httpClientBuilder = new okhttp3.OkHttpClient.Builder();
        httpClientBuilder.addInterceptor(new VersionHeaderInterceptor());
        TimeUnit timeUnit = TimeUnit.SECONDS;
        // The three timeouts each receive the value okhttp3.internal.Util.checkDuration returns for 150 seconds.
        httpClientBuilder.connectTimeout(150L, timeUnit);
        httpClientBuilder.readTimeout(150L, timeUnit);
        httpClientBuilder.writeTimeout(150L, timeUnit);
        return httpClientBuilder.build();
    }
}
