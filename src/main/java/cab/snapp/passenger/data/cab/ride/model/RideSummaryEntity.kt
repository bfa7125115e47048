/*
 * Holds a mutable snapshot of ride price, driver, vehicle, service and payment details;
 * createRideSummary leaves the nullable fields null when ride or driver data is missing.
 */
package cab.snapp.passenger.data.cab.ride.model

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
    var creditSufficientForRide: Boolean,
    var userWantsToPayCash: Boolean,
    var ridePaymentStateText: String?,
    var isVehicleMotorCycle: Boolean
)
