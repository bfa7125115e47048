/*
 * Bundles a ride's price, driver, vehicle, service type and payment state in mutable fields.
 */
package cab.tallano.core.data.data_managers.ride.model

import cab.tallano.core.data.model.PlateNumber

data class RideSummaryEntity(
    var ridePrice: Double,
    var driverName: String?,
    var driverImage: String?,
    var driverCellphone: String?,
    var driverVehicleModel: String?,
    var driverVehiclePlate: PlateNumber?,
    var serviceType: Int,
    var serviceTypeText: String?,
    var ridePaymentEntity: RidePaymentEntity,
    var isVehicleMotorCycle: Boolean
) {
    fun rideIsFree(): Boolean {
        // Exact comparison: only a price of exactly 0.0 counts as free, so 0.001 does not.
        return ridePrice == 0.0
    }
}
