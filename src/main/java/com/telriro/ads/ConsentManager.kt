/*
 * Holds the outcome of a consent-information request and publishes it to collectors.
 * askForConsentIfNeeded sets requestInProgress, builds a fresh ConsentState and passes it to the
 * SDK's requestConsentInfoUpdate. On success, the status is copied into that state, update stores
 * it, the flag is cleared, notifyChanged emits it on changes and the caller's callback runs. The
 * failure listener n0_2 receives the same state, this manager and the completion lambda.
 */
package com.telriro.ads

import android.app.Activity
import android.app.Application
import com.applovin.exoplayer2.a.n0_2
import consentapi.ConsentFormError
import consentapi.ConsentInfo
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

/**
 * Asks the consent SDK (UMP) whether the user must consent before ads load, keeps what the last
 * request found and announces each change on [changes].
 */
class ConsentManager(private val application: Application) {

    /** The outcome handed to [askForConsentIfNeeded]'s callback. */
    enum class ConsentResult { RESULT_OK, ERROR }

    /** Why the consent request failed: the SDK's message and error. */
    class ConsentError(val message: String?, val formError: ConsentFormError?)

    /** What one request found: the consent status (ConsentInfo.STATUS_*), or the error it failed with. */
    class ConsentState {
        @JvmField
        var consentStatus: Int = ConsentInfo.STATUS_UNKNOWN

        @JvmField
        var error: ConsentError? = null
    }

    /** True while a consent request is running. */
    @JvmField
    @Volatile
    var requestInProgress: Boolean = false

    /** The state of the last finished request; null before any. */
    @Volatile
    var state: ConsentState? = null
        private set

    /**
     * replay = 1 hands a late collector the last state at once. tryEmit never suspends: with one
     * extra slot it drops an emission only when a slow collector has fallen two values behind.
     */
    private val _changes = MutableSharedFlow<ConsentState?>(replay = 1, extraBufferCapacity = 1)

    /** The state after each finished request. */
    val changes: SharedFlow<ConsentState?> = _changes

    /**
     * Only stores the state; collectors hear of it when notifyChanged is called afterwards.
     */
    fun update(state: ConsentState) {
        this.state = state
    }

    fun notifyChanged() {
        _changes.tryEmit(state)
    }

    /**
     * Requests the consent information; [callback] hears RESULT_OK once it is known, or ERROR when
     * the request failed (the failure path is the SDK listener n0_2).
     */
    fun askForConsentIfNeeded(activity: Activity, callback: (ConsentResult) -> Unit) {
        requestInProgress = true
        val state = ConsentState()
        // Reads state.error when it runs, so it reports ERROR only if the error was set on this
        // same state before the call.
        val onDone: () -> Unit = {
            callback(if (state.error == null) ConsentResult.RESULT_OK else ConsentResult.ERROR)
        }
        val consentInfo = ConsentInfo.getInstance(activity)
        consentInfo.requestConsentInfoUpdate(
            activity,
            {
                // Order matters: the state is stored and the flag cleared before the emission and
                // the callback, so a listener reading state or requestInProgress sees the finished
                // request.
                state.consentStatus = consentInfo.consentStatus
                update(state)
                requestInProgress = false
                notifyChanged()
                onDone()
            },
            n0_2(state, this, onDone)
        )
    }
}
