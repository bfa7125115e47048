package app.ride.payment

import app.network2.ApiEndpoints
import app.network2.ApiEndpoints.ApiVersionPrefixes.v2Passenger
import app.network2.BaseNetworkService
import app.network2.ServiceInstances
import cab.tallano.core.data.model.responses.RidePaymentStatusResponse
import cab.tallano.finance.api.data.model.in_ride.CreditWalletReceipt
import cab.tallano.snappnetwork.exceptions.NetworkErrorException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flow
import result.NetworkResult

/**
 * The ride's payment on the passenger API: the ride's payment status as the server last gave it
 * (a cash ride when the passenger pays the driver), and the result of a debt paid during the ride
 * until the screen that shows it consumes it.
 */
class RidePaymentRepositoryImpl(
    private val networkModules: ServiceInstances,
) : BaseNetworkService(), RidePaymentRepository {

    private val ridePaymentStatus = MutableStateFlow<RidePaymentStatusResponse?>(null)
    private val payDebtResult = MutableStateFlow<Boolean?>(null)

    override fun getRidePaymentStatus(rideId: String): Flow<NetworkResult<NetworkErrorException, RidePaymentStatusResponse>> = flow {
        val result = asSafeCoroutineBuilder(
            networkModules.baseInstance.GET(v2Passenger + ApiEndpoints.getRidePaymentStatus(rideId), RidePaymentStatusResponse::class.java)
        ).execute()
        if (result is NetworkResult.Success) ridePaymentStatus.value = result.data
        emit(result)
    }

    override fun isCashPayment(): Boolean = ridePaymentStatus.value?.paymentStatus == CreditWalletReceipt.CASH

    override fun observeRidePaymentStatus(): StateFlow<RidePaymentStatusResponse?> = ridePaymentStatus.asStateFlow()

    override fun observePayDebtResult(): StateFlow<Boolean?> = payDebtResult.asStateFlow()

    override suspend fun updatePayDebtResult(payDebtResult: Boolean) {
        this.payDebtResult.value = payDebtResult
    }

    override fun consumePayDebtResult() {
        payDebtResult.value = null
    }
}
