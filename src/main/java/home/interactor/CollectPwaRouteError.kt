/*
 * Collects PWA route errors, storing each one's unit interface and emitting WebViewLoadingFailed;
 * the interface is cleared when collection ends, including on failure or cancellation.
 */
package home.interactor

import app.coachmark.CoachMarkState
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach

internal class CollectPwaRouteError(private val interactor: HomeInteractor) {

    suspend operator fun invoke() {
        interactor
            .superAppNavigator
            .onPwaRouteErrorFlow()
            .onCompletion { interactor.webViewUnitInterface = null }
            .onEach {
                // Set before the emit so observers of the state already see it.
                interactor.webViewUnitInterface = it.unitInterface
                interactor.mutableViewState.emit(CoachMarkState.WebViewLoadingFailed(it.activity))
            }
            .collect()
    }
}
