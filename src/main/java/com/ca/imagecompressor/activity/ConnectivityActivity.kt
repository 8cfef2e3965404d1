/*
 * Feeds network changes into one LiveData that the registered observer reacts to on the main
 * thread while the activity lives. The state starts unset unless the network is already down. The
 * default-network callback then posts every gain and loss, and it is kept so onDestroy can
 * unregister it.
 */
package com.ca.imagecompressor.activity

import android.app.Dialog
import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import app.media.NetworkUtils
import com.applovin.exoplayer2.actions.r_2
import com.pentabit.image.compressor.photo.resizer.photo.editor.R

/**
 * Base of the screens that watch the network: while it is lost a dialog stays up, and when it
 * comes back a snackbar says so (the observer r_2 does both on each change).
 */
open class ConnectivityActivity : AppCompatActivity() {

    @JvmField
    var internetDialog: Dialog? = null
    private val connectionState = MutableLiveData<Boolean>()
    private var networkCallback: ConnectivityManager.NetworkCallback? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With the activity as owner, changes are delivered only while it is started, and the
        // observer is dropped on destroy.
        connectionState.observe(this, r_2(this))
        if (!NetworkUtils.isNetworkAvailable(this)) {
            connectionState.value = false
        }
        // Without the service no callback is registered and networkCallback stays null, so
        // onDestroy has nothing to undo.
        val manager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager? ?: return
        val callback = object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                // Network callbacks arrive off the main thread, hence postValue rather than
                // setValue; several quick changes may merge into the last one.
                connectionState.postValue(true)
            }

            override fun onLost(network: Network) {
                connectionState.postValue(false)
            }
        }
        manager.registerDefaultNetworkCallback(callback)
        networkCallback = callback
    }

    override fun onDestroy() {
        networkCallback?.let {
            (getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?)?.unregisterNetworkCallback(it)
        }
        // Cleared so the same callback is never unregistered twice.
        networkCallback = null
        super.onDestroy()
    }

    /** Keeps the last known state where the rest of the app reads it. */
    open fun onConnectionChanged(connected: Boolean?) {
        NetworkUtils.connected = connected
    }

    /** The view the back-online snackbar is shown from: the screen's snackbar area, else its content. */
    open fun getAnchorView(): View =
        findViewById(R.id.snack_bar_view) ?: findViewById<View>(android.R.id.content)!!
}
