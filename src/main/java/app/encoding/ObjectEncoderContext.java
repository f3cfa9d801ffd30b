/*
 * Receives an object's fields one at a time, keyed by FieldDescriptor. Each add returns a context
 * so calls can be chained.
 */
package app.encoding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.IOException;

public interface ObjectEncoderContext {
    @NonNull
    ObjectEncoderContext add(@NonNull FieldDescriptor fieldDescriptor, @Nullable Object value) throws IOException;

    /**
     * The primitive overloads take double, long, int and boolean without boxing. Other values,
     * including null, use the Object form.
     */
    @NonNull
    ObjectEncoderContext add(@NonNull FieldDescriptor fieldDescriptor, double value) throws IOException;

    @NonNull
    ObjectEncoderContext add(@NonNull FieldDescriptor fieldDescriptor, long value) throws IOException;

    @NonNull
    ObjectEncoderContext add(@NonNull FieldDescriptor fieldDescriptor, int value) throws IOException;

    @NonNull
    ObjectEncoderContext add(@NonNull FieldDescriptor fieldDescriptor, boolean value) throws IOException;
}
