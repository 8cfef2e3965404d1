/*
 * Encoder for decoded resources that also reports which encode strategy to use under the given
 * options.
 */
package load;

import com.bumptech.glide.load.EncodeStrategy;
import com.bumptech.glide.load.engine.Resource;

public interface ResourceEncoder<T> extends Encoder<Resource<T>> {
    EncodeStrategy getEncodeStrategy(final Options options);
}
