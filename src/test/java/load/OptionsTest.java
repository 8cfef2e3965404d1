/*
 * Tests Options: how set values feed the disk cache key, and what get returns for unset and
 * null-valued options. keyOf runs the options through a fresh SHA-256 digest, so two Options with
 * the same set values give equal byte arrays. Defaults that were never set add nothing to the key,
 * and an option built without an updater contributes nothing even when set.
 */
package load;

import android.app.Application;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class OptionsTest {
    private static byte[] keyOf(Options options) throws Exception {
        // A new digest per call keeps the two keys under comparison independent.
        MessageDigest digest = MessageDigest.getInstance("SHA-256");
        options.updateDiskCacheKey(digest);
        return digest.digest();
    }

    /**
     * Writes the option's key bytes, then the value as 4 big-endian bytes (ByteBuffer's default
     * order); 50 becomes 00 00 00 32, and 60 gives different bytes, so the digests differ.
     */
    private static final Option.CacheKeyUpdater<Integer> INT_UPDATER = (keyBytes, value, digest) -> {
        digest.update(keyBytes);
        digest.update(ByteBuffer.allocate(4).putInt(value).array());
    };

    @Test
    public void cacheKeyFollowsSetValues() throws Exception {
        Option<Integer> quality = new Option<>("quality", 90, INT_UPDATER);
        Options a = new Options();
        Options b = new Options();
        // Nothing set: defaults add nothing, so both keys are the empty digest.
        assertArrayEquals(keyOf(a), keyOf(b));
        // Values go into the values map directly, bypassing any setter.
        a.values.put(quality, 50);
        b.values.put(quality, 50);
        assertArrayEquals(keyOf(a), keyOf(b));
        // Equal stored values also make the two Options objects equal.
        assertEquals(a, b);
        b.values.put(quality, 60);
        assertFalse(java.util.Arrays.equals(keyOf(a), keyOf(b)));
    }

    @Test
    public void getReturnsDefaultOrStoredNull() {
        // withDefaultValue takes no updater, so this option is not meant to affect the key.
        Option<Integer> quality = Option.withDefaultValue("quality", 90);
        Options options = new Options();
        assertEquals(Integer.valueOf(90), options.get(quality));
        options.values.put(quality, null);
        // An explicitly stored null is returned as is; get falls back to the default only when the
        // option is absent.
        assertNull(options.get(quality));
    }

    @Test
    public void emptyUpdaterLeavesKeyUnchanged() throws Exception {
        Options plain = new Options();
        Options withOption = new Options();
        // Option.of gives no updater, so setting it leaves the key equal to that of an empty
        // Options.
        withOption.values.put(Option.of("x"), "y");
        assertArrayEquals(keyOf(plain), keyOf(withOption));
        assertEquals("Option{key='x'}", Option.of("x").toString());
    }
}
