/*
 * Each invocation emits ClubUiState.Loading on the interactor's events for the redeem-points flow.
 * The collector argument is never used.
 */
package club.zalrevio

import app.club.redeem.RedeemPointResponse
import app.club.state.ClubUiState
import app.network.NetworkResult
import cab.tallano.snappnetwork.exceptions.NetworkErrorException
import kotlinx.coroutines.flow.FlowCollector

internal class RedeemPointsLoadingLambda(private val interactor: ClubDescriptionInteractor) {
  suspend operator fun invoke(
    collector: FlowCollector<NetworkResult<NetworkErrorException, RedeemPointResponse>>,
  ): Unit = interactor.events.emit(ClubUiState.Loading)
}
