/*
 * Builds the ChatMedicalApi service by copying AppGlobals.sBaseUrl into NetworkUtils.baseUrl and
 * then asking the object held by NetworkUtils.apiClient for a ChatMedicalApi implementation.
 */
package com.alvatra.keyboard.Util;

import app.context.AppGlobals;
import lx.e0_2;
import app.network.NetworkUtils;
import tt.a_2;
import ut.n_2;

public final class ApiServiceProvider implements a_2 {
    @Override
    public final Object c() {
        String previousBaseUrl = NetworkUtils.baseUrl;
        String baseUrl = AppGlobals.sBaseUrl;
        if (baseUrl == null) {
            n_2.m("sBaseUrl");
            // Throwing null raises a NullPointerException, so an unset sBaseUrl stops the call
            // here.
            throw null;
        }
        NetworkUtils.baseUrl = baseUrl;
        Object value = NetworkUtils.apiClient.getValue();
        n_2.d(value, "getValue(...)");
        return (ChatMedicalApi) ((e0_2) value).b(ChatMedicalApi.class);
    }
}
