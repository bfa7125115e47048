/*
 * Serializable preferences record holding one nullable adId, which is null unless set.
 */
package app.device.id

import kotlinx.serialization.Serializable

@Serializable
data class DeviceIdProtoPreferences(val adId: String? = null)
