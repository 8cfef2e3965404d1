package scanning;

import android.content.Context;

import java.io.File;

/**
 * app.media.MediaScanner under the name the compress coroutines import; they call the inherited
 * MediaScanner.getInstance(context).scan().
 */
public class MediaScanner extends app.media.MediaScanner {
    public MediaScanner(Context context, File file, String mimeType) {
        super(context, file, mimeType);
    }
}
