/*
 * Lists each state the club's product page can be in as one sealed hierarchy, so a when over it
 * can be checked for exhaustiveness. The objects carry nothing; the data classes carry what their
 * screen needs, from a network error to a redeem's result data or a code's link with its product
 * type.
 */
package app.club.state

import app.club.items.CodeDescriptionItem
import app.club.items.RedeemResult
import cab.tallano.snappnetwork.exceptions.NetworkErrorException
import cab.tallano.superapp.club.impl.domain.ProductType

/** What the club's product page shows: its loading and errors, the product, and a redeem's steps and outcome. */
sealed class ClubUiState {
    data object Idle : ClubUiState()

    data object Initial : ClubUiState()

    data object Loading : ClubUiState()

    data object GettingCode : ClubUiState()

    data object RedeemError : ClubUiState()

    data class ErrorState(val error: NetworkErrorException) : ClubUiState()

    data class ShowDescription(val data: CodeDescriptionItem) : ClubUiState()

    data class RedeemSucceeded(val redeemData: RedeemResult.SuccessfulRedeemData, val isMultiRedeem: Boolean) : ClubUiState()

    data class RateLimited(val redeemData: RedeemResult.RateLimitModel) : ClubUiState()

    data class FailedRedeem(val redeemData: RedeemResult.FailedRedeemData) : ClubUiState()

    data class CodeCopied(val link: String?, val productType: ProductType) : ClubUiState()

    data class SuccessfulRedeem(val link: String?, val productType: ProductType) : ClubUiState()
}
