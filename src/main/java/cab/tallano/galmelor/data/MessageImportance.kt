/*
 * Maps integer importance codes to enum values and falls back to MEDIUM for a missing or unknown
 * code.
 */
package cab.tallano.galmelor.data

enum class MessageImportance(val code: Int) {
    EMERGENCE(1),
    HIGH(2),
    MEDIUM(3),
    LOW(4),
    LOWEST(5);

    companion object {
        fun defaultCode(): Int {
            return MEDIUM.code
        }

        /**
         * Only the codes 1 to 5 map to their own constant; null and any other value give MEDIUM,
         * so 4 decodes to LOW while 0 or 9 decode to MEDIUM.
         */
        fun decodeOrDefault(code: Int?): MessageImportance {
            return when (code) {
                1 -> {
                    EMERGENCE
                }
                2 -> {
                    HIGH
                }
                3 -> {
                    MEDIUM
                }
                4 -> {
                    LOW
                }
                5 -> {
                    LOWEST
                }
                else -> {
                    MEDIUM
                }
            }
        }
    }
}
