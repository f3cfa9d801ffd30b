/*
 * Supplier whose c() returns a new random UUID in its standard string form.
 */
package app.flow;

import java.util.UUID;

public final class UuidProvider implements kotlin.jvm.functions.Function0 {

    @Override
    public final Object invoke() {
        return UUID.randomUUID().toString();
    }
}
