/*
 * Wraps one captured object and adapts it to several callback interfaces. These cover a gallery
 * pick result, a settings click that starts a coroutine, hook registration on a deferred proxy,
 * event-store and database steps, and an HTTP upload. Each method casts the same target field to
 * the type it needs, so an instance works only for the callback that matches the object it was
 * built with. Any other call throws ClassCastException. The upload sends gzip-compressed JSON,
 * then builds the response from the status code, the redirect Location header or the parsed body.
 */
package com.applovin.exoplayer2.a;

import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

import androidx.activity.result.ActivityResult;
import androidx.appcompat.app.AppCompatActivity;
import androidx.preference.Preference;
import kotlinx.coroutines.BuildersKt;

import app.logging.model.ResponseParser;

import androidx.lifecycle.LifecycleOwnerKt;
import com.github.drjacky.imagepicker.ImagePickerActivity;
import com.pentabit.image.compressor.photo.resizer.photo.editor.R;

import support.SupportHelpers;

import encoding.EncodeFailure;

import hooks.DisabledHookSource;
import hooks.HookHandler;
import hooks.HookSource;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.Objects;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import locking.Guard;

import logging.Logger;

import picker.GalleryPicker;

import proxies.DeferredProxy;

import storage.EventDatabase;

import tasks.ContextTask;

import transport.UploadClient;

import upload.UploadRunner;

