package dto

/** A lazy dynamic card section: its content is fetched by id once the card shows. */
class DynamicCardSectionResponse(
    override val id: String,
    override val cardType: CardTypes.CardType,
    val slug: String?,
) : BaseCard<CardTypes.CardType>(id, cardType)
