package cab.snapp.superapp.ordercenter.impl.model

/**
 * Keys are matched by value only; no two entries may share a key, or findByKey returns the first
 * declared.
 */
enum class OrderCenterCardType(internal val key: Int) {
    ONE(1),
    TWO(2),
    UNKNOWN(-1);

    companion object {
        /**
         * function will return the OrderCenterCardType of the given key, or UNKNOWN if none matches
         */
        fun findByKey(key: Int): OrderCenterCardType {
            // An unmatched key, e.g. 3, yields UNKNOWN instead of throwing.
            return values().firstOrNull { it.key == key } ?: UNKNOWN
        }
    }
}
