/*
 * A map from Option to chosen value that doubles as a cache key. update feeds every entry into a
 * MessageDigest through each option's updater, and get falls back to the option's default when no
 * value is stored.
 */
package app.cache;

import java.security.MessageDigest;

import maps.CachedArrayMap;

/**
 * A set of {@link Option}s and their values.
 */
public final class Options implements CacheKey {
    public final CachedArrayMap<Option<?>, Object> values = new CachedArrayMap<>();

    @Override
    public void update(MessageDigest messageDigest) {
        // The digest follows the map's index order, so the same entries in the same order always
        // give the same bytes.
        for (int i = 0; i < values.entryCount; i++) {
            Option<?> option = values.keyAt(i);
            Object value = values.valueAt(i);

            @SuppressWarnings("unchecked")
            Option.CacheKeyUpdater<Object> updater = (Option.CacheKeyUpdater<Object>) option.updater;
            // Key bytes are computed once and cached on the option
            if (option.keyBytes == null) {
                option.keyBytes = option.key.getBytes(CacheKey.CHARSET);
            }
            updater.update(option.keyBytes, value, messageDigest);
        }
    }

    /**
     * Returns the value for the given {@link Option} stored in the set or the default value
     * for the {@link Option} if it's not present.
     */
    @SuppressWarnings("unchecked")
    public <T> T get(Option<T> option) {
        // containsKey separates an explicitly stored null, which is returned as null, from an
        // absent option, which yields the default.
        return values.containsKey(option) ? (T) values.get(option) : option.value;
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof Options) {
            Options other = (Options) o;
            // Equality and hash come from the map alone, so equal option-to-value contents give
            // equal cache keys.
            return values.equals(other.values);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return values.hashCode();
    }

    @Override
    public String toString() {
        return "Options{" + "values=" + values + '}';
    }
}
