/*
 * Maps integer keys to PWA token kinds, and falls back to NONE for a null or unmatched key.
 */
package cab.tallano.superapp.homepager.data

enum class PwaTokenType(val key: Int) {
    NONE(0),
    ACCESS_TOKEN(1),
    SUPER_APP_TOKEN(2);

    companion object {
        fun findByKey(key: Int?): PwaTokenType {
            return entries.find { it.key == key } ?: NONE
        }
    }
}
