/*
 * Wraps a PromotionDto and exposes its fields as read-only properties that read through to the dto
 * on every access.
 */
package app.promotion

import cab.tallano.core.data.model.responses.PromotionDto

data class PromotionItem(val dto: PromotionDto) {
    val id: String?
        get() = dto.id

    val category: Int
        get() = dto.category

    val campaignType: Int
        get() = dto.campaignType

    val title: String
        get() = dto.title

    val subtitle: String
        get() = dto.subtitle

    val discount: String
        get() = dto.discount

    val usableTime: String
        get() = dto.usableTime

    val ventureIcon: String
        get() = dto.ventureIcon

    val remainedDate: Long?
        get() = dto.remainedDate

    /**
     * Built once, on first access, then reused. Equality still compares only dto, since deepLink
     * is not a constructor parameter.
     */
    val deepLink: VentureDetail by lazy { VentureDetail(dto.deepLink) }
}
