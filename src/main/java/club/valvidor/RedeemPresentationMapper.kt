/*
 * Turns a redeem response into the result shown after a club redemption, branching on the three
 * response kinds. A successful response has its optional cost rebuilt according to its cost type.
 * Its product type is turned into an illustration, a call-to-action string and a header string,
 * and the remaining fields are copied unchanged. Failed and rate-limited responses keep only their
 * message fields and the product-disabled flag.
 */
package club.valvidor

import app.club.items.Cost
import app.club.items.RedeemResult
import app.connection.error.BaseMapper
import cab.tallano.superapp.club.impl.domain.ProductType
import cab.tallano.superapp.club.impl.units.model.CostType
import illustration.IllustrationKeyRegistry
import illustration.IllustrationApi
import javax.inject.Inject
import cab.tallano.passenger.PassengerStringResources
import club.response.RedeemPointResponse

/**
 * The injected illustration API is the only dependency, and it is called once per successful
 * mapping to fetch the illustration for the product type.
 */
class RedeemPresentationMapper @Inject constructor(val illustrationApi: IllustrationApi) : BaseMapper() {

    fun mapToPresentationModel(redeemDomainModel: RedeemPointResponse): RedeemResult {
        return when (redeemDomainModel) {
            is RedeemPointResponse.Successful -> {
                // A null cost stays null in the result. Otherwise the raw type is resolved through
                // CostType.getTypeOrDefault, and a missing amount or cap becomes 0, so a capped
                // cost with no cap arrives as cap 0 instead of failing.
                val costItem = redeemDomainModel.cost?.let { costModel ->
                    when (val costType = CostType.getTypeOrDefault(costModel.type)) {
                        // Amount and percentage costs carry only the amount. Any type not listed
                        // here falls to the else branch, which keeps the description text instead
                        // of numbers.
                        CostType.AMOUNT -> Cost(costType, (costModel.amount ?: 0L))
                        CostType.PERCENTAGE -> Cost(costType, (costModel.amount ?: 0L))
                        CostType.CAPPED_AMOUNT -> Cost(
                            costType,
                            (costModel.amount ?: 0L),
                            (costModel.cap ?: 0L)
                        )

                        else -> Cost(costType, description = costModel.description)
                    }
                }

                RedeemResult.SuccessfulRedeemData(
                    title = redeemDomainModel.title,
                    description = redeemDomainModel.description,
                    cost = costItem,
                    code = redeemDomainModel.code,
                    ventureUrl = redeemDomainModel.ventureUrl,
                    deeplink = redeemDomainModel.deeplink,
                    illustration = when (redeemDomainModel.typeOfProduct) {
                        // This when has no else branch, so it must name every ProductType. A new
                        // product type needs a branch here and in headerRes below.
                        ProductType.VOUCHER -> illustrationApi.getIllustrationByKey(
                            IllustrationKeyRegistry.getKey(PassengerStringResources.super_app_club_redeemed_voucher)
                        )

                        ProductType.LOTTERY -> illustrationApi.getIllustrationByKey(
                            IllustrationKeyRegistry.getKey(PassengerStringResources.super_app_club_redeemed_lottery)
                        )

                        ProductType.CHARITY -> illustrationApi.getIllustrationByKey(
                            IllustrationKeyRegistry.getKey(PassengerStringResources.super_app_club_redeemed_charity)
                        )
                    },
                    productType = redeemDomainModel.typeOfProduct,
                    ctaText = when (redeemDomainModel.typeOfProduct) {
                        // Only vouchers get the use-code button text, and every other product type
                        // shares the generic success text.
                        ProductType.VOUCHER -> PassengerStringResources.club_use_code
                        else -> PassengerStringResources.club_success_redeem_cta_text
                    },
                    headerRes = when (redeemDomainModel.typeOfProduct) {
                        ProductType.VOUCHER -> PassengerStringResources.club_success_redeem_voucher_header
                        ProductType.LOTTERY -> PassengerStringResources.club_success_redeem_lottery_header
                        ProductType.CHARITY -> PassengerStringResources.club_success_redeem_charity_header
                    },
                    popupMessage = redeemDomainModel.popupMessage,
                    header = redeemDomainModel.header,
                    enabled = redeemDomainModel.enabled,
                    statusMessage = redeemDomainModel.statusMessage,
                    limit = redeemDomainModel.limit,
                    limitMessage = redeemDomainModel.limitMessage
                )
            }

            is RedeemPointResponse.Failed -> {
                // A failed response keeps only its title, description and productDisabled flag.
                RedeemResult.FailedRedeemData(
                    title = redeemDomainModel.title,
                    description = redeemDomainModel.description,
                    productDisabled = redeemDomainModel.productDisabled
                )
            }

            is RedeemPointResponse.RateLimit -> {
                // Rate limiting carries a single message plus the same productDisabled flag.
                RedeemResult.RateLimitModel(
                    message = redeemDomainModel.message,
                    productDisabled = redeemDomainModel.productDisabled
                )
            }
        }
    }
}
