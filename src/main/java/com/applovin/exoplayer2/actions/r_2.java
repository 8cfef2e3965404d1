/*
 * Adapts many unrelated callback interfaces onto one object: each callback casts the shared
 * `target` to the type it needs, so an instance only works through the interface whose type
 * matches what the constructor got. The paths include handing a crop result to compression or
 * straight delivery, and wiring an analytics connector's breadcrumbs and events into a proxy.
 * Others record dropped-event counts from a cursor, switch between a disconnect dialog and a
 * reconnect snackbar, open the privacy link, and chain remote-config loading. No state is shared
 * between callbacks apart from `target`.
 */
package com.applovin.exoplayer2.actions;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.activity.result.ActivityResult;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.preference.Preference;

import analytics.AnalyticsListener;
import analytics.AnalyticsProxy;

import billing.LifecycleRegistrar;

import breadcrumbs.BreadcrumbHandler;

import callbacks.SnackBarCallback;

import com.applovin.exoplayer2.a.b_2;
import kotlin.jvm.internal.Intrinsics;
import com.ca.imagecompressor.activity.ConnectivityActivity;
import com.ca.imagecompressor.utils.internet_state_manager.InternetConnectivitySnackBar;
import com.github.drjacky.imagepicker.ImagePickerActivity;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.material.snackbar.BaseTransientBottomBar;

import com.google.android.play.core.assetpacks.c0_2;
import com.pentabit.image.compressor.photo.resizer.photo.editor.R;
import com.yandex.mobile.ads.impl.bx0;

import androidx.core.content.ContextCompat;

import components.Deferred;
import components.Provider;

import configdata.ConfigSnapshot;

import connector.AnalyticsConnector;

import com.telriro.premiumhelper.PremiumHelper;

import eventlog.ConnectorEventLogger;

import events.DroppedEvent;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import com.telriro.ads.config.AdConfigKey;

import lists.ListHost;

import logging.LogLevel;
import logging.Logger;

import providers.ImageCompressor;
import providers.ImageCropper;

import receivers.BlockingEventLogger;
import receivers.BreadcrumbRelay;

import remote.ConfigsLoadedContinuation;
import remote.RemoteConfigController;

import storage.EventStore;

import support.SupportHelpers;

