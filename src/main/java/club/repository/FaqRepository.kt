package club.repository

import cab.tallano.snappnetwork.exceptions.NetworkErrorException
import faq.FaqItemResponse
import faq2.FaqDomainModel
import kotlinx.coroutines.flow.Flow
import result.NetworkResult

/** The club's questions and answers: all of them, or the first few the club's home shows. */
interface FaqRepository {
    fun fetchLordaRio(type: Int): Flow<NetworkResult<NetworkErrorException, List<FaqDomainModel>>>

    fun sublist(list: List<FaqItemResponse>, count: Int): List<FaqItemResponse>
}
