/*
 * Holds one cached content row: an id, a deprecated timestamp and the raw JSON text. Defaults let
 * an empty instance be created.
 */
package cab.tallano.superapp.homepager.impl.data.datasource

data class SuperappContentTable(
    var id: Int = 0,
    @Deprecated(
        message = "It's been using for cache expiration date, now the data is marked as never expires and should always be replaced by the fresh data."
    ) var lastModificationTimestamp: Int = 0,
    var jsonString: String? = null
) {
    override fun toString(): String {
        return "SuperappContentTable(id=$id, lastModificationTimestamp=$lastModificationTimestamp, jsonString=$jsonString)"
    }
}
