package com.ca.imagecompressor.activity

import com.telriro.premiumhelper.ui.settings.PHSettingsActivity

/** The app's settings screen: the premium helper's settings, started from the drawer with a SettingsConfig bundle. */
class SettingsActivity : PHSettingsActivity()
