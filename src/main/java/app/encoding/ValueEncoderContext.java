/*
 * Receives a single encoded value, a nullable string or a boolean, and returns a context for
 * chaining.
 */
package app.encoding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.IOException;

public interface ValueEncoderContext {
    @NonNull
    ValueEncoderContext add(@Nullable String string) throws IOException;

    @NonNull
    ValueEncoderContext add(boolean value) throws IOException;
}
