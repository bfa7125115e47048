/*
 * Refreshes the interactor's home data by running the nested refresher on the IO dispatcher, so
 * invoke suspends until refresh() returns.
 */
package home.interactor

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FetchHomeContentCoroutine(
    private val interactor: HomeInteractor
) {
    suspend fun invoke() {
        withContext(Dispatchers.IO) {
            RefreshHomeDataCoroutine(interactor).invoke()
        }
    }

    class RefreshHomeDataCoroutine(
        private val interactor: HomeInteractor
    ) {
        suspend fun invoke() {
            interactor.homeDataUseCase.refresh()
        }
    }
}
