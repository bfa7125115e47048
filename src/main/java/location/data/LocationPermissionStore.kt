/*
 * Keeps two facts about the location permission request: whether it was permanently denied, and
 * when it was last asked, with that time held as a kotlin.time.Duration. The two blocking cab
 * functions are deprecated in favour of the suspend pair named in their ReplaceWith, so new
 * callers use the suspend forms.
 */
package location.data

import kotlin.time.Duration

interface LocationPermissionStore {

    @Deprecated(
        message = """
            This function is only intended to save permanent denial location only for cab.
            After migrating to coroutine use new function.
        """,
        replaceWith = ReplaceWith("saveLocationPermissionRequestPermanentlyDenied()"),
    )
    fun saveCabPermanentlyDenied()

    @Deprecated(
        message = """
            This function is only intended to load permanent denial location only for cab.
            After migrating to coroutine use new function.
        """,
        replaceWith = ReplaceWith("hasLocationPermissionRequestPermanentlyDenied()"),
    )
    fun hasCabPermanentlyDenied(): Boolean

    suspend fun saveLocationPermissionRequestPermanentlyDenied()

    suspend fun hasLocationPermissionRequestPermanentlyDenied(): Boolean

    /**
     * Pairs with getLastPermissionRequestedTimeStamp, which reads the stored value back as a
     * Duration.
     */
    suspend fun updateLastPermissionRequestedTimeStamp(timestamp: Duration)

    suspend fun getLastPermissionRequestedTimeStamp(): Duration
}
