/*
 * Hosts the home screen: a navigation drawer, a toolbar card and a grid of tool cards, each of
 * which opens an image tool. onCreate builds the view binding by hand and stores it in binding;
 * init() then reads that binding and creates the update manager that checkForAppUpdate() needs, so
 * the call order in onCreate matters. Picking images goes out through request code 10 and comes
 * back in onActivityResult, where the current mode chooses which screen receives the paths.
 * Premium status decides whether the remove-ads icon, the drawer item and the watch-ad badge are
 * shown, and back presses go through the rate dialog or the ad manager.
 */
package com.ca.imagecompressor.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.ImageDecoder
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.lifecycleScope
import analytics.AnalyticsScreen
import analytics.EventType
import logging.Logger
import app.binding.MainBinding
import app.binding.OptionsBinding
import app.binding.ToolbarContainerBinding
import app.callbacks.UpdateInfoListener
import app.config.ConfigKeys
import app.config.ConfigReader
import app.contract.StartIntentContract
import app.imagecompressor.tasks.ActionClickListener
import app.handlers.ClickHandler
import app.handlers.CompressClickListener
import app.handlers.MainClickListener
import app.handlers.ToolbarActionListener
import app.handlers.ScreenClickListener
import app.listeners.ToolbarClickListener
import app.media.ImageStore
import com.telriro.premiumhelper.PremiumHelper
import app.premium.RateDialogCallback
import app.rate.RateHelper
import app.relaunch.RelaunchManager
import settingsui.SettingsConfig
import tracking.EventTracker
import app.ui.CropMode
import app.ui.NavDrawerToggle
import app.ui.ResultHandler
import app.ui.ToolType
import app.update.AppUpdateHelper
import androidx.viewbinding.ViewBindings
import com.applovin.exoplayer2.a.t_2
import com.ca.imagecompressor.ImageCompressor.ImageCompressorScreen
import com.ca.imagecompressor.convertPhotoFormat.ConvertImageFormatScreen
import com.ca.imagecompressor.resizeImages.ResizeImageScreen
import com.ca.imagecompressor.rotatePhoto.RotatePhotoScreen
import com.facebook.drawee.backends.pipeline.Fresco
import com.google.android.material.navigation.NavigationView
import com.google.android.play.core.appupdate.AppUpdateManager
import com.pentabit.image.compressor.photo.resizer.photo.editor.R
import com.zfdang.multiple_images_selector.ImagesSelectorActivity
import com.telriro.ads.PhShimmerBannerAdView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.io.ByteArrayOutputStream
import java.io.IOException

/**
 * Receives drawer item taps through NavigationView.OnNavigationItemSelectedListener, and init()
 * registers this activity as that listener.
 */
class MainActivity : ConnectivityActivity(), NavigationView.OnNavigationItemSelectedListener {

    /**
     * Assigned in onCreate before init() runs, because init() reads binding.navigation and
     * binding.toolbarContainer.
     */
    lateinit var binding: MainBinding
    var actionBarDrawerToggle: NavDrawerToggle? = null
    @JvmField
    var pendingFlag = false
    @JvmField
    var appUpdateManager: AppUpdateManager? = null
    @JvmField
    var appState: CropMode? = null
    /**
     * Read in onActivityResult to choose which tool screen receives the picked images; when it is
     * null or an unhandled type, those images are dropped.
     */
    @JvmField
    var mode: ToolType? = null
    /**
     * Replaced with the selector's result list on each successful pick, so it may become null if
     * the returned intent lacks that extra.
     */
    var selectedImages: ArrayList<String>? = null
    /**
     * Logged once as a screen event in onCreate.
     */
    @JvmField
    var currentScreen = AnalyticsScreen.HomeScreen
    lateinit var activityResultLauncher: ActivityResultLauncher<Intent>

    /**
     * registerForActivityResult must run before the activity is created, and construction time
     * satisfies that.
     */
    init {
        activityResultLauncher = registerForActivityResult(
            StartIntentContract(),
            ResultHandler(this, 0)
        )
    }

