/*
 * Wraps DeepLinkStorage for the deep link that launched the app and a launched-by-deep-link flag,
 * and its suspend methods delegate straight to it. reset does not suspend, so it starts the
 * storage reset on an IO coroutine and returns before that reset finishes.
 */
package appstarter

import android.net.Uri
import applaunch.AppLaunchStateManager
import deeplink8.DeepLinkStorage
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AppStarterData @Inject constructor(private val dataSource: DeepLinkStorage) : AppLaunchStateManager {

    private val scope by lazy { CoroutineScope(Dispatchers.IO) }
    
    suspend fun storeAppLauncherDeepLink(uri: Uri?) {
        // A null uri stores nothing and leaves any earlier link in place.
        uri?.let {
            dataSource.storeAppLauncherDeepLink(it.toString())
        }
    }

    suspend fun getAppLauncherDeepLink() = dataSource.getAppLauncherDeepLink()

    suspend fun storeAppLaunchedByDeepLink(value: Boolean) {
        dataSource.storeAppLaunchedByDeepLink(value)
    }

    suspend fun clearAppLauncherDeepLink() {
        dataSource.clearAppLauncherDeepLink()
    }

    override suspend fun isAppLaunchedByDeepLink() = dataSource.isAppLaunchedByDeepLink()

    override fun reset() {
        scope.launch { dataSource.reset() }
    }

}
