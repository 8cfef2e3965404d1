/*
 * Writes a piece of data to a file under the given options and returns a boolean result.
 */
package load;

import java.io.File;

public interface Encoder<T> {
    boolean encode(final T data, final File file, final Options options);
}
