package app.preferences

/**
 * The names of the app's preference files.
 */
object SharedPreferenceNames {
    /** The app starter's DataStore: the launching deep link and whether the app was launched by one. */
    const val APP_STARTER = "demoapp-app-starter_pref"
}
