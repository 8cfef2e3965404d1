/*
 * Chains several Glide transformations into one, applying them in the given order and feeding each
 * output into the next. The cache key, equality and hash all come from the ordered list. Two
 * chains therefore match only when they hold equal transformations in the same order.
 */
package load;

import android.content.Context;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.Resource;

import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public final class MultiTransformation<T> implements Transformation<T> {
    public final List<Transformation<T>> transformations;

    @SafeVarargs
    public MultiTransformation(final Transformation<T>... transformations) {
        super();
        // An empty chain is rejected at construction, so transform always runs at least one step.
        if (transformations.length == 0) {
            throw new IllegalArgumentException("MultiTransformation must contain at least one Transformation");
        }
        // Arrays.asList wraps the varargs array as a fixed-size list backed by it.
        this.transformations = Arrays.asList(transformations);
    }

    @Override
    public final Resource<T> transform(final Context context, final Resource<T> resource, final int outWidth, final int outHeight) {
        Resource<T> current = resource;
        // Example with A then B: after A, current is still the input, so nothing is recycled.
        // After B, A's output is recycled unless B returned it unchanged.
        for (final Transformation<T> transformation : this.transformations) {
            final Resource<T> transformed = transformation.transform(context, current, outWidth, outHeight);
            // Recycle intermediate results that are neither the input nor the new output.
            if (current != null && !current.equals(resource) && !current.equals(transformed)) {
                current.recycle();
            }
            current = transformed;
        }
        // The input resource is never recycled here; with one transformation the result is just
        // its output.
        return current;
    }

    @Override
    public final void updateDiskCacheKey(final MessageDigest messageDigest) {
        // Each transformation adds its key to the digest in chain order, so reordering the chain
        // changes the disk cache key.
        final Iterator<Transformation<T>> iterator = this.transformations.iterator();
        while (iterator.hasNext()) {
            iterator.next().updateDiskCacheKey(messageDigest);
        }
    }

    @Override
    public final boolean equals(final Object o) {
        return o instanceof MultiTransformation && this.transformations.equals(((MultiTransformation)o).transformations);
    }

    @Override
    public final int hashCode() {
        return this.transformations.hashCode();
    }
}
