/*
 * Groups search history storage and club code search behind one injectable class, delegating every
 * call to SearchRepository. The three history methods are suspend functions, while search returns
 * a Flow of NetworkResult over lists of ClubCodeDomainModel.
 */
package app.club.usecase

import cab.tallano.snappnetwork.exceptions.NetworkErrorException
import club.welrolor.ClubCodeDomainModel
import club.repository.SearchRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import result.NetworkResult

class SearchHistoryUseCase @Inject constructor(
    private val searchRepository: SearchRepository,
) {
    suspend fun addSearchHistoryItem(text: String?) = searchRepository.addSearchHistoryItem(text)
    suspend fun getSearchHistory() = searchRepository.getSearchHistory()
    suspend fun removeSearchHistoryItem(text: String?) = searchRepository.removeSearchHistoryItem(text)

    fun search(phrase: String): Flow<NetworkResult<NetworkErrorException, List<ClubCodeDomainModel>>> =
        searchRepository.search(phrase)
}
