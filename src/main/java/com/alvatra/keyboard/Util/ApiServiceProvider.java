/*
 * Builds the ChatMedicalApi service by copying ContextHolder.sBaseUrl into NetworkUtils.sessionKey and
 * then asking the object held by NetworkUtils.apiClient for a ChatMedicalApi implementation.
 */
package com.alvatra.keyboard.Util;

import app.context.ContextHolder;
import retrofit2.Retrofit;
import app.network.NetworkUtils;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ApiServiceProvider implements Function0 {
    @Override
    public final Object invoke() {
        String previousBaseUrl = NetworkUtils.sessionKey;
        String baseUrl = ContextHolder.sBaseUrl;
        if (baseUrl == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sBaseUrl");
            // Throwing null raises a NullPointerException, so an unset sBaseUrl stops the call
            // here.
            throw null;
        }
        NetworkUtils.sessionKey = baseUrl;
        Object value = NetworkUtils.apiClient.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
        return (ChatMedicalApi) ((Retrofit) value).create(ChatMedicalApi.class);
    }
}