    /**
     * Each tap closes the drawer and returns true, whether or not the item matched one of the two
     * cases.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.nav_settings -> {
                // Only the two support addresses and one flag are set; every other argument is
                // left null. The config reaches the settings screen as bundle extras.
                val settingsArgs = SettingsConfig(
                    getString(R.string.ph_support_email),
                    getString(R.string.ph_support_email_vip),
                    null, null, null, null, null, null, null, null, null, null,
                    null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                    null, true, null
                )
                AppUpdateHelper.prepareSettings()
                val intent = Intent(this, SettingsActivity::class.java)
                intent.putExtras(settingsArgs.toBundle())
                startActivity(intent)
            }

            R.id.nav_remove_ads -> {
                PremiumHelper.getInstance()
                // The string names where the offer was opened from.
                RelaunchManager.relaunchWithOffer(this, "drawer-remove-ads", -1)
            }
        }

        (findViewById<View>(R.id.drawerLayout) as DrawerLayout).closeDrawers()
        return true
    }

    /**
     * Needs binding to be set, and must run before checkForAppUpdate(), which dereferences
     * appUpdateManager with !!.
     */
    fun init() {
        Fresco.initialize(applicationContext)
        selectedImages = ArrayList()
        appUpdateManager = AppUpdateHelper.createUpdateManager(this)

        binding.navigation.setNavigationItemSelectedListener(this)
        // Premium users get no remove-ads icon. The watch-ad badge becomes INVISIBLE rather than
        // GONE, so it still takes up its layout space.
        if (PremiumHelper.getInstance().isPremium()) {
            binding.toolbarContainer.icRemoveAds.visibility = View.GONE
            binding.toolbarContainer.options.watchAdChangeFormat.visibility = View.INVISIBLE
        }
    }

