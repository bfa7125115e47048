package app.base

/**
 * The crash reporter's switch, as the core's feature app calls it: turned on as the app is
 * created, off when the config disables it. [SentryReporter] implements it.
 */
interface SentryManager {
    fun initialize()

    fun disable()
}
