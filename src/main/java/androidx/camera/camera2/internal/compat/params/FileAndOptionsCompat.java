/*
 * Two unrelated helpers: one sets outColorSpace on the caller's BitmapFactory.Options to null in
 * place, and the other creates a directory path with the given file attributes.
 */
package androidx.camera.camera2.internal.compat.params;

import android.graphics.BitmapFactory;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.attribute.FileAttribute;

public final class FileAndOptionsCompat {
    public static void setMarkerTypeZero(BitmapFactory.Options options) {
        options.outColorSpace = null;
    }

    /**
     * Files.createDirectories also creates missing parents and does not fail when the directory
     * already exists; it throws when the path exists as a non-directory.
     */
    public static void createDirectory(Path path, FileAttribute[] attrs) throws IOException {
        Files.createDirectories(path, attrs);
    }
}
