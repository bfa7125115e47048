/*
 * Collects home content from the use case, passing each HomeContent to onHomeContentIsReady and
 * calling finishSuperApp if the flow fails.
 */
package home.interactor

import app.session.model.HomeContent
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch

internal class CollectHomeContentUpdate(private val interactor: HomeInteractor) {

    suspend operator fun invoke() {
        // catch only handles upstream failures, so exceptions thrown inside onHomeContentIsReady
        // pass through.
        interactor
            .homeDataUseCase
            .getHomeContentItems()
            .catch { exception -> interactor.finishSuperApp(throwable = exception) }
            .collect(HomeContentCollector(interactor))
    }

    private class HomeContentCollector(private val interactor: HomeInteractor) : FlowCollector<HomeContent> {

        override suspend fun emit(value: HomeContent) {
            interactor.onHomeContentIsReady(value)
        }
    }
}
