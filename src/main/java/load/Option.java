/*
 * Names one Glide load option by a non-empty string key, with an optional default value and a hook
 * that mixes the option's value into a disk cache key. Options are equal and hashed by key alone.
 * Two options with the same key therefore share one entry in an Options map, whatever their
 * defaults or updaters.
 */
package load;

import android.text.TextUtils;

import java.security.MessageDigest;

public final class Option<T> {
    /**
     * Shared updater for options built by of() and withDefaultValue(). It adds nothing to the
     * digest, so such options never change the cache key.
     */
    public static final CacheKeyUpdater EMPTY_UPDATER;
    public final T defaultValue;
    /**
     * Key bytes in Key.CHARSET, filled lazily by Options.updateDiskCacheKey. Being volatile, a set
     * array is seen by other threads; a race only means the key is encoded twice.
     */
    public volatile byte[] keyBytes;
    public final String key;
    public final CacheKeyUpdater<T> cacheKeyUpdater;

    static {
        EMPTY_UPDATER = new CacheKeyUpdater<Object>() {
            @Override
            public final void update(final byte[] keyBytes, final Object value, final MessageDigest messageDigest) {
                // Leaves the cache key unchanged.
            }
        };
    }

    public Option(final String key, final T defaultValue, final CacheKeyUpdater<T> cacheKeyUpdater) {
        super();
        // TextUtils.isEmpty treats null and an empty key alike, so both throw here.
        if (TextUtils.isEmpty(key)) {
            throw new IllegalArgumentException("Must not be null or empty");
        }
        this.key = key;
        this.defaultValue = defaultValue;
        this.cacheKeyUpdater = cacheKeyUpdater;
    }

    public static <T> Option<T> of(final String key) {
        // The default is null, so Options.get returns null for this option when no value is
        // stored.
        return new Option<T>(key, null, Option.EMPTY_UPDATER);
    }

    public static <T> Option<T> withDefaultValue(final String key, final T defaultValue) {
        return new Option<T>(key, defaultValue, Option.EMPTY_UPDATER);
    }

    @Override
    public final String toString() {
        final StringBuilder builder = android.support.v4.media.d.d("Option{key='");
        builder.append(this.key);
        builder.append('\'');
        builder.append('}');
        return builder.toString();
    }

    @Override
    public final boolean equals(final Object o) {
        return o instanceof Option && this.key.equals(((Option)o).key);
    }

    @Override
    public final int hashCode() {
        return this.key.hashCode();
    }

    public interface CacheKeyUpdater<T>
    {
        void update(final byte[] keyBytes, final T value, final MessageDigest messageDigest);
    }
}
