/*
 * Builds the ride history paging stream and feeds it into the interactor's paging state, after
 * making sure the presenter's adapter exists.
 */
package mimetro

import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.map

class FetchRideHistoryDataCoroutine(private val interactor: MimeTroInteractor) {
    suspend operator fun invoke() {
        // Make sure presenter adapter set already
        if (interactor.controller is MimeTroController) {
            interactor.presenter?.setAdapter()
        }

        // Skips setup when paging data is already stored or no presenter exists; the presenter!!
        // below relies on this check.
        if (interactor.pagingDataState.value == null && interactor.presenter != null) {
            interactor.rideHistoryRepository.mimeTroPagingSource
                .map {
                    interactor.presenter!!.mapPagingDataToBaseRecyclerData(it)
                }.cachedIn(interactor.viewModelScope).collectLatest {
                    interactor.pagingDataState.value = it
                }
        }
    }
}
