/*
 * Returns a new random UUID as a 36-character string on every call.
 */
package app.chat.support;

import java.util.UUID;

import kotlin.jvm.functions.Function0;

public final class RandomUuidFactory implements Function0 {
    @Override
    public final Object invoke() {
        return UUID.randomUUID().toString();
    }
}
