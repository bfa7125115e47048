package app.session.model

import content.ContentModel
import dto.CardTypes

/**
 * A lazy dynamic card section: the card's content (banners) is fetched by id; state 1 not fetched,
 * 2 fetching, 3 shown, 4 failed (the card is taken away).
 */
data class DynamicCardItem(
    override var baseProperties: HomeBaseSection,
    val id: String,
    val cardType: CardTypes.CardType,
    val slug: String?,
    var state: Int = 1,
    var banners: ServiceBannersModel? = null,
) : BasePropertiesHolder, ContentModel
