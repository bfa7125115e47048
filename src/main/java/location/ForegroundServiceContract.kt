package location

/**
 * An activity that may host the app's foreground service while it is shown (sign-up answers it).
 */
interface ForegroundServiceContract
