/*
 * Holds values for Option keys and serves as a Glide cache Key built from them. get() falls back
 * to the option's default when the map has no entry. updateDiskCacheKey passes each entry to its
 * option's updater together with the option's key bytes. Only options whose updater writes
 * something therefore affect the digest.
 */
package load;

import androidx.collection.SimpleArrayMap;

import java.security.MessageDigest;

import com.bumptech.glide.util.CachedHashCodeArrayMap;
import com.bumptech.glide.load.Key;

public final class Options implements Key {
    public final CachedHashCodeArrayMap<Option<?>, Object> values;

    public Options() {
        super();
        this.values = new CachedHashCodeArrayMap<Option<?>, Object>();
    }

    @Override
    public final void updateDiskCacheKey(final MessageDigest messageDigest) {
        // Entries are visited in the map's index order. Each option's key bytes are computed on
        // first use and stored on the Option itself for later calls.
        for (int i = 0; i < this.values.size(); ++i) {
            final Option option = this.values.keyAt(i);
            final Object value = this.values.valueAt(i);
            final Option.CacheKeyUpdater cacheKeyUpdater = option.cacheKeyUpdater;
            if (option.keyBytes == null) {
                option.keyBytes = option.key.getBytes(Key.CHARSET);
            }
            cacheKeyUpdater.update(option.keyBytes, value, messageDigest);
        }
    }

    public final <T> T get(final Option<T> option) {
        T value;
        // containsKey is checked first, so a value explicitly stored as null is returned as null
        // rather than replaced by the default.
        if (this.values.containsKey(option)) {
            value = (T)this.values.getOrDefault(option, null);
        }
        else {
            value = option.defaultValue;
        }
        return value;
    }

    @Override
    public final String toString() {
        final StringBuilder builder = android.support.v4.media.d.d("Options{values=");
        builder.append(this.values);
        builder.append('}');
        return builder.toString();
    }

    public final void putAll(final Options options) {
        // Entries from the other Options overwrite entries here that have an equal option key,
        // which means the same key string.
        this.values.putAll((SimpleArrayMap<Option<?>, Object>)options.values);
    }

    @Override
    public final boolean equals(final Object o) {
        return o instanceof Options && this.values.equals(((Options)o).values);
    }

    @Override
    public final int hashCode() {
        return this.values.hashCode();
    }
}
