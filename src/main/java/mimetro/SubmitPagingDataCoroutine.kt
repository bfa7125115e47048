/*
 * Hands each non-null paging data value to the presenter; collectLatest cancels an unfinished
 * submit when a newer value arrives.
 */
package mimetro

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull

class SubmitPagingDataCoroutine(private val interactor: MimeTroInteractor) {
    suspend operator fun invoke() {
        interactor.pagingDataFlow.filterNotNull().collectLatest {
            interactor.presenter?.submitPagingSource(it)
        }
    }
}
