package com.ca.imagecompressor.activity

import analytics.AnalyticsEventType
import analytics.AnalyticsScreen
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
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

    @Suppress("UNCHECKED_CAST")
    @JvmField
    val permissionLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission(), t_2(this, 3) as ActivityResultCallback<Boolean>)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_start_screen)
        EventTracker.getInstance().logEvent(screen.ID, AnalyticsEventType.SCREEN, screen.toString())
        findViewById<View>(R.id.main_allow)!!.setOnClickListener(ClickHandler(this, 0))
        // Access granted already (e.g. in the system settings): answered as if Allow had been granted.
        if (storagePermissions().all { ContextCompat.checkSelfPermission(this, it) == PackageManager.PERMISSION_GRANTED }) {
            t_2(this, 3).onActivityResult(true)
        }
    }

    /** What Allow asks for: READ_MEDIA_IMAGES from Android 13, else read (and below 10 write) storage. */
    private fun storagePermissions(): List<String> = when {
        Build.VERSION.SDK_INT >= 33 -> listOf("android.permission.READ_MEDIA_IMAGES")
        Build.VERSION.SDK_INT < 29 -> listOf("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE")
        else -> listOf("android.permission.READ_EXTERNAL_STORAGE")
    }

    companion object {
        const val DEFAULT_VALUE = 0

        // The same marker under the name the permission result callback reads.
        const val initMarker = DEFAULT_VALUE
    }
}
