/*
 * Names one field for encoding and carries a map from annotation type to annotation instance,
 * which getAnnotation reads back. Equality and hashing use both the name and the map.
 */
package app.encoding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.Map;

public final class FieldDescriptor {
    public final String name;
    public final Map<Class<?>, Object> properties;

    public FieldDescriptor(String name, Map<Class<?>, Object> properties) {
        this.name = name;
        // The given map is stored as is, so later changes to it show in equals and hashCode.
        this.properties = properties;
    }

    @NonNull
    public static FieldDescriptor of(@NonNull String name) {
        // The map is empty, so getAnnotation on such a descriptor returns null for any type.
        return new FieldDescriptor(name, Collections.emptyMap());
    }

    @Nullable
    public final <T extends Annotation> T getAnnotation(@NonNull Class<T> annotationType) {
        // The map must hold an instance of annotationType under that key for this cast to hold.
        return (T) properties.get(annotationType);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof FieldDescriptor)) {
            return false;
        } else {
            FieldDescriptor other = (FieldDescriptor)obj;
            return this.name.equals(other.name) && this.properties.equals(other.properties);
        }
    }

    @Override
    public final int hashCode() {
        int result = this.name.hashCode();
        // Combines name and properties with the factor 31, matching the fields equals compares.
        result = 31 * result + this.properties.hashCode();
        return result;
    }

    @Override
    @NonNull
    public final String toString() {
        return "FieldDescriptor{name=" + this.name + ", properties=" + this.properties.values() + "}";
    }
}
