/*
 * Records a screen-view event on creation, shows the permission layout and wires its allow button.
 * The permission launcher is registered as a field initializer because the activity result API
 * requires registration before the activity is started.
 */
package com.ca.imagecompressor.activity

import analytics.EventType
import analytics.AnalyticsScreen
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import app.ui.ClickHandler
import com.applovin.exoplayer2.a.t_2
import com.pentabit.image.compressor.photo.resizer.photo.editor.R
import tracking.EventTracker

/**
 * Storage-permission screen, shown after the splash until the permission is granted. Allow asks
 * for it (ClickHandler type 0); the answer (t_2 kind 3) opens MainActivity or, when denied, the
 * dialog that leads to the app settings.
 */
class StartScreen : AppCompatActivity() {

    @JvmField
    val screen = AnalyticsScreen.StartScreen

    /**
     * The unchecked cast hands t_2 over as the callback of the permission request, whose Boolean
     * result is true when the permission was granted.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val permissionLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission(), t_2(this, 3) as ActivityResultCallback<Boolean>)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_start_screen)
        EventTracker.getInstance().logEvent(screen.ID, EventType.SCREEN, screen.toString())
        // The !! fails at once with a NullPointerException if the layout has no main_allow view,
        // instead of leaving a button that does nothing.
        findViewById<View>(R.id.main_allow)!!.setOnClickListener(ClickHandler(this, 0))
    }
}
