/*
 * Builds on kind: kind 0 returns an e0_2 instance built from NetworkUtils.sessionKey with a Gson
 * converter and an okhttp3.OkHttpClient HTTP client, and any other kind only returns Unit. The client receives
 * every entry of NetworkUtils.interceptors, then the sign, cipher and version-header interceptors,
 * plus three settings of 150 seconds each.
 */
package app.network;

import com.google.gson.Gson;

import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import retrofit2.Retrofit;

public final class ApiClientFactory implements Function0 {
    public final int kind;

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                Retrofit.Builder builder = new Retrofit.Builder();
                String sessionKey = NetworkUtils.sessionKey;
                // If the base URL was never set, this fails with an uninitialized-property error
                // named baseUrl.
                if (sessionKey == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("baseUrl");
                    throw null;
                }
                builder.baseUrl(sessionKey);
                Gson gson = new Gson();
                retrofit2.converter.gson.GsonConverterFactory converterFactory = retrofit2.converter.gson.GsonConverterFactory.create(gson);
                builder.addConverterFactory(converterFactory);
                okhttp3.OkHttpClient.Builder builderHttp = new okhttp3.OkHttpClient.Builder();
                // The shared list is iterated only here, at build time. Entries added to it later
                // are not passed to this builder.
                for (Object interceptor : NetworkUtils.interceptors) {
                    builderHttp.addInterceptor((okhttp3.Interceptor) interceptor);
                }
                builderHttp.addInterceptor(new SignInterceptor());
                builderHttp.addInterceptor(new CipherInterceptor());
                builderHttp.addInterceptor(new VersionHeaderInterceptor());
                builderHttp.connectTimeout(150L, TimeUnit.SECONDS);
                builderHttp.readTimeout(150L, TimeUnit.SECONDS);
                builderHttp.writeTimeout(150L, TimeUnit.SECONDS);
                String sessionKey2 = NetworkUtils.sessionKey;
                builder.client(builderHttp.build());
                return builder.build();

            default:
                return Unit.INSTANCE;
        }
    }

    public ApiClientFactory(int kind) {
        this.kind = kind;
    }
}
