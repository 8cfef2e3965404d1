/*
 * Turns a response body into a LogResponse by scanning the top-level JSON object for a single
 * field.
 */
package app.logging.model;

import android.util.JsonReader;
import android.util.JsonToken;

import java.io.IOException;
import java.io.Reader;

/**
 * Reads the upload response body, a JSON object whose "nextRequestWaitMillis" (a number or a
 * numeric string) becomes LogResponse.waitMillis; members before it are skipped. A body without it
 * throws IOException.
 */
public final class ResponseParser {
    private ResponseParser() {
    }

    public static LogResponse parse(Reader reader) throws IOException {
        JsonReader jsonReader = new JsonReader(reader);
        try {
            jsonReader.beginObject();
            while (jsonReader.hasNext()) {
                String name = jsonReader.nextName();
                if ("nextRequestWaitMillis".equals(name)) {
                    // A quoted number is accepted too: "1500" goes through Long.parseLong and a
                    // bare 1500 through nextLong. A non-numeric string throws
                    // NumberFormatException.
                    if (jsonReader.peek() == JsonToken.STRING) {
                        return new LogResponse(Long.parseLong(jsonReader.nextString()));
                    }
                    return new LogResponse(jsonReader.nextLong());
                }
                // skipValue passes over whole values, nested objects included, so unknown members
                // before the wanted one do no harm; members after it are never read.
                jsonReader.skipValue();
            }
            throw new IOException("Response is missing nextRequestWaitMillis field.");
        } finally {
            // Closing the JsonReader also closes the Reader it was given, on every exit path, the
            // thrown ones included.
            jsonReader.close();
        }
    }
}
