/*
 * Supplier whose c() returns a new random UUID in its standard string form.
 */
package app.flow;

import java.util.UUID;

public final class UuidProvider implements tt.a_2 {

    @Override
    public final Object c() {
        String string = UUID.randomUUID().toString();
        return string;
    }
}
