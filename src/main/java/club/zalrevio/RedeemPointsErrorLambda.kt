/*
 * Handles a failed redeem-points flow by emitting ClubUiState.Error on the interactor's events. It
 * ignores both the collector and the throwable, so no error details are passed on.
 */
package club.zalrevio

import app.club.redeem.RedeemPointResponse
import app.club.state.ClubUiState
import app.network.NetworkResult
import cab.tallano.snappnetwork.exceptions.NetworkErrorException
import kotlinx.coroutines.flow.FlowCollector

internal class RedeemPointsErrorLambda(private val interactor: ClubDescriptionInteractor) {
  suspend operator fun invoke(
    collector: FlowCollector<NetworkResult<NetworkErrorException, RedeemPointResponse>>,
    throwable: Throwable,
  ): Unit = interactor.events.emit(ClubUiState.Error)
}
