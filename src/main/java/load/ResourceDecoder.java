/*
 * Turns a source into a decoded resource at a requested width and height; handles() reports
 * whether this decoder accepts the source under the given options.
 */
package load;

import com.bumptech.glide.load.engine.Resource;

import java.io.IOException;

public interface ResourceDecoder<T, Z> {
    Resource<Z> decode(final T source, final int width, final int height, final Options options) throws IOException;

    boolean handles(final T source, final Options options) throws IOException;
}
