package cab.tallano.superapp.club.impl.units.model

/**
 * This enum class includes different types of cost, i.e.amount, percentage, capped_amount and etc.
 */
enum class CostType(val type: Int) {
    AMOUNT(1),
    PERCENTAGE(2),
    CAPPED_AMOUNT(3),
    NORMAL(4);

    companion object {
        /**
         * returns [CostType] model base on raw type
         * @param type type is raw type of the [CostType] and must match the [CostType.type]
         * @return the [CostType] that matches the type, normal if there is no match
         */
        fun getTypeOrDefault(type: Int): CostType {
            // Unknown codes, including 0 or negative values, map to NORMAL instead of throwing, so
            // unexpected cost types still get a value.
            return values().firstOrNull { type == it.type } ?: NORMAL
        }
    }
}
