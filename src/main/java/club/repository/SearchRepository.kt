package club.repository

import cab.tallano.snappnetwork.exceptions.NetworkErrorException
import club.welrolor.ClubCodeDomainModel
import kotlinx.coroutines.flow.Flow
import result.NetworkResult

/** The club's product search on the loyalty server, and the passenger's recent searches. */
interface SearchRepository {
    suspend fun getSearchHistory(): List<String>

    suspend fun addSearchHistoryItem(key: String?)

    suspend fun removeSearchHistoryItem(key: String?)

    fun search(phrase: String): Flow<NetworkResult<NetworkErrorException, List<ClubCodeDomainModel>>>
}
