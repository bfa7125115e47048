/*
 * Stores the ride voucher and final price on the shared RideSessionState, raising that holder's
 * update signal after each change so its observers can refresh.
 */
package app.ride2

import app.ride.RideState as CabStateAndId
import app.ride.RideSessionState
import app.ride.RideStateUtils
import app.ride.state.CabStateHandler
import app.ride.state3.RideVoucherStore
import cab.tallano.core.data.model.RideInformation
import javax.inject.Inject

class RideVoucherManager
    @Inject
    constructor(
        private val rideInfoDataHolder: RideSessionState,
        private val cabStateAndId: CabStateAndId,
        private val cabStateHandler: CabStateHandler,
    ) : RideVoucherStore {

        override fun getVoucher(): String? {
                return rideInfoDataHolder.voucher
            }

        // The voucher is written before the 1014 signal and the state check, so both see the new
        // value.
        override fun setVoucher(voucher: String?) {
                rideInfoDataHolder.voucher = voucher
                rideInfoDataHolder.updateSignal(1014)
                cabStateHandler.checkAndUpdateState()
            }

        // Also true with no voucher when the ride is in the GallaRo state and the ride information
        // marks vouchers unusable. A missing rideInformation or a null flag does not count.
        override fun isRideVoucherSet(): Boolean {
            return (
                getVoucher() != null ||
                    (RideStateUtils.isGallaRo(cabStateAndId) &&
                        rideInfoDataHolder.rideInformation?.isCanUseRideVoucher == false)
            )
        }

        override fun setFinalRidePrice(
            finalPrice: Int,
            finalLowerPrice: Long?,
        ) {
            // Changes the held RideInformation in place. With none held, nothing changes and no
            // 1017 signal goes out. A finalPrice of 12000 is stored as 12000.0.
            val rideInformation: RideInformation? = rideInfoDataHolder.rideInformation
            if (rideInformation != null) {
                rideInformation.finalPrice = finalPrice.toDouble()
                rideInformation.finalLowerPrice = finalLowerPrice
                rideInfoDataHolder.updateSignal(1017)
            }
        }

    }
