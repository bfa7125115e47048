/*
 * Holds a carpooling conversion offer parsed by Gson and works out how long it stays valid.
 * expiresIn counts ttl seconds down from receivedTime, or from the first read of expiresIn when
 * receivedTime is 0.
 */
package cab.tallano.core.data.model.ride_events

import com.google.gson.annotations.SerializedName

data class CarpoolingConversionEvent(
    @SerializedName("ride_id")
    val rideId: String,
    @SerializedName("timestamp")
    val timestamp: Long,
    @SerializedName("title")
    val title: String,
    @SerializedName("sub_title")
    val subtitle: String,
    @SerializedName("current_final_price")
    val currentFinalPrice: Long,
    @SerializedName("carpooling_price")
    val carpoolingPrice: Long,
    @SerializedName("offer_id")
    val offerId: String,
    @SerializedName("ttl")
    val ttl: Int,
    @SerializedName("rules")
    val rules: CarpoolingConversionRules,
    val receivedTime: Long = System.currentTimeMillis(),
) {
    /** The milliseconds left of the offer's time to live, counted from when it was received, or first read if parsed. */
    val expiresIn: Long get() = ttl * 1000L - (System.currentTimeMillis() - startTime())

    /**
     * Transient, so Gson skips it; declared in the body, it is also outside equals and hashCode.
     */
    @Transient
    private var firstReadTime: Long = 0L

    /**
     * For example, with a ttl of 30, a read 12000 ms after the start gives an expiresIn of 18000,
     * and the value goes negative after that.
     */
    private fun startTime(): Long {
        if (receivedTime != 0L) return receivedTime
        if (firstReadTime == 0L) firstReadTime = System.currentTimeMillis()
        return firstReadTime
    }
}
