/*
 * Turns club response data into display items. Each received-code DTO becomes one shared base
 * model holding its status, badges, cost, code, icon and deep link. That model is then wrapped in
 * a voucher, charity or lottery item, picked by the DTO's product type.
 * mapToPrileViaPresentationModel builds the whole screen content from the filters, the mapped
 * codes and the expiring-code count. The mapper keeps no state, so its calls can run in any order.
 */
package app.club.mapper

import app.club.items.BadgeItem
import app.club.items.BaseReceivedCodeProductModel
import app.club.items.CharityCodeItem
import app.club.items.Cost
import app.club.items.LotteryCodeItem
import app.club.items.ReceivedCodeItem
import app.club.items.ReceivedCodeVoucherProductItem
import app.club.items.PrileViaContent
import club.response.ReceivedCodeDto
import club.response.PrileViaResponse
import app.connection.error.BaseMapper
import cab.tallano.passenger.R.drawable as DrawableRes
import cab.tallano.passenger.R.string as KitStrings
import cab.tallano.superapp.club.impl.domain.ProductType
import cab.tallano.superapp.club.impl.units.model.BadgeType
import cab.tallano.superapp.club.impl.units.model.CostType
import cab.tallano.superapp.club.impl.units.model.ProductStatus
import javax.inject.Inject

class PrileViaMapper @Inject constructor() : BaseMapper() {

    /**
     * A null list gives an empty list. Otherwise each DTO yields exactly one item, in the same
     * order.
     */
    fun mapToReceivedCodeItems(list: List<ReceivedCodeDto>?): List<ReceivedCodeItem> {
        return list?.map { dto ->
            val status = ProductStatus.getStatusOrSuccess(dto.status)
            // Typed badge mapping is kept only for SUCCESS status. Any other status turns every
            // badge into DEFAULT type and keeps just its text, and null badges there give an empty
            // list.
            val badges = mutableListOf<BadgeItem>().apply {
                if (status == ProductStatus.SUCCESS) addAll(dto.badges.mapBadges())
                else addAll(dto.badges?.map { BadgeItem(BadgeType.DEFAULT, it.text) } ?: emptyList())
            }
            val baseReceivedCodeProductModel = BaseReceivedCodeProductModel(
                description = dto.description,
                badges = badges,
                maxUse = dto.maxUse,
                cost = dto.cost?.let {
                    // A null cost stays null. AMOUNT and PERCENTAGE keep the amount, and
                    // CAPPED_AMOUNT also keeps the cap, with nulls becoming 0; for example amount
                    // null and cap 5000 give amount 0 and cap 5000. Any other type keeps only the
                    // description.
                    when (val type = CostType.getTypeOrDefault(it.type)) {
                        CostType.AMOUNT -> Cost(type, amount = it.amount ?: 0)
                        CostType.PERCENTAGE -> Cost(type, amount = it.amount ?: 0)
                        CostType.CAPPED_AMOUNT -> Cost(type, amount = it.amount ?: 0, cap = it.cap ?: 0)
                        else -> Cost(type, description = it.description)
                    }
                },
                code = dto.code,
                icon = dto.icon,
                status = status,
                deepLink = dto.deepLink
            )
            // This when is the lambda's result, so it must cover every ProductType, and a new type
            // needs a branch here.
            when (dto.typeOfProduct) {
                // itemId comes from the DTO's hashCode, so ids are only as distinct as those
                // hashes.
                ProductType.VOUCHER -> ReceivedCodeVoucherProductItem(
                    itemId = dto.hashCode(),
                    model = baseReceivedCodeProductModel
                )
                // Charity and lottery items add a caption string resource and an icon resource;
                // voucher items carry neither.
                ProductType.CHARITY -> CharityCodeItem(
                    itemId = dto.hashCode(),
                    model = baseReceivedCodeProductModel,
                    title = KitStrings.club_charity_caption,
                    titleIconRes = DrawableRes.common_illus_club_smile
                )
                ProductType.LOTTERY -> LotteryCodeItem(
                    itemId = dto.hashCode(),
                    model = baseReceivedCodeProductModel,
                    title = KitStrings.club_lottery_caption,
                    titleIconRes = DrawableRes.uikit_ic_voucher_outfilled_24
                )
            }

        } ?: emptyList()
    }

    /**
     * A null expiring count becomes 0.
     */
    fun mapToPrileViaPresentationModel(response: PrileViaResponse) = response.run {
        PrileViaContent(
            mapFilters(filters),
            mapToReceivedCodeItems(codes),
            expiringCountCodes ?: 0
        )
    }
}
