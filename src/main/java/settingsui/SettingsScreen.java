package settingsui;

import settings.SettingsFragment;

/** The settings list as the premium helper's settings screen shows it (the "Personalized ads" click runs in its scope). */
public final class SettingsScreen extends SettingsFragment {
}
