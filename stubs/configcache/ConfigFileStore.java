package configcache;

import android.content.Context;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

import org.json.JSONException;

import configdata.ConfigSnapshot;

/**
 * Stand-in for Firebase Remote Config's ConfigStorageClient (not served by any registry here): one
 * config set in a file of the app's files directory.
 */
public class ConfigFileStore {
    public final Context context;
    public final String fileName;

    public ConfigFileStore(Context context, String fileName) {
        this.context = context;
        this.fileName = fileName;
    }

    public synchronized Void write(ConfigSnapshot snapshot) throws IOException, JSONException {
        try (FileOutputStream out = context.openFileOutput(fileName, Context.MODE_PRIVATE)) {
            out.write(snapshot.toJson().getBytes(StandardCharsets.UTF_8));
        }
        return null;
    }

    /** The stored config set, or null when there is none. */
    public synchronized ConfigSnapshot read() throws IOException, JSONException {
        try (FileInputStream in = context.openFileInput(fileName)) {
            byte[] bytes = new byte[in.available()];
            int read = 0;
            while (read < bytes.length) {
                int n = in.read(bytes, read, bytes.length - read);
                if (n < 0) {
                    break;
                }
                read += n;
            }
            return ConfigSnapshot.fromJson(new String(bytes, 0, read, StandardCharsets.UTF_8));
        } catch (FileNotFoundException e) {
            return null;
        }
    }
}
