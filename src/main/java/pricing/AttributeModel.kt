package pricing

/** A tier's place among its group's tiers, whether it is the one chosen, and its badge. */
data class AttributeModel(
    val priority: Int,
    val selected: Boolean,
    val badge: String,
)
