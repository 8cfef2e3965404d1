package scanner;

import android.content.Context;

import java.io.File;

/** app.media.MediaScanner under the name ImageStore imports: scans one saved file. */
public class MediaScanner extends app.media.MediaScanner {
    public MediaScanner(Context context, File file, String mimeType) {
        super(context, file, mimeType);
    }
}
