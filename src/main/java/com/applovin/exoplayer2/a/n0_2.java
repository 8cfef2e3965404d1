/*
 * Three captured objects take a different meaning in each callback method. The roles are storing a
 * messaging token and announcing a new one, recording a consent request failure, forwarding player
 * events, handling a debugger cell click, completing a crash report task after a bounded wait, and
 * launching an in-app review flow. No method checks which role the instance was built for, so
 * calling a method whose types were not captured throws ClassCastException.
 */
package com.applovin.exoplayer2.a;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;

import broadcasting.IntentDispatcher;

import com.applovin.impl.mediation.debugger.ui.d.d;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.android.play.core.review.ReviewInfo;
import com.google.firebase.messaging.FirebaseMessaging;
import com.yandex.mobile.ads.impl.gq1;

import com.telriro.ads.ConsentManager;
import consentapi.ConsentFormError;
import consentapi.ConsentInfo;

import crashmodel.ReportWithSession;
import crashreports.ReportQueue;

import firebasecore.CoreApp;

import kotlin.jvm.functions.Function0;

import java.util.Objects;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import logging.Logger;

import playtasks.CompletionEntry;
import playtasks.CompletionListener;
import playtasks.PlayTask;
import playtasks.TaskExecutors;

import premium.Analytics;
import com.telriro.premiumhelper.PremiumHelper;

import review.ReviewHelper;

import transportapi.ScheduleCallback;

