package app.cache;

import com.bumptech.glide.load.engine.Resource;

import java.io.IOException;

/**
 * An interface for decoding resources.
 *
 * @param <T> The type of the data that will be decoded.
 * @param <Z> The type of resource that will be decoded.
 */
public interface ResourceDecoder<T, Z> {
    /**
     * Returns {@code true} if this decoder is capable of decoding the given source.
     *
     * @param source  The data.
     * @param options The set of options to apply to the decode.
     * @see #decode(Object, int, int, Options)
     */
    boolean handles(T source, Options options) throws IOException;

    /**
     * Decodes the given source into a resource.
     *
     * @param source  The data to decode the resource from.
     * @param width   The target width in pixels.
     * @param height  The target height in pixels.
     * @param options The set of options to apply to the decode.
     */
    Resource<Z> decode(T source, int width, int height, Options options) throws IOException;
}
