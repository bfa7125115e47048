package ride.model

import cab.tallano.core.data.model.PlateNumber

/**
 * the entity which contains fields about the ride
 *
 * @param ridePrice price of ride
 * @param driverName driver name of ride
 * @param driverImage the driver image url
 * @param driverCellphone the driver cellphone
 * @param driverVehicleModel the vehicleModel
 * @param driverVehiclePlate the vehiclePlateNumber
 * @param ridePaymentEntity the payment entity which contains the credit state of user
 * @param serviceType the service type
 * @param serviceTypeText the service type text
 * @param isVehicleMotorCycle denotes if has motorcycle
 *
 * @see RidePaymentEntity
 * */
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

    /**
     * check if ride is free
     *
     * @return a boolean which indicates this ride is free or not
     * */
    fun rideIsFree(): Boolean = ridePrice == 0.0
}