public final class n0_2 implements com.applovin.exoplayer2.l.p_2.a_2, ScheduleCallback, CompletionListener, d.a_2,
        SuccessContinuation, ConsentInfo.FailureListener {
    public final Object first;
    public final Object second;
    public final Object third;

    public n0_2(Object first, Object second, Object third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public Task then(Object value) {
        // then casts first to FirebaseMessaging, second to the scope and third to the previously
        // cached token entry, which may be null. value is the newly obtained token.
        FirebaseMessaging messaging = (FirebaseMessaging) this.first;
        String scope = (String) this.second;
        com.google.firebase.messaging.a_2.a_3 cached = (com.google.firebase.messaging.a_2.a_3) this.third;
        String token = (String) value;
        com.google.firebase.messaging.a_2 store = FirebaseMessaging.c(messaging.d);
        String subtype = messaging.d();
        String version = messaging.k.a();
        // The entry is built and committed while holding the store's lock, so other code
        // synchronized on the same store cannot interleave. If the builder returns null, nothing
        // is written, but the method still goes on.
        synchronized (store) {
            String entry = com.google.firebase.messaging.a_2.a_3.a(token, version, System.currentTimeMillis());
            if (entry != null) {
                SharedPreferences.Editor editor = store.a.edit();
                editor.putString(store.a(subtype, scope), entry);
                editor.commit();
            }
        }
        // The new-token intent is sent only when there was no cached entry or the cached token
        // differs. For example, a cached "t1" with a new "t1" sends nothing, while a null cache
        // always leads to the app-name check.
        if (cached == null || !token.equals(cached.a)) {
            CoreApp app = messaging.a;
            app.ensureActive();
            // Only the app named "[DEFAULT]" announces the token. Other app instances still had it
            // stored above.
            if ("[DEFAULT]".equals(app.name)) {
                // The log message is built only when the tag is loggable at level 3, which is
                // DEBUG.
                if (Log.isLoggable("FirebaseMessaging", 3)) {
                    StringBuilder builder = android.support.v4.media.d.d("Invoking onNewToken for app: ");
                    CoreApp current = messaging.a;
                    current.ensureActive();
                    Log.d("FirebaseMessaging", builder.append(current.name).toString());
                }
                Intent intent = new Intent("com.google.firebase.messaging.NEW_TOKEN");
                intent.putExtra("token", token);
                new IntentDispatcher(messaging.d).dispatch(intent);
            }
        }
        // Returns an already completed task holding the token, whether or not it was announced.
        return Tasks.forResult(token);
    }

    @Override
    public void onConsentInfoUpdateFailure(ConsentFormError error) {
        c(error);
    }

    /**
     * c casts first to the consent state, second to its manager and third to an optional
     * completion action. The error is set on the state before update, and the in-progress flag is
     * cleared before listeners are notified.
     */
    public void c(ConsentFormError error) {
        ConsentManager.ConsentState state = (ConsentManager.ConsentState) this.first;
        ConsentManager manager = (ConsentManager) this.second;
        Function0 onDone = (Function0) this.third;
        Logger.tag("t")
                .error(android.support.v4.media.d.d("Consent info request error: ").append(error.code).append(" -  ").append(error.message)
                .toString());
        state.error = new ConsentManager.ConsentError(error.message, error);
        manager.update(state);
        manager.requestInProgress = false;
        manager.notifyChanged();
        // A null completion action is allowed and is simply skipped.
        if (onDone != null) {
            onDone.invoke();
        }
    }

    @Override
    public void invoke(Object obj) {
        a_2.l((b_2.a_2) this.first, (com.applovin.exoplayer2.v_2) this.second, (com.applovin.exoplayer2.c.h_2) this.third, (b_2) obj);
    }

    @Override
    public void onClick(com.applovin.impl.mediation.debugger.ui.d.a_2 item,
            com.applovin.impl.mediation.debugger.ui.d.c_2 cell) {
        // The clicked item and cell are appended after the three captured objects.
        com.applovin.impl.mediation.debugger.ui.a.c_2.a((com.applovin.impl.mediation.debugger.ui.a.c_2) this.first,
                (com.applovin.impl.sdk.o) this.second, (com.applovin.impl.mediation.debugger.b.a.a_2) this.third, item, cell);
    }

    @Override
    public void b(Exception error) {
        // b receives null on success and an Exception on failure. On success it waits on a helper
        // thread before completing. On failure it completes at once with the error.
        ReportQueue queue = (ReportQueue) this.first;
        TaskCompletionSource completion = (TaskCompletionSource) this.second;
        ReportWithSession report = (ReportWithSession) this.third;
        Objects.requireNonNull(queue);
        if (error == null) {
            CountDownLatch latch = new CountDownLatch(1);
            // The latch starts at one. The wait below ends when the latch is counted down or two
            // seconds pass, whichever is first, and the result is set in either case.
            new Thread(new com.applovin.exoplayer2.d.f0_2(queue, latch, 2)).start();
            // Wait up to two seconds, ignoring interrupts, then restore the interrupt flag
            boolean interrupted = false;
            try {
                long remaining = TimeUnit.SECONDS.toNanos(2L);
                long deadline = System.nanoTime() + remaining;
                while (true) {
                    try {
                        latch.await(remaining, TimeUnit.NANOSECONDS);
                        break;
                    } catch (InterruptedException interruption) {
                        // After an interrupt, the wait resumes with only the time left until the
                        // fixed deadline, so repeated interrupts cannot stretch it past two
                        // seconds. A non-positive remainder makes await return at once.
                        remaining = deadline - System.nanoTime();
                        interrupted = true;
                    }
                }
            } finally {
                if (interrupted) {
                    // The interrupt flag is restored only after the wait ends, so the caller still
                    // sees that an interrupt happened.
                    Thread.currentThread().interrupt();
                }
            }
            // trySetResult leaves an already completed source unchanged instead of throwing.
            completion.trySetResult(report);
            return;
        }
        completion.trySetException(error);
    }

    @Override
    public void a(PlayTask response) {
        // a casts first to the review manager, second to the activity and third to a callback that
        // may be null.
        com.google.android.play.core.review.c_2 manager = (com.google.android.play.core.review.c_2) this.first;
        Activity activity = (Activity) this.second;
        ReviewHelper.ResultCallback callback = (ReviewHelper.ResultCallback) this.third;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(manager, "$manager");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "$activity");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(response, "response");
        if (response.isSuccessful()) {
            // On a successful request, the rating is recorded before the flow is launched. The
            // launch time is taken here and handed to the listener.
            PremiumHelper.Companion.getInstance().analytics.onRated(Analytics.RateSource.IN_APP_REVIEW);
            Object result = response.getResult();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(result, "response.result");
            ReviewInfo reviewInfo = (ReviewInfo) result;
            long currentTimeMillis = System.currentTimeMillis();
            try {
                PlayTask flow = manager.a(activity, reviewInfo);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(flow, "manager.launchReviewFlow(activity, reviewInfo)");
                gq1 listener = new gq1(currentTimeMillis, callback);
                // The listener is registered with the main executor, and the flow's listeners are
                // flushed straight after it is added.
                flow.listeners.add(new CompletionEntry<>(TaskExecutors.MAIN, listener));
                flow.flushListeners();
                return;
            } catch (ActivityNotFoundException exception) {
                Logger.error(exception);
                if (callback == null) {
                    return;
                }
            }
        } else if (callback == null) {
            return;
        }
        // NONE is reached after a failed request or a launch error, never after a successful
        // launch, which returns earlier.
        callback.onResult(ReviewHelper.ReviewResult.NONE);
    }
}
