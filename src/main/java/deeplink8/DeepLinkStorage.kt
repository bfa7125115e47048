package deeplink8

/**
 * Where the launcher keeps the deep link it was started with, until the splash has routed.
 */
interface DeepLinkStorage {
    suspend fun storeAppLauncherDeepLink(deepLink: String)

    suspend fun getAppLauncherDeepLink(): String

    suspend fun clearAppLauncherDeepLink()

    suspend fun storeAppLaunchedByDeepLink(value: Boolean)

    suspend fun isAppLaunchedByDeepLink(): Boolean

    suspend fun reset()
}
