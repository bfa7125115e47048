/*
 * On each content signal, initializes or updates the tabs from the current superapp content and
 * then refreshes the local header config with the header image URL. That URL is null when the
 * content or its header is missing.
 */
package homepager.interactor

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class SuperappContentCollector(private val interactor: HomePagerInteractor) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        interactor.initOrUpdateTabs(interactor.superappContentUseCase.superappContent)
        val imageUrl = interactor.superappContentUseCase.superappContent?.headerDto?.imageUrl
        // The header update runs in its own viewModelScope coroutine, so emit returns without
        // waiting for it.
        interactor.viewModelScope.launch {
            interactor.headerConfigUpdaterUseCase.updateLocalHeaderConfig(imageUrl)
        }
    }
}
