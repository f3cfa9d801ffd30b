/*
 * A resource file encoder that also chooses an EncodeStrategy from the given Options.
 */
package app.cache;

import com.bumptech.glide.load.engine.Resource;

/**
 * An encoder that writes resources to a file and reports its encode strategy.
 *
 * @param <T> The type of data for the resource.
 */
public interface EncoderProvider<T> extends  FileEncoder<Resource<T>> {

    EncodeStrategy getEncodeStrategy(Options options);
}
