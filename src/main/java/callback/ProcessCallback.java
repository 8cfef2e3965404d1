package callback;

import android.content.Context;

import prefs.AppPreferences;

/** The app preferences under the name the splash screen hands them to ImageStore by. */
public class ProcessCallback extends AppPreferences {
    public ProcessCallback(Context context) {
        super(context);
    }
}
