/*
 * Fetches FAQ entries from the remote source and turns each emission into a domain result. On
 * success the items are sorted by position, cut to a count chosen by type through sublist, and
 * mapped to domain models. On failure the error is passed on unchanged in a new Failure.
 */
package app.di.factories

import app.lordario.LordaRioRepository
import cab.tallano.snappnetwork.exceptions.NetworkErrorException
import faq.FaqItemResponse
import faq2.FaqDomainModel
import javax.inject.Inject
import club.repository.FaqRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import mapper.FaqMapper
import result.NetworkResult

/**
 * Only fetchLordaRio's type argument changes the result: it decides how many of the sorted items
 * are kept. The remote call itself ignores type.
 */
class FaqRepositoryImpl @Inject constructor(
    private val faqRemoteDataSource: LordaRioRepository,
    private val faqMapper: FaqMapper
) : FaqRepository {
    override fun fetchLordaRio(type: Int): Flow<NetworkResult<NetworkErrorException, List<FaqDomainModel>>> {
        // Every emission of the remote flow is mapped on its own, so the returned flow emits once
        // for each remote result.
        return faqRemoteDataSource.fetchLordaRio().map { response ->
            when (response) {
                is NetworkResult.Success -> NetworkResult.Success(
                    faqMapper.mapToDomainModel(
                        sublist(
                            list = response.data.items.sortedWith(
                                FaqItemPositionComparator()
                            ),
                            count = when (type) {
                                // For example, with ten items and firstPageCount 3, only the three
                                // items with the lowest positions are kept.
                                FAQ_LIST_TYPE_MINI -> response.data.firstPageCount
                                // The full type keeps every item, and so does any unknown type
                                // through the else branch.
                                FAQ_LIST_TYPE_FULL -> response.data.items.size
                                else -> response.data.items.size
                            }
                        )
                    )
                )
                is NetworkResult.Failure -> NetworkResult.Failure(response.error)
            }
        }
    }

    override fun sublist(list: List<FaqItemResponse>, count: Int): List<FaqItemResponse> {
        // When count is equal to or larger than the size, the sorted list is returned as it is;
        // for example, five items with count 8 gives all five.
        if (list.size <= count) return list
        else return list.subList(0, count)
    }

    private class FaqItemPositionComparator : Comparator<FaqItemResponse> {
        override fun compare(item1: FaqItemResponse, item2: FaqItemResponse): Int {
            // Sorts in ascending position, and since sortedWith is stable, items with equal
            // positions keep their response order.
            return compareValues(item1.position, item2.position)
        }
    }

    companion object {
        const val FAQ_LIST_TYPE_FULL = 2
        const val FAQ_LIST_TYPE_MINI = 1
    }
}
