/*
 * Maps each pro touch-point state to a presentation model and emits non-null results to the
 * interactor's view event flow as ViewData.
 */
package homepager.interactor

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import superapp.homepager.state.ViewState

internal class SetupProObserverCoroutine(
    private val interactor: HomePagerInteractor
) {
    /**
     * Returns only when the proState flow completes or the calling coroutine is cancelled.
     */
    suspend operator fun invoke() {
        interactor.proTouchPointUseCase.proState
            .map { interactor.proTouchPointStateMapper.toPresentation(it) }
            .onEach {
                // States without a presentation model are not forwarded to the view
                if (it != null) {
                    interactor.viewEventFlow.emit(ViewState.ViewData(it))
                }
            }
            .collect()
    }
}
