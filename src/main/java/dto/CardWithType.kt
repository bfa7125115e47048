package dto

/**
 * Pins the card type to CardTypes.CardType2. Both values are handed to BaseCard.
 */
class CardWithType(
    override val id: String,
    override val cardType: CardTypes.CardType2
) : BaseCard<CardTypes.CardType2>(id, cardType)
