/*
 * Checks network connectivity and posts messages to the main thread. isNetworkAvailable stores its
 * result in the static connected flag and also returns it. The check uses NetworkCapabilities on
 * API 29 and newer and NetworkInfo on older versions. showToastOnMain creates the shared
 * MainThreadPoster when it is first needed and posts a Runnable built from the message to it.
 */
package app.media;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Build;

import androidx.appcompat.widget.e1;

public final class NetworkUtils {

    /**
     * Last computed result, true before any check has run; every call to isNetworkAvailable
     * overwrites it.
     */
    public static Boolean connected = true;

    public static void showToastOnMain(String msg) {

        try {
            if (MainThreadPoster.instance == null) {
                MainThreadPoster.instance = new MainThreadPoster();
            }
            // Any exception while posting is printed and not rethrown.
            MainThreadPoster.instance.handler.post(new e1(msg,1));
        } catch (Exception e) {
           e.printStackTrace();
        }
    }


    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm != null) {
            // Only Wi-Fi, cellular and Ethernet transports count; a network whose only transport
            // is another kind, such as Bluetooth, yields false.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                NetworkCapabilities networkCapabilities = cm.getNetworkCapabilities(cm.getActiveNetwork());
                connected = networkCapabilities != null && (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                        || networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                        || networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET));
            } else {
                NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
                // Older versions count a network only if its NetworkInfo reports it as connected.
                connected = activeNetwork != null && activeNetwork.isConnected();
            }
            return connected;
        } else {
            // With no connectivity service available, the device is treated as offline.
            connected = false;
            return connected;
        }
    }

}
