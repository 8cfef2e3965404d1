package scanner;

import android.content.Context;

import java.io.File;

/** app.media.MediaScanner under the name the convert screen uses: scans one saved file. */
public class MediaScannerClient extends app.media.MediaScanner {
    public MediaScannerClient(Context context, File file, String mimeType) {
        super(context, file, mimeType);
    }
}
