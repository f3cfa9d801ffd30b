/*
 * A named setting with a default value and a CacheKeyUpdater that decides how the setting
 * contributes to a cache-key digest. Identity rests on the key alone, so options with equal keys
 * are interchangeable as map keys in Options.
 */
package app.cache;

import android.text.TextUtils;

import java.security.MessageDigest;

public final class Option<T> {
    /**
     * Options built with of() use this updater and so add nothing to a digest.
     */
    public static final CacheKeyUpdater<Object> EMPTY_UPDATER = new CacheKeyUpdater<Object>() {
        @Override
        public void update(byte[] keyBytes, Object value, MessageDigest messageDigest) {
            // Do nothing.
        }
    };

    public final String key;
    public final T value;
    public final CacheKeyUpdater<T> updater;
    /**
     * Filled lazily by Options.update; volatile so that a thread which sees the array also sees
     * its contents.
     */
    public volatile byte[] keyBytes;

    @SuppressWarnings("unchecked")
    public static <T> Option<T> of(T value, String key) {
        return new Option<>(key, value, (CacheKeyUpdater<T>) EMPTY_UPDATER);
    }

    public Option(String key, T value, CacheKeyUpdater<T> updater) {
        // TextUtils.isEmpty treats null as empty, so both null and "" are rejected.
        if (TextUtils.isEmpty(key)) {
            throw new IllegalArgumentException("Must not be null or empty");
        }
        this.key = key;
        this.value = value;
        this.updater = updater;
    }

    @Override
    public boolean equals(Object o) {
        // Value and updater are ignored, so two options with the same key but different defaults
        // are equal.
        if (o instanceof Option) {
            Option<?> other = (Option<?>) o;
            return key.equals(other.key);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return key.hashCode();
    }

    @Override
    public String toString() {
        return "Option{" + "key='" + key + '\'' + '}';
    }

    public interface CacheKeyUpdater<T> {
        void update(byte[] keyBytes, T value, MessageDigest messageDigest);
    }
}
