package app.session.model

import content.ContentModel
import dto.CardTypes

/** The ride recommendation's section: its card is fetched once it shows. */
data class RideRecommendSection(
    override var baseProperties: HomeBaseSection,
    val id: String,
    val cardType: CardTypes.SimpleCardType,
) : BasePropertiesHolder, ContentModel