public final class p_2 implements com.applovin.exoplayer2.l.p_2.a_2, androidx.activity.result.ActivityResultCallback,
        Guard.Section, EventDatabase.Step, HookSource, Preference.OnPreferenceClickListener {

    /**
     * Its runtime type is not checked when the object is built; the first cast in whichever method
     * is called decides whether the call works.
     */
    public final Object target;

    public p_2(Object target) {
        this.target = target;
    }

    @Override
    public void onActivityResult(Object obj) {
        ImagePickerActivity activity = (ImagePickerActivity) target;
        ActivityResult result = (ActivityResult) obj;
        GalleryPicker picker = activity.c;
        if (picker != null) {
            // -1 is Activity.RESULT_OK. Any other code, such as a cancelled pick, goes to
            // picker.cancel(). Nothing at all happens when the activity holds no gallery picker.
            if (result.getResultCode() == -1) {
                Intent data = result.getData();
                Uri uri;
                // A result Intent can be missing even on success, so that case joins the no-URI
                // case and shows the error message.
                if (data == null) {
                    uri = null;
                } else {
                    uri = data.getData();
                }
                if (uri != null) {
                    // The second argument is false here, while the camera path in q_2 passes true
                    // for the same call.
                    picker.activity.o(uri, false);
                } else {
                    picker.showError(R.string.error_failed_pick_gallery_image);
                }
            } else {
                picker.cancel();
            }
        }
    }

    @Override
    public boolean onPreferenceClick(Preference preference) {
        Context context = (Context) target;
        // This throws NullPointerException before any work if SupportHelpers.get() returns null.
        Objects.requireNonNull(SupportHelpers.get());
        AppCompatActivity activity;
        // The coroutine needs a lifecycle owner. Its lifecycleScope cancels the task when the
        // activity is destroyed, so other Context types launch nothing.
        if (context instanceof AppCompatActivity) {
            activity = (AppCompatActivity) context;
        } else {
            activity = null;
        }
        if (activity != null) {
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ContextTask(context, null));
        }
        // Returns true even when no task was launched, so the click always counts as handled.
        return true;
    }

    @Override
    public void onEvent(HookHandler handler) {
        DeferredProxy proxy = (DeferredProxy) target;
        // Locking the proxy keeps the check of source and the forwarding call on the same source
        // object, for any code that also locks the proxy.
        synchronized (proxy) {
            // Handlers registered while the source is disabled are kept for later
            if (proxy.source instanceof DisabledHookSource) {
                proxy.pendingHandlers.add(handler);
            }
            // The handler goes to the current source in both cases, whether or not it was also
            // queued.
            proxy.source.onEvent(handler);
        }
    }

    @Override
    public void invoke(Object obj) {
        a_2.p((b_2.a_2) target, (b_2) obj);
    }

    @Override
    public Object flush() {
        ((UploadRunner) target).eventStore.cleanUp();
        return null;
    }

    public final Object beginTransaction() {
        ((SQLiteDatabase) target).beginTransaction();
        return null;
    }

    public final Object uploadEvents(Object input)
            throws IOException {
        UploadClient client = (UploadClient) target;
        UploadClient.Request request = (UploadClient.Request) input;
        Logger.debug("Making request to: %s", request.url);
        HttpURLConnection httpURLConnection = (HttpURLConnection) request.url.openConnection();
        // The connect timeout is fixed at 30000 ms (30 s), while the read timeout comes from the
        // client.
        httpURLConnection.setConnectTimeout(30000);
        httpURLConnection.setReadTimeout(client.readTimeout);
        httpURLConnection.setDoOutput(true);
        // Redirects are not followed automatically, so a 301, 302 or 307 comes back to the caller
        // with its Location.
        httpURLConnection.setInstanceFollowRedirects(false);
        httpURLConnection.setRequestMethod("POST");
        httpURLConnection.setRequestProperty("User-Agent", String.format("datatransport/%s android/", new Object[]{"3.1.8"}));
        httpURLConnection.setRequestProperty("Content-Encoding", "gzip");
        httpURLConnection.setRequestProperty("Content-Type", "application/json");
        httpURLConnection.setRequestProperty("Accept-Encoding", "gzip");
        String apiKey = request.apiKey;
        if (apiKey != null) {
            httpURLConnection.setRequestProperty("X-Goog-Api-Key", apiKey);
        }
        // Closing the gzip stream at the end of the try writes the gzip trailer before the
        // response code is read below.
        try (OutputStream outputStream = httpURLConnection.getOutputStream();
             GZIPOutputStream gZIPOutputStream = new GZIPOutputStream(outputStream)) {
            client.encoder.encode(request.body, new BufferedWriter(new OutputStreamWriter(gZIPOutputStream)));
        } catch (ConnectException | UnknownHostException e) {
            Logger.error("CctTransportBackend", "Couldn't open connection, returning with 500", e);
            return new UploadClient.Response(500, null, 0L);
        } catch (EncodeFailure | IOException e2) {
            Logger.error("CctTransportBackend", "Couldn't encode request, returning with 400", e2);
            return new UploadClient.Response(400, null, 0L);
        }
        // Reading the code waits for the server. An IOException here is outside the try and goes
        // to the caller.
        int responseCode = httpURLConnection.getResponseCode();
        Logger.debug("Status Code: %d", responseCode);
        Logger.debug("CctTransportBackend", "Content-Type: %s", httpURLConnection.getHeaderField("Content-Type"));
        Logger.debug("CctTransportBackend", "Content-Encoding: %s", httpURLConnection.getHeaderField("Content-Encoding"));
        // For example, 404 or 503 returns that code with no URL and a wait of 0. Only 200 has its
        // body parsed.
        if (responseCode != 302 && responseCode != 301 && responseCode != 307) {
            if (responseCode != 200) {
                return new UploadClient.Response(responseCode, null, 0L);
            }
            // The body is unzipped only when the server sends Content-Encoding: gzip; otherwise
            // the raw stream is parsed.
            try (InputStream responseStream = httpURLConnection.getInputStream();
                 InputStream inputStream = "gzip".equals(httpURLConnection.getHeaderField("Content-Encoding"))
                         ? new GZIPInputStream(responseStream)
                         : responseStream) {
                long waitMillis = ResponseParser.parse(new BufferedReader(new InputStreamReader(inputStream))).waitMillis;
                return new UploadClient.Response(responseCode, null, waitMillis);
            }
        }
        // Redirects carry the new address in the Location header
        return new UploadClient.Response(responseCode, new URL(httpURLConnection.getHeaderField("Location")), 0L);
    }

}
