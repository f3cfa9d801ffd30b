package app.cache;

import java.io.File;

/**
 * An interface for writing data from a resource to a file on disk.
 *
 * @param <T> The type of the data contained by the resource.
 */
public interface FileEncoder<T> {
    /**
     * Writes the given data from the given resource to the file and returns true if successful.
     *
     * @param data    The data from the resource.
     * @param file    The File to write the data to.
     * @param options The set of options to apply when encoding.
     */
    boolean encode(T data, File file, Options options);
}
