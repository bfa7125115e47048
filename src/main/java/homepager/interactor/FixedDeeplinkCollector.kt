/*
 * Dispatches each processed deeplink URI for one activity by first trying it as a fixed deeplink
 * and calling the fallback handler only when that attempt returns false. Both calls get the
 * interactor's viewModelScope, so any work they launch there is cancelled when the interactor is
 * cleared.
 */
package homepager.interactor

import android.app.Activity
import android.net.Uri
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.FlowCollector

class FixedDeeplinkCollector internal constructor (private val interactor: HomePagerInteractor, private val activity: Activity): FlowCollector<Uri> {
    override suspend fun emit(value: Uri) {
        if (!interactor.superAppDeeplinkUseCase.handleFixedDeeplink(
                deeplink = value,
                activity = activity,
                scope = interactor.viewModelScope
            )
        ) {
            interactor.superAppDeeplinkUseCase.handleFallbackDeeplink(
                deeplink = value,
                activity = activity,
                scope = interactor.viewModelScope
            )
        }
    }
}
