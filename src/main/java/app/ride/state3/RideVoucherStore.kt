/*
 * Stores a nullable ride voucher code and sets final trip price.
 */
package app.ride.state3

interface RideVoucherStore {
    fun setVoucher(code: String?)
    fun isRideVoucherSet(): Boolean
    fun getVoucher(): String?
    fun setFinalRidePrice(tripPrice: Int, finalPrice: Long? = null)
}
