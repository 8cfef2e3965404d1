/*
 * Checks that ResponseParser.parse takes nextRequestWaitMillis from a JSON object into waitMillis,
 * skips unrelated members such as arrays, and accepts the value as a number or a numeric string.
 * An object without that member must fail with IOException.
 */
package app.logging.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.app.Application;

import java.io.IOException;
import java.io.StringReader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ResponseParserTest {
    @Test
    public void readsWaitAsNumberOrString() throws IOException {
        assertEquals(1500L, ResponseParser.parse(new StringReader("{\"other\":[1,2],\"nextRequestWaitMillis\":1500}")).waitMillis);
        assertEquals(20L, ResponseParser.parse(new StringReader("{\"nextRequestWaitMillis\":\"20\"}")).waitMillis);
    }

    @Test
    public void missingWaitFails() {
        assertThrows(IOException.class, () -> ResponseParser.parse(new StringReader("{\"a\":1}")));
    }
}
