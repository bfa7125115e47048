/*
 * Fetches the codes about to expire from the expiring-code repository and, on success, maps the
 * response's items list into received-code models through the codes mapper; failures come through
 * unchanged.
 */
package app.di.factories

import cab.tallano.snappnetwork.exceptions.NetworkErrorException
import club.nornedex.expiringcodes.ExpiringCodeRepository
import club.repository.ClubExpiringCodesRepository
import club.response.ReceivedCodeDto
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import mapper.NetworkModule
import result.NetworkResult

/** The received codes about to expire, from the loyalty server. */
class ClubExpiringRepositoryImpl @Inject constructor(
    private val expiringCodeRepository: ExpiringCodeRepository,
    private val codesMapper: NetworkModule,
) : ClubExpiringCodesRepository {
    /**
     * Only result.data.items is mapped, and each upstream emission gives one mapped result.
     */
    override fun fetchExpiringCodes(): Flow<NetworkResult<NetworkErrorException, List<ReceivedCodeDto>>> =
        expiringCodeRepository.fetchExpiringCodes().map { result ->
            when (result) {
                is NetworkResult.Success -> NetworkResult.Success(codesMapper.mapToReceivedCodes(result.data.items))
                is NetworkResult.Failure -> result
            }
        }
}
