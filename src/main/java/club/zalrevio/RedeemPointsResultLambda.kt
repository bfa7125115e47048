/*
 * Turns one redeem-points network result into a UI state and emits it on the interactor's events.
 * A success goes to handleRedeemedSuccessResponse with the item that was redeemed, and a failure
 * becomes ClubUiState.Error.
 */
package club.zalrevio

import app.club.items.CodeDescriptionItem
import app.club.redeem.RedeemPointResponse
import app.club.state.ClubUiState
import app.network.NetworkResult
import cab.tallano.snappnetwork.exceptions.NetworkErrorException

internal class RedeemPointsResultLambda(
  private val interactor: ClubDescriptionInteractor,
  private val codeDescriptionItem: CodeDescriptionItem,
  private val redeemCount: Int,
) {
  suspend operator fun invoke(networkResult: NetworkResult<NetworkErrorException, RedeemPointResponse>) {
    val uiState = when (networkResult) {
      is NetworkResult.Success -> {
        interactor.handleRedeemedSuccessResponse(
          data = networkResult.data,
          codeDescriptionItem = codeDescriptionItem,
          supportsMultiRedeem = redeemCount > 1,
        )
      }
      is NetworkResult.Failure -> ClubUiState.Error
    }
    interactor.events.emit(uiState)
  }
}
