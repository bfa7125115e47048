/*
 * Reacts to two app event strings. On "APP_CREATED" it stores true under the first-map-interaction
 * key, which MapInteractionHandler reads to decide whether to log the first pin move. On
 * "APP_CONFIG_READY" it starts the recurring data fetch, but only for an authorized user.
 */
package app.map3

import android.app.Application
import app.account.auth.AuthManager
import app.feature.AppEventListener
import recurring.RecurringModule
import javax.inject.Inject
import preferences.SharedPreferencesManager
import io.reactivex.disposables.Disposable

class AppEventHandler @Inject constructor(val app: Application) : AppEventListener {

    @Inject
    lateinit var recurringModule: RecurringModule

    @Inject
    lateinit var sharedPreferencesManager: SharedPreferencesManager

    @Inject
    lateinit var accountHelper: AuthManager

    lateinit var fetchAndRefreshDataDisposable: Disposable

    override fun onAppEvent(event: String) {
        when (event) {
            "APP_CREATED" -> sharedPreferencesManager.put(MapInteractionHandler.FIRST_TIME_MAP_INTERACTION, true)
            "APP_CONFIG_READY" -> {
                if (accountHelper.isUserAuthorized()) {
                    // The empty handlers drop both the result and any error. The field stays
                    // uninitialized unless this branch runs.
                    fetchAndRefreshDataDisposable = recurringModule.fetchAndRefreshData().subscribe({ }, { })
                }
            }
        }
    }

}
