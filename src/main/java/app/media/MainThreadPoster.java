/*
 * Holds a Handler bound to the main looper, so code can post work to the UI thread through one
 * shared static instance.
 */
package app.media;

import android.os.Handler;
import android.os.Looper;

public final class MainThreadPoster{

    public static MainThreadPoster instance;


    public Handler handler;

    public MainThreadPoster(){
        this.handler = new Handler(Looper.getMainLooper());
        new Handler(Looper.getMainLooper());

    }
}
