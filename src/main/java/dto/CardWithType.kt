package dto

/**
 * Pins the card type to CardTypes.SimpleCardType. Both values are handed to BaseCard.
 */
class CardWithType(
    override val id: String,
    override val cardType: CardTypes.SimpleCardType
) : BaseCard<CardTypes.SimpleCardType>(id, cardType)
