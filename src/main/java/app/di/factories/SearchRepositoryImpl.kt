/*
 * Backs search screens with two sources: the history calls go to the local data source and return
 * its results as they come, while search wraps the remote product search. The history methods are
 * suspend functions, but search returns a Flow that is mapped lazily.
 */
package app.di.factories

import cab.tallano.snappnetwork.exceptions.NetworkErrorException
import club.welrolor.ClubCodeDomainModel
import javax.inject.Inject
import club.repository.SearchRepository
import club.ralmeno.SearchLocalDataSource
import club.ralmeno.SearchRemoteDataSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import mapper.ContextModule
import result.NetworkResult

class SearchRepositoryImpl @Inject constructor(
    private val searchRemoteDataSource: SearchRemoteDataSource,
    private val searchLocalDataSource: SearchLocalDataSource,
    private val dataMapper: ContextModule
) : SearchRepository {

    override suspend fun getSearchHistory(): List<String> {
        return searchLocalDataSource.getSearchRecords()
    }

    /**
     * The key is nullable and is handed to the local source as it is, with no check here.
     */
    override suspend fun addSearchHistoryItem(key: String?) {
        searchLocalDataSource.addSearchRecord(key)
    }

    override suspend fun removeSearchHistoryItem(key: String?) {
        searchLocalDataSource.removeSearchRecord(key)
    }

    override fun search(
        phrase: String
    ): Flow<NetworkResult<NetworkErrorException, List<ClubCodeDomainModel>>> {
        // Each remote emission becomes one result: a Success has its products turned into club
        // codes by the mapper, and a Failure keeps its error but gets the domain list type.
        return searchRemoteDataSource.fetchClubSearch(phrase).map { searchResult ->
            when (searchResult) {
                is NetworkResult.Success -> NetworkResult.Success(
                    dataMapper.mapToClubCodes(searchResult.data.products)
                )
                is NetworkResult.Failure -> NetworkResult.Failure(searchResult.error)
            }
        }
    }
}
