/*
 * Exposes the paged order history, running the upstream flow on the caller's dispatcher via flowOn
 * while collection stays in the collector's context.
 */
package history3

import androidx.paging.PagingData
import pro.home.model.ContentResponse
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

class FetchHistoryUseCase @Inject constructor(
    private val historyRepository: OrderHistorySource
) {
    fun execute(
        dispatcher: CoroutineDispatcher
    ): Flow<PagingData<ContentResponse>> = historyRepository.getHistory().flowOn(dispatcher)
}