public final class r_2
        implements com.applovin.exoplayer2.l.p_2.a_2,
        androidx.lifecycle.Observer,
        androidx.activity.result.ActivityResultCallback,
        EventStore.Function,
        Deferred.Handler,
        SuccessContinuation,
        ListHost.ItemsSupplier,
        bx0.b_2,
        Preference.OnPreferenceClickListener {
    /**
     * Every method casts this to its own expected type; any other type throws ClassCastException
     * at the first cast.
     */
    public final Object target;

    public r_2(Object target) {
        this.target = target;
    }

    @Override
    public final List getItems() {
        // The captured list itself is returned, not a copy; a null target fails the check below
        // with an exception instead of returning null.
        List list = (List) this.target;
        Intrinsics.checkNotNullParameter(list, "$list");
        return list;
    }

    @Override
    public final void onActivityResult(Object obj) {
        ImagePickerActivity activity = (ImagePickerActivity) this.target;
        ActivityResult result = (ActivityResult) obj;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // The crop provider must already be set on the activity when a result arrives; if it is
        // missing, an uninitialized-property exception is thrown before the result is even looked
        // at.
        ImageCropper cropper = activity.e;
        if (cropper == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mCropProvider");
            throw null;
        }
        Intrinsics.checkNotNullExpressionValue(result, "it");
        // Only result code -1 goes on to read the cropped output; every other code is reported to
        // the cropper as a cancellation.
        if (result.getResultCode() == -1) {
            Intent intent = result.getData();
            Intrinsics.checkNotNull(intent);
            // The output URI comes from the extra key the crop library writes; a missing URI is
            // reported as a crop failure with the error string rather than treated as a cancel.
            Uri uri = intent.getParcelableExtra("com.yalantis.ucrop.OutputUri");
            if (uri != null) {
                ImagePickerActivity imagePickerActivity = cropper.activity;
                Objects.requireNonNull(imagePickerActivity);
                // The cropped URI is stored on the activity before the compression decision, so it
                // is recorded whether or not compression follows.
                imagePickerActivity.k = uri;
                if (imagePickerActivity.d != null) {
                    uri.getPath();
                    imagePickerActivity.j = null;
                }
                ImageCompressor compressor = imagePickerActivity.f;
                if (compressor == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mCompressionProvider");
                    throw null;
                }
                // When compression is needed, the compressor takes over and p(uri) is not called
                // here. Otherwise the cropped URI goes straight to p.
                if (compressor.needsCompression(uri)) {
                    ImageCompressor compressor2 = imagePickerActivity.f;
                    if (compressor2 != null) {
                        compressor2.compress(uri);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("mCompressionProvider");
                        throw null;
                    }
                }
                imagePickerActivity.p(uri);
            } else {
                cropper.onError(R.string.error_failed_to_crop_image);
            }
        } else {
            cropper.onCancelled();
        }
    }

    @Override
    public final void a(bx0 source, int i) {
        // Forwards the source and int unchanged to the static b on the target.
        com.yandex.mobile.ads.exo.offline.c_2.b((com.yandex.mobile.ads.exo.offline.c_2) this.target, source, i);
    }

    @Override
    public final void handle(Provider provider) {
        // Runs when the analytics connector becomes available. It first tries to register under
        // origin "clx" and, only if that returns null, retries under "crash", logging the
        // fallback.
        AnalyticsProxy proxy = (AnalyticsProxy) this.target;
        Objects.requireNonNull(proxy);
        c0_2.i.k("AnalyticsConnector now available.");
        AnalyticsConnector analyticsConnector = (AnalyticsConnector) provider.get();
        ConnectorEventLogger eventLogger = new ConnectorEventLogger(analyticsConnector);
        AnalyticsListener listener = new AnalyticsListener();
        AnalyticsConnector.Handle handle = analyticsConnector.registerListener("clx", listener);
        if (handle == null) {
            if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                Log.d("FirebaseCrashlytics", "Could not register AnalyticsConnectorListener with Crashlytics origin.", null);
            }
            handle = analyticsConnector.registerListener("crash", listener);
            if (handle != null) {
                Log.w("FirebaseCrashlytics", "A new version of the Google Analytics for Firebase SDK is now available. For improved performance and compatibility with Crashlytics, please update to the latest version.", null);
            }
        }
        // On success, handlers that queued on the proxy before the connector existed are moved
        // onto a new relay. Both the listener and the proxy then point at that relay and a
        // blocking logger that wraps the connector.
        if (handle != null) {
            c0_2.i.k("Registered Firebase Analytics listener.");
            BreadcrumbRelay relay = new BreadcrumbRelay();
            BlockingEventLogger blockingLogger = new BlockingEventLogger(eventLogger);
            // The copy of pending handlers and the swap of source and logger happen under the
            // proxy's monitor, so code that also locks the proxy sees either the old wiring or the
            // new one, never a mix.
            synchronized (proxy) {
                Iterator<BreadcrumbHandler> it = proxy.pendingHandlers.iterator();
                while (it.hasNext()) {
                    relay.register(it.next());
                }
                listener.breadcrumbReceiver = relay;
                listener.eventReceiver = blockingLogger;
                proxy.source = relay;
                proxy.eventLogger = blockingLogger;
            }
            return;
        }
        // Reached only when both registrations returned null.
        c0_2.i.z("Could not register Firebase Analytics listener; a listener is already registered.", null);
    }

    @Override
    public final Object apply(Object obj) {
        EventStore store = (EventStore) this.target;
        Cursor cursor = (Cursor) obj;
        Objects.requireNonNull(store);
        // Each row is read as a count in column 0 and a source name in column 1, and is recorded
        // as dropped for MAX_RETRIES_REACHED. For example, rows (3, "a") and (1, "b") give two
        // recordDropped calls. The result is always null.
        while (cursor.moveToNext()) {
            int amount = cursor.getInt(0);
            String source = cursor.getString(1);
            store.recordDropped(amount, DroppedEvent.Reason.MAX_RETRIES_REACHED, source);
        }
        return null;
    }

    @Override
    public final void onChanged(Object obj) {
        ConnectivityActivity activity = (ConnectivityActivity) this.target;
        Boolean isConnected = (Boolean) obj;
        // The activity is told first, before any UI change. Only Boolean.FALSE counts as
        // disconnected, so a null value takes the connected branch.
        activity.onConnectionChanged(isConnected);
        boolean disconnected = Boolean.FALSE.equals(isConnected);
        AlertDialog alertDialog = null;
        if (disconnected) {
            // A dialog is built only when internetDialog is null, so repeated false values don't
            // stack dialogs.
            if (activity.internetDialog == null) {
                View rootView = activity.getLayoutInflater().inflate(R.layout.internet_connectivity_dialog, null, false);
                Objects.requireNonNull(rootView, "rootView");
                ConstraintLayout constraintLayout = (ConstraintLayout) rootView;
                // A finishing activity gets no dialog; internetDialog then stays null, so a later
                // false value tries again.
                if (!activity.isFinishing()) {
                    alertDialog = new AlertDialog.Builder(activity).create();
                    alertDialog.setCancelable(false);
                    alertDialog.show();
                    alertDialog.getWindow().setContentView(constraintLayout);
                    alertDialog.getWindow().clearFlags(131080);
                }
                activity.internetDialog = alertDialog;
                if (alertDialog != null) {
                    // Window adjustments are wrapped so that a failure is logged at ERROR instead
                    // of being thrown.
                    try {
                        Window window = alertDialog.getWindow();
                        if (window != null) {
                            WindowManager.LayoutParams attributes = window.getAttributes();
                            window.setLayout(-1, -2);
                            attributes.gravity = 48;
                            attributes.flags &= -3;
                            window.setAttributes(attributes);
                        }
                    } catch (Exception e) {
                        Logger.getInstance().log(LogLevel.ERROR, android.support.v4.media.d.d("Exception in showing internet Dialog : ") + e.getMessage());
                    }
                }
            }
        } else {
            // The reconnect snackbar appears only if a disconnect dialog was being tracked, so a
            // true value with no prior dialog shows nothing.
            Dialog dialog = activity.internetDialog;
            if (dialog != null) {
                dialog.dismiss();
                activity.internetDialog = null;
                View view = activity.getAnchorView();
                int color = ContextCompat.getColor(activity, R.color.internet_available_color);
                View layout = LayoutInflater.from(view.getContext()).inflate(R.layout.internet_connectivity_available_layout, null);
                SnackBarCallback callback = new SnackBarCallback();
                // Walk up to a CoordinatorLayout or the content frame to host the snackbar
                ViewGroup parentGroup = null;
                // Climbs from the anchor view. A CoordinatorLayout or the content FrameLayout is
                // chosen at once. Any other FrameLayout is kept as a fallback, with later (outer)
                // ones replacing earlier ones. If the root is passed, parentGroup keeps the last
                // fallback or null.
                while (true) {
                    matched: {
                        if (!(view instanceof CoordinatorLayout)) {
                            if (view instanceof FrameLayout) {
                                if (view.getId() == android.R.id.content) {
                                    break matched;
                                }
                                parentGroup = (ViewGroup) view;
                            }
                            ViewParent parent = view.getParent();
                            if (parent instanceof View) {
                                view = (View) parent;
                            } else {
                                view = null;
                            }
                            if (view == null) {
                                break;
                            }
                            continue;
                        }
                    }
                    parentGroup = (ViewGroup) view;
                    break;
                }
                InternetConnectivitySnackBar internetConnectivitySnackBar = new InternetConnectivitySnackBar(parentGroup, layout, callback);
                internetConnectivitySnackBar.getView().setBackgroundColor(color);
                // NoSwipeBehavior keeps the user from swiping the bar away.
                internetConnectivitySnackBar.setBehavior(new InternetConnectivitySnackBar.NoSwipeBehavior());
                internetConnectivitySnackBar.setDuration(-1);
                internetConnectivitySnackBar.show();
            }
        }
    }

    @Override
    public final boolean onPreferenceClick(Preference preference) {
        Context context = (Context) this.target;
        Intrinsics.checkNotNullParameter(context, "$context");
        Intrinsics.checkNotNullParameter(preference, "it");
        Objects.requireNonNull(SupportHelpers.get());
        Activity activity;
        // A non-Activity context, such as an application context, opens nothing, but the click is
        // still reported as handled.
        if (context instanceof Activity) {
            activity = (Activity) context;
        } else {
            activity = null;
        }
        if (activity != null) {
            // The privacy policy address is read from the premium helper's configuration on every
            // click.
            LifecycleRegistrar.openLink(activity, PremiumHelper.Companion.getInstance().configuration.get(AdConfigKey.PRIVACY_POLICY_URL));
        }
        return true;
    }

    @Override
    public final Task then(Object obj) {
        // The input is ignored. whenAllComplete finishes once both cache tasks finish, whether
        // they succeed or fail, and the continuation then runs on the controller's executor with
        // both tasks.
        RemoteConfigController controller = (RemoteConfigController) this.target;
        Task<ConfigSnapshot> activated = controller.activatedCache.get();
        Task<ConfigSnapshot> fetched = controller.fetchedCache.get();
        Task<List<Task<?>>> whenAllComplete = Tasks.whenAllComplete(activated, fetched);
        return whenAllComplete.continueWithTask(controller.executor, new ConfigsLoadedContinuation(controller, activated, fetched));
    }

    @Override
    public final void invoke(Object obj) {
        // Forwards the target and the event to the static P without any checks of its own.
        com.applovin.exoplayer2.a.a_2.P((b_2.a_2) this.target, (b_2) obj);
    }
}
