/*
 * Returns a new Gson instance with default settings on every call.
 */
package app.chat.support;

import com.google.gson.GsonBuilder;

import kotlin.jvm.functions.Function0;

public final class GsonFactory implements Function0<com.google.gson.Gson> {
    @Override
    public final com.google.gson.Gson invoke() {
        return new GsonBuilder().create();
    }
}
