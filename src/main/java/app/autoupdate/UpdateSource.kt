package app.autoupdate

/**
 * Represents the source of the update process. Used for analytics and reporting purposes.
 *
 * @property reportKey A key used for reporting the source of the update.
 * @property key An integer value used to identify the update source.
 *
 * @see Splash
 * @see SuperappSideMenu
 */
sealed class UpdateSource(val reportKey: String, val key: Int) {
    companion object {

        /**
         * Find the UpdateSource object by its key.
         * @param key The key of the UpdateSource object to find.
         * @return The UpdateSource object with the given key, or null if no such object exists.
         */
        fun findByKey(key: Int): UpdateSource? {
            // Only Splash and SuperappSideMenu are matched, so any new subclass must be added here
            // or it resolves to null. Keys must stay unique for the lookup to be unambiguous.
            return when (key) {
                Splash.key -> Splash
                SuperappSideMenu.key -> SuperappSideMenu
                else -> null
            }
        }
    }

    /**
     * Represents the Splash screen as the source of the update.
     */
    data object Splash : UpdateSource(SPLASH_SOURCE, 0)

    /**
     * Represents the SuperappSideMenu as the source of the update.
     */
    data object SuperappSideMenu : UpdateSource(SIDE_MENU_SOURCE, 1)
}

/**
 * These are file-private copies of the AutoUpdateAnalytics constants and must keep the same
 * values.
 */
private const val SIDE_MENU_SOURCE = "Side_menu"
private const val SPLASH_SOURCE = "Splash"
