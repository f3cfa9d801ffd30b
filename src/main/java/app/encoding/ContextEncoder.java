/*
 * Writes one value into a context of type TContext and may throw IOException.
 */
package app.encoding;

import androidx.annotation.NonNull;

import java.io.IOException;

public interface ContextEncoder<TValue, TContext> {
    void encode(@NonNull TValue value, @NonNull TContext data) throws IOException;
}
