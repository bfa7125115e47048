package dto

/**
 * A lazy card section's size ("section_size"): one of the dynamic card's sizes, or one of the ride
 * recommendation cards.
 */
sealed interface CardTypes {
    val key: Int

    enum class CardType(override val key: Int) : CardTypes { SMALL(1), MEDIUM(2), LARGE(3) }

    enum class SimpleCardType(override val key: Int) : CardTypes { RIDE_RECOMMEND(4), RIDE_RECOMMEND_V2(5) }

    companion object {
        fun findOrNull(key: Int): CardTypes? =
            CardType.entries.firstOrNull { it.key == key } ?: SimpleCardType.entries.firstOrNull { it.key == key }
    }
}
