/*
 * Builds on kind: kind 0 returns an e0_2 instance built from EntityMapper.sessionKey with a Gson
 * converter and an av.v_2 HTTP client, and any other kind only returns Unit. The client receives
 * every entry of EntityMapper.interceptors, then the sign, cipher and version-header interceptors,
 * plus three settings of 150 seconds each.
 */
package app.network;

import com.google.gson.Gson;
import com.lansalix.ai.chat.ui.dorratra.result.LogoResultActivity;

import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import lx.e0_2;

public final class ApiClientFactory implements Function0 {
    public final int kind;

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                e0_2.b_2 builder = new e0_2.b_2();
                String sessionKey = EntityMapper.sessionKey;
                // If the base URL was never set, this fails with an uninitialized-property error
                // named baseUrl.
                if (sessionKey == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("baseUrl");
                    throw null;
                }
                builder.a(sessionKey);
                Gson gson = new Gson();
                mx.a_2 converterFactory = new mx.a_2(gson);
                builder.c.add(converterFactory);
                av.v_2.a_2 builderHttp = new av.v_2.a_2();
                // The shared list is iterated only here, at build time. Entries added to it later
                // are not passed to this builder.
                for (Object interceptor : EntityMapper.interceptors) {
                    builderHttp.a((av.s_2) interceptor);
                }
                builderHttp.a(new SignInterceptor());
                builderHttp.a(new CipherInterceptor());
                builderHttp.a(new VersionHeaderInterceptor());
                builderHttp.v = bv.c_2.b(150L, TimeUnit.SECONDS);
                builderHttp.w = bv.c_2.b(150L, TimeUnit.SECONDS);
                builderHttp.x = bv.c_2.b(150L, TimeUnit.SECONDS);
                String sessionKey2 = EntityMapper.sessionKey;
                builder.a = new av.v_2(builderHttp);
                return builder.b();

            default:
                int defaultValue = LogoResultActivity.DEFAULT_VALUE;
                return Unit.INSTANCE;
        }
    }

    public ApiClientFactory(int kind) {
        this.kind = kind;
    }
}
