package app.session.model

import content.ContentModel
import dto.CardTypes

/** A lazy dynamic card section: the card's content is fetched by id. */
data class DynamicCardItem(
    override var baseProperties: HomeBaseSection,
    val id: String,
    val cardType: CardTypes.CardType,
    val slug: String?,
) : BasePropertiesHolder, ContentModel
