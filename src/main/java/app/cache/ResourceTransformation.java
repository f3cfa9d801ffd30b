package app.cache;

import com.bumptech.glide.load.engine.Resource;

import android.content.Context;

/**
 * Interface for transformations applied to resources.
 */
public interface ResourceTransformation<T> extends  CacheKey {
    /**
     * Alters the resource in accordance with this transformation and returns a new or modified
     * Resource.
     *
     * @param context   the Android {@link Context}.
     * @param resource  the {@link Resource} of {@link T} to be transformed
     * @param outWidth  the ideal output width (may be greater or less than actual resource width)
     * @param outHeight the ideal output height (may be greater or less than actual resource height)
     * @return a {@link Resource} of {@link T} representing the transformed object.
     */
    Resource<T> transform(Context context, Resource<T> resource, int outWidth, int outHeight);
}
