/*
 * Returns a fresh random UUID string on each call; nothing is cached.
 */
package aid.resultchat;

import java.util.UUID;

public final class RandomIdGenerator implements kotlin.jvm.functions.Function0 {
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {

        return UUID.randomUUID().toString();
    }
}
