/*
 * Represents a redeem outcome as one of three sealed cases: rate-limited, successful or failed;
 * because the class is sealed, a when over it needs no else branch.
 */
package app.club.items

import illustration.IllustrationResource
import cab.tallano.superapp.club.impl.domain.ProductType

sealed class RedeemResult {

  data class RateLimitModel(val message: String, val productDisabled: Boolean) : RedeemResult()

  /**
   * Cost, deeplink and illustration are var, so reassigning them also changes this data class's
   * equals and hashCode.
   */
  data class SuccessfulRedeemData(
    val title: String,
    val description: String?,
    var cost: Cost?,
    val code: String,
    val ventureUrl: String,
    var deeplink: String,
    var illustration: IllustrationResource,
    val productType: ProductType,
    val ctaText: Int,
    val headerRes: Int,
    val popupMessage: String?,
    val header: String?,
    val enabled: Boolean?,
    val statusMessage: String?,
    val limit: Int?,
    val limitMessage: String?
  ) : RedeemResult()

  data class FailedRedeemData(
    val title: String,
    val description: String,
    val productDisabled: Boolean
  ) : RedeemResult()
}
