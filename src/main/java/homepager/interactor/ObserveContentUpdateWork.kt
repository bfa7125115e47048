/*
 * Collects the super app's content update flow, handling a deep link on each update and finishing
 * the super app with the error if the flow fails.
 */
package homepager.interactor

import kotlinx.coroutines.flow.catch

/**
 * Observes content update events from super app.
 */
class ObserveContentUpdateWork(private val interactor: HomePagerInteractor) {

    suspend fun execute() {
        interactor.superappContentUseCase
            .getContentUpdateFlow()
            .catch {
                interactor.finishSuperApp(it)
            }
            .collect {
                interactor.handleDeepLink()
            }
    }
}
