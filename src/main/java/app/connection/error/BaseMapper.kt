package app.connection.error

import app.club.items.BadgeItem
import app.club.items.Cost
import app.club.items.FilterItem
import app.club.response.BadgeResponse
import app.voucher.model.CostResponse
import cab.tallano.superapp.club.impl.units.model.BadgeType
import cab.tallano.superapp.club.impl.units.model.CostType
import model.FilterModel
import app.club.response.FilterItemResponse

/** What the club's mappers share: a code's cost, its badges and the filter chips. */
abstract class BaseMapper {

    /** An unknown cost type reads as NORMAL, which carries only its description. */
    fun mapCost(cost: CostResponse?): Cost? = cost?.let {
        when (val type = CostType.getTypeOrDefault(it.type)) {
            CostType.AMOUNT, CostType.PERCENTAGE -> Cost(type, amount = it.amount ?: 0)
            CostType.CAPPED_AMOUNT -> Cost(type, amount = it.amount ?: 0, cap = it.cap ?: 0)
            else -> Cost(type, description = it.description)
        }
    }

    fun mapBadges(badges: List<BadgeResponse>?): List<BadgeItem> = badges.mapBadges()

    @JvmName("mapBadgesOf")
    fun List<BadgeResponse>?.mapBadges(): List<BadgeItem> =
        this?.map { BadgeItem(BadgeType.DEFAULT, it.text) }.orEmpty()

    fun mapFilters(filters: List<FilterModel>?): List<FilterItem> =
        filters?.map { FilterItem(id = it.id, text = it.text, iconUrl = it.icon, special = it.special) }.orEmpty()

    /** The same for the filters as the received codes' response holds them. */
    @JvmName("mapFilterResponses")
    fun mapFilters(filters: List<FilterItemResponse>?): List<FilterItem> =
        filters?.map { FilterItem(id = it.id, text = it.text, iconUrl = it.icon, special = it.special) }.orEmpty()
}
