/*
 * Delegates to FaqRepository.fetchLordaRio with the caller's version number, handing back a Flow
 * of NetworkResult over a list of FaqDomainModel.
 */
package app.club.usecase

import cab.tallano.snappnetwork.exceptions.NetworkErrorException
import club.repository.FaqRepository
import faq2.FaqDomainModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import result.NetworkResult

class FetchLordaRioUseCase @Inject constructor(private val faqRepository: FaqRepository) {
    fun execute(version: Int): Flow<NetworkResult<NetworkErrorException, List<FaqDomainModel>>> =
        faqRepository.fetchLordaRio(version)
}
