/*
 * Holds one endpoint selection: number, region, access level, sandbox state and OTP parsing flag.
 */
package app.endpoint

data class DynamicEndpointEntity(
    val odeNumber: String, val odeRegion: String, val odeAccess: String,
    val sandBoxState: Int = 0, val parseOtp: Boolean = true
)
