/*
 * Uses the same base URL and Gson converter setup as ApiClientFactory kind 0, but takes its HTTP
 * client from EntityMapper.createClient() instead of assembling interceptors and timeouts itself.
 */
package app.network;

import com.google.gson.Gson;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import lx.e0_2;

/** Retrofit on the base URL using the client from {@link EntityMapper#createClient()}. */
public final class PlainApiClientFactory implements Function0 {
    @Override
    public final Object invoke() {
        e0_2.b_2 builder = new e0_2.b_2();
        String sessionKey = EntityMapper.sessionKey;
        // Throws an uninitialized-property error named baseUrl when no URL has been stored yet.
        if (sessionKey == null) {
            Intrinsics.throwUninitializedPropertyAccessException("baseUrl");
            throw null;
        }
        builder.a(sessionKey);
        Gson gson = new Gson();
        mx.a_2 converterFactory = new mx.a_2(gson);
        builder.c.add(converterFactory);
        builder.a = EntityMapper.createClient();
        return builder.b();
    }
}
