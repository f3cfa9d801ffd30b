/*
 * Returns a new Gson instance with default settings on every call.
 */
package app.chat.support;

import com.google.gson.GsonBuilder;

import kotlin.jvm.functions.Function0;

public final class GsonFactory implements Function0 {
    @Override
    public final Object invoke() {
        return new GsonBuilder().create();
    }
}
