/*
 * Uses the same base URL and Gson converter setup as ApiClientFactory kind 0, but takes its HTTP
 * client from NetworkUtils.createClient() instead of assembling interceptors and timeouts itself.
 */
package app.network;

import com.google.gson.Gson;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import retrofit2.Retrofit;

/** Retrofit on the base URL using the client from {@link NetworkUtils#createClient()}. */
public final class PlainApiClientFactory implements Function0 {
    @Override
    public final Object invoke() {
        Retrofit.Builder builder = new Retrofit.Builder();
        String sessionKey = NetworkUtils.sessionKey;
        // Throws an uninitialized-property error named baseUrl when no URL has been stored yet.
        if (sessionKey == null) {
            Intrinsics.throwUninitializedPropertyAccessException("baseUrl");
            throw null;
        }
        builder.baseUrl(sessionKey);
        Gson gson = new Gson();
        retrofit2.converter.gson.GsonConverterFactory converterFactory = retrofit2.converter.gson.GsonConverterFactory.create(gson);
        builder.addConverterFactory(converterFactory);
        builder.client(NetworkUtils.createClient());
        return builder.build();
    }
}
