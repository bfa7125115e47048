/*
 * Sealed ETA update whose one case holds optional ETA text and coordinates.
 */
package drawcommand

import cab.tallano.map.latlng.TallanoLatLng

sealed class EtaUpdate {
    data class UpsertEta(val eta: String?, val coordinates: TallanoLatLng) : EtaUpdate()
}
