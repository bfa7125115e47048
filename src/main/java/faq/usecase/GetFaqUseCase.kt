/*
 * Exposes the repository's FAQ flow with its upstream work moved onto the caller's dispatcher
 * through flowOn. Each emission is a NetworkResult holding either a network error or the content
 * response.
 */
package faq.usecase

import cab.tallano.snappnetwork.exceptions.NetworkErrorException
import faq.data.ContentResponse
import faq.repository.FaqRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import result.NetworkResult

internal class GetFaqUseCase @Inject constructor(private val faqRepository: FaqRepository) {
    fun execute(
        dispatcher: CoroutineDispatcher,
    ): Flow<NetworkResult<NetworkErrorException, ContentResponse>> = faqRepository.getFaq().flowOn(context = dispatcher)
}
