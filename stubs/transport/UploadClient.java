package transport;

import com.applovin.exoplayer2.a.p_2;

import java.io.IOException;
import java.io.Writer;
import java.net.URL;

/**
 * Stand-in for Firebase datatransport's CctTransportBackend (not served by any registry here):
 * posts a gzip-compressed JSON body to the upload address and follows up to five redirects.
 */
public class UploadClient {
    /** Writes a request body. */
    public interface Encoder {
        void encode(Object body, Writer writer) throws IOException;
    }

    /** Writes the body's text (e.g. a JSONObject) and flushes the writer. */
    public static final Encoder JSON = (body, writer) -> {
        writer.write(String.valueOf(body));
        writer.flush();
    };

    /** One upload: where it goes, the optional API key and the body. */
    public static final class Request {
        public final URL url;
        public final String apiKey;
        public final Object body;

        public Request(URL url, String apiKey, Object body) {
            this.url = url;
            this.apiKey = apiKey;
            this.body = body;
        }
    }

    /** The answer: status, redirect address (or null) and the wait before the next upload. */
    public static final class Response {
        public final int code;
        public final URL redirect;
        public final long waitMillis;

        public Response(int code, URL redirect, long waitMillis) {
            this.code = code;
            this.redirect = redirect;
            this.waitMillis = waitMillis;
        }
    }

    private static final int MAX_REDIRECTS = 5;

    public final int readTimeout;
    public final Encoder encoder;

    public UploadClient(int readTimeout, Encoder encoder) {
        this.readTimeout = readTimeout;
        this.encoder = encoder;
    }

    public Response send(Request request) throws IOException {
        Response response = (Response) new p_2(this).uploadEvents(request);
        for (int redirects = 0; response.redirect != null && redirects < MAX_REDIRECTS; redirects++) {
            request = new Request(response.redirect, request.apiKey, request.body);
            response = (Response) new p_2(this).uploadEvents(request);
        }
        return response;
    }
}