    /**
     * Chooses one of two exit paths. If the rate dialog is shown, the activity does not finish
     * here and the dialog callback handles what follows. Otherwise the ad manager's return value
     * decides whether the default back handling runs.
     */
    override fun onBackPressed() {
        val premiumManager = PremiumHelper.getInstance()
        val rateHelper = premiumManager.rateHelper
        // Decide whether the rate dialog is shown on exit; otherwise the ad manager decides whether to close
        val showRateDialog = if (rateHelper.configuration.getBoolean(ConfigKeys.RATE_ON_BACK_PRESS)) {
            // VALIDATE_INTENT shows the dialog only if the stored "rate_intent" preference equals
            // "positive". A missing preference reads as "" and so does not show it.
            val rateMode: RateHelper.Mode = rateHelper.configuration.get(ConfigKeys.RATE_MODE)
            when (rateMode) {
                RateHelper.Mode.VALIDATE_INTENT ->
                    ConfigReader.getString(rateHelper.preferences, "rate_intent", "") == "positive"
                RateHelper.Mode.ALL -> true
                RateHelper.Mode.NONE -> false
            }
        } else {
            false
        }
        var exitAllowed = false
        if (showRateDialog) {
            premiumManager.rateHelper.showRateDialog(this, RateDialogCallback(this, premiumManager))
        } else {
            exitAllowed = premiumManager.adManager.handleBackPress(this)
        }
        if (exitAllowed) {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout is inflated without a parent, and its root must be the DrawerLayout the cast
        // below expects.
        val rootView = layoutInflater.inflate(R.layout.activity_main, null, false)
        val rootLayout = rootView as DrawerLayout

        // Returns Nothing, so each `?:` fallback below makes the lookup's type non-null. The
        // thrown message names the missing view by its resource name.
        fun missingView(parent: View, id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + parent.resources.getResourceName(id))

        // Bind the layout, failing as soon as a required view is missing
        val navigation = ViewBindings.findChildViewById<NavigationView>(rootView, R.id.navigation)
            ?: missingView(rootView, R.id.navigation)
        val toolbarContainerView = ViewBindings.findChildViewById<View>(rootView, R.id.toolbar_container)
            ?: missingView(rootView, R.id.toolbar_container)
        // Several lookups discard their result. They only check that the view exists, so a layout
        // without it fails at startup rather than later.
        ViewBindings.findChildViewById<PhShimmerBannerAdView>(toolbarContainerView, R.id.banner_adView)
            ?: missingView(toolbarContainerView, R.id.banner_adView)
        val toolbarCard = toolbarContainerView as CardView
        ViewBindings.findChildViewById<RelativeLayout>(toolbarContainerView, R.id.constraint_header)
            ?: missingView(toolbarContainerView, R.id.constraint_header)
        ViewBindings.findChildViewById<LinearLayout>(toolbarContainerView, R.id.constraint_header_root)
            ?: missingView(toolbarContainerView, R.id.constraint_header_root)
        ViewBindings.findChildViewById<ConstraintLayout>(toolbarContainerView, R.id.constraint_main_head)
            ?: missingView(toolbarContainerView, R.id.constraint_main_head)
        ViewBindings.findChildViewById<ImageView>(toolbarContainerView, R.id.design_img)
            ?: missingView(toolbarContainerView, R.id.design_img)
        val icRemoveAds = ViewBindings.findChildViewById<ImageView>(toolbarContainerView, R.id.ic_remove_ads)
            ?: missingView(toolbarContainerView, R.id.ic_remove_ads)
        ViewBindings.findChildViewById<CoordinatorLayout>(toolbarContainerView, R.id.myCoordinatorLayout)
            ?: missingView(toolbarContainerView, R.id.myCoordinatorLayout)
        val optionsView = ViewBindings.findChildViewById<View>(toolbarContainerView, R.id.options_container)
            ?: missingView(toolbarContainerView, R.id.options_container)
        val compressImage = ViewBindings.findChildViewById<CardView>(optionsView, R.id.compress_image)
            ?: missingView(optionsView, R.id.compress_image)
        val convertPhotoFormat = ViewBindings.findChildViewById<CardView>(optionsView, R.id.convert_photo_format)
            ?: missingView(optionsView, R.id.convert_photo_format)
        val cropImage = ViewBindings.findChildViewById<CardView>(optionsView, R.id.crop_image)
            ?: missingView(optionsView, R.id.crop_image)
        val myPhotos = ViewBindings.findChildViewById<CardView>(optionsView, R.id.my_photos)
            ?: missingView(optionsView, R.id.my_photos)
        val resizeImage = ViewBindings.findChildViewById<CardView>(optionsView, R.id.resize_image)
            ?: missingView(optionsView, R.id.resize_image)
        val rotateImage = ViewBindings.findChildViewById<CardView>(optionsView, R.id.rotate_image)
            ?: missingView(optionsView, R.id.rotate_image)
        val watchAdChangeFormat = ViewBindings.findChildViewById<ImageView>(optionsView, R.id.watch_ad_change_format)
            ?: missingView(optionsView, R.id.watch_ad_change_format)
        // Groups the six tool cards and the watch-ad badge under the options scroll view. This is
        // how the rest of the class reaches them through binding.toolbarContainer.options.
        val options = OptionsBinding(
            optionsView as ScrollView, compressImage, convertPhotoFormat,
            cropImage, myPhotos, resizeImage, rotateImage, watchAdChangeFormat
        )
        ViewBindings.findChildViewById<CoordinatorLayout>(toolbarContainerView, R.id.snack_bar_view)
            ?: missingView(toolbarContainerView, R.id.snack_bar_view)
        val toolbar = ViewBindings.findChildViewById<Toolbar>(
            toolbarContainerView,
            com.applovin.mediation.adapters.facebook.R.id.toolbar
        ) ?: missingView(toolbarContainerView, com.applovin.mediation.adapters.facebook.R.id.toolbar)
        val toolbarContainer = ToolbarContainerBinding(toolbarCard, toolbarCard, icRemoveAds, options, toolbar)
        binding = MainBinding(rootLayout, rootLayout, navigation, toolbarContainer)
        // The content view is set only after every required view has been found, so no partially
        // bound layout is ever shown.
        setContentView(rootLayout)
        Logger.getInstance()
        EventTracker.getInstance().logEvent(
            currentScreen.id,
            EventType.SCREEN,
            currentScreen.toString()
        )
        init()
        // Square corners let the toolbar card sit flush with the screen.
        binding.toolbarContainer.toolbarCard.radius = 0F
        // The toggle connects the drawer to the toolbar's hamburger icon. syncState() has to run
        // after the listener is added so the icon starts in the drawer's current state.
        binding.drawerLayout.let { d ->
            actionBarDrawerToggle = NavDrawerToggle(this, d, binding.toolbarContainer.toolbar)
            if (supportActionBar != null) {
                supportActionBar!!.show()
                supportActionBar!!.setDisplayHomeAsUpEnabled(true)
            }
            // A transparent scrim and zero elevation leave the content behind the open drawer
            // undimmed and without a shadow.
            d.setScrimColor(Color.TRANSPARENT)
            d.setDrawerElevation(0F)
            val toggle = actionBarDrawerToggle as ActionBarDrawerToggle
            d.addDrawerListener(toggle)
            toggle.isDrawerSlideAnimationEnabled = true
            toggle.isDrawerIndicatorEnabled = true
            toggle.syncState()
        }
        // Each card gets its own listener type. The integer argument picks a branch inside
        // listeners that are shared across several views; ToolbarClickListener, for example, uses
        // 1 for the remove-ads icon and 2 for format conversion.
        binding.toolbarContainer.icRemoveAds.setOnClickListener(ToolbarClickListener(this, 1))
        binding.toolbarContainer.options.compressImage.setOnClickListener(
            CompressClickListener(this, 1)
        )
        binding.toolbarContainer.options.myPhotos.setOnClickListener(ClickHandler(this, 1))
        binding.toolbarContainer.options.resizeImage.setOnClickListener(
            MainClickListener(
                this, 1
            )
        )
        binding.toolbarContainer.options.cropImage.setOnClickListener(ScreenClickListener(this, 1))
        binding.toolbarContainer.options.convertPhotoFormat.setOnClickListener(
            ToolbarClickListener(
                this, 2
            )
        )
        binding.toolbarContainer.options.rotateImage.setOnClickListener(ToolbarActionListener(this, 1))
        // Requires init() to have run first, since it uses appUpdateManager with !!.
        checkForAppUpdate()
        PremiumHelper.getInstance().preferences.put("intro_complete", true)
    }

    /**
     * Repeats the premium check on every resume, so buying premium elsewhere hides the remove-ads
     * icon and drawer item when the user returns. vip is true when the user is not premium.
     */
    override fun onResume() {
        val vip = !PremiumHelper.getInstance().isPremium()
        binding.toolbarContainer.icRemoveAds.visibility = if (vip) View.VISIBLE else View.GONE
        binding.navigation.menu.findItem(R.id.nav_remove_ads).isVisible = vip
        // Asks for update info again on each resume; the safe call skips this if the manager was
        // never created.
        appUpdateManager?.appUpdateInfo?.addOnSuccessListener(
            UpdateInfoListener(this)
        )
        super.onResume()
    }

    /**
     * A null uri does nothing. A decode failure shows a try-again toast instead of opening the
     * converter.
     */
    fun handlePickedImage(uri: Uri?) {
        uri?.let {
            try {
                val imageSizeKb = getImageSizeKb(it)
                // The limit is inclusive and measured in KB: 10240 KB is 10 MB. For example, an
                // image reported as 10240 KB opens the converter, while 10241 KB shows the
                // size-limit toast.
                if (imageSizeKb <= 10240L) {

                    val intent = Intent(
                        this@MainActivity,
                        ConvertImageFormatScreen::class.java
                    )
                    intent.putExtra("image", it.toString())
                    startActivity(intent)
                } else {

                    val toastMessage =
                        resources.getString(R.string.image_size_limitation_message)
                    Toast.makeText(
                        this@MainActivity,
                        toastMessage,
                        Toast.LENGTH_SHORT
                    ).show()
                }
            } catch (e: IOException) {
                e.printStackTrace()
                Toast.makeText(this@MainActivity, R.string.try_again, Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Request code 10 must match the check in onActivityResult. The extras cap the pick at 500
     * images, hide the camera option and set the selector's minimum image size.
     */
    fun pickMultipleImages() {
        lifecycleScope.launch(Dispatchers.Main) {
            val intent = Intent(this@MainActivity, ImagesSelectorActivity::class.java)
            intent.putExtra("selector_max_image_number", 500)
            intent.putExtra("selector_min_image_size", 100000)
            intent.putExtra("selector_show_camera", false)
            startActivityForResult(intent, 10)
        }
    }

    /**
     * Throws if called before init() has created the manager.
     */
    fun checkForAppUpdate() {
        appUpdateManager!!.appUpdateInfo.addOnSuccessListener(
            t_2(this, 2)
        )
    }


    companion object {

        const val ZERO: Int = 0
    }

    /**
     * Returns the size of the decoded image re-encoded as JPEG at quality 100, not the size of the
     * stored file. It uses ImageDecoder on API 29 and above and the older MediaStore call below
     * that. Both can throw IOException, which callers must handle.
     */
    @Throws(IOException::class)
    fun getImageSizeKb(uri: Uri): Long {
        val bitmap = if (Build.VERSION.SDK_INT >= 29) {
            val source = ImageDecoder.createSource(contentResolver, uri)
            ImageDecoder.decodeBitmap(source)
        } else {
            MediaStore.Images.Media.getBitmap(contentResolver, uri)
        }
        val byteArrayOutputStream = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream)
        val imageSizeBytes = byteArrayOutputStream.toByteArray().size.toLong()

        // Integer division rounds down: 1536 bytes gives 1 KB, and anything under 1024 bytes gives
        // 0.
        return if (imageSizeBytes >= 1024) {
            imageSizeBytes / 1024
        } else {
            0
        }
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled pick, a failed pick or a missing intent leaves selectedImages and the
        // current screen unchanged.
        if (requestCode == 10 && resultCode == AppCompatActivity.RESULT_OK && data != null) {
            selectedImages = data.getStringArrayListExtra(
                "selector_results"
            )

            when (mode) {

                ToolType.Rotate -> {
                    // A fresh screen instance is passed only so its class can be read;
                    // launchScreenWithImages never uses the instance itself.
                    selectedImages?.let { launchScreenWithImages(it, RotatePhotoScreen()) }
                }

                ToolType.Compress -> {
                    selectedImages?.let { launchScreenWithImages(it, ImageCompressorScreen()) }
                }

                ToolType.Resize -> {
                    selectedImages?.let { launchScreenWithImages(it, ResizeImageScreen()) }
                }

                else -> {}

            }
        }

        // Handled separately from the picker. A successful result for code 1100 runs the update
        // check again.
        if (requestCode == 1100) {
            if (resultCode == AppCompatActivity.RESULT_OK) {
                checkForAppUpdate()
            }
        }
    }

    /**
     * Only the runtime class of activity is used to build the intent. The list must actually be an
     * ArrayList for the cast to succeed, which holds for lists from getStringArrayListExtra.
     */
    fun launchScreenWithImages(selectedImages: List<String>, activity: Activity) {
        val intent = Intent(this@MainActivity, activity::class.java)
        intent.putStringArrayListExtra("images", selectedImages as ArrayList<String>)
        startActivity(intent)
    }

    /**
     * Saves the crop and shows a success toast, then opens the single-image preview using the
     * uri's path. If the uri has no path, the image is still saved but no preview opens.
     */
    fun handleCroppedImage(uri: Uri?) {
        uri?.let {
            ImageStore.fileHelper.saveCropped(this, it)
            val toastMessage = resources.getString(R.string.crop_image_success_message)
            ImageStore.fileHelper.showToast(this, toastMessage)
            it.path?.let {
                startActivity(
                    Intent(
                        this,
                        PreviewImageActivity::class.java
                    )
                        .putExtra("isList", false)
                        .putExtra("path", it)
                )
            }
        }
    }
}
