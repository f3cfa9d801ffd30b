/*
 * Unchecked error for encoding failures. The second constructor keeps a ClassCastException as its
 * cause.
 */
package app.encoding;

import androidx.annotation.NonNull;

public final class EncodingException extends RuntimeException {
    public EncodingException(@NonNull String message) {
        super(message);
    }

    public EncodingException(@NonNull String message, @NonNull ClassCastException e) {
        super(message, e);
    }
}
