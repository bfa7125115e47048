/*
 * Gson-mapped service entry: numeric type, enabled flag, and an optional vehicle list.
 */
package app.ride4

import com.google.gson.annotations.SerializedName

data class AvailableServiceTypes(
    @SerializedName("type")
    val type: Int = 0,
    @SerializedName("is_enabled")
    val isEnabled: Boolean = false,
    @SerializedName("vehicles")
    val vehicles: List<Vehicle2>? = null
)
