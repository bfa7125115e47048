package app.base

/**
 * The application hands out the app starter's component (the launcher's and the splash's
 * injection); the caller casts it to its own type.
 */
interface AppStarterProvider {
    fun appStarterComponent(): Any
}
