package com.valdetia.passenger.data.request

import a.a.a.q.CityRepository
import a.a.a.r.OrderInfo

import com.valdetia.passenger.data.model.CreateOrderData
import com.valdetia.passenger.data.model.terminalsWithIndexAndType
import com.valdetia.passenger.data.response.OrderResponseModel

import org.koin.core.context.GlobalContext

/**
 * Only the two known OrderInfo types can be priced; any other implementation throws instead of
 * producing a partial request.
 */
fun OrderInfo.toPricingRequestModel(customerId: String): PricingRequestModel =
    when (this) {
        is CreateOrderData -> toPricingRequestModel(customerId)
        is OrderResponseModel -> toPricingRequestModel(customerId)
        else -> {
            throw RuntimeException("Unexpected Flow")
        }
    }

/**
 * For a new order, so no orderId is sent and payment is always fixed to "cod". cityKey is null
 * while the current city has not loaded.
 */
fun CreateOrderData.toPricingRequestModel(customerId: String): PricingRequestModel {
    // resolved lazily from the global Koin container
    val cityRepository: CityRepository by lazy { GlobalContext.get().koin.get<CityRepository>() }
    return PricingRequestModel(
        hasReturn = this.hasReturn,
        cityKey = (cityRepository.currentCity.value?.data?.cityKey),
        waitingTime = waitingTime,
        waypointCount = 1,
        terminals = terminals.terminalsWithIndexAndType(true),
        deliveryCategoryKey = selectedDeliveryCategory?.key,
        paymentType = "cod",
        customerId = customerId,
        voucher = voucher
    )
}

/**
 * For an existing order: orderId is sent only when id parses as a Long, otherwise null. Payment
 * type comes from the order.
 */
fun OrderResponseModel.toPricingRequestModel(customerId: String): PricingRequestModel {
    // resolved lazily from the global Koin container
    val cityRepository: CityRepository by lazy { GlobalContext.get().koin.get<CityRepository>() }
    return PricingRequestModel(
        hasReturn = this.hasReturn,
        cityKey = (cityRepository.currentCity.value?.data?.cityKey),
        waitingTime = waitingTime,
        waypointCount = 1,
        terminals = terminals.terminalsWithIndexAndType(true),
        deliveryCategoryKey = deliveryCategory,
        paymentType = paymentType?.name,
        customerId = customerId,
        orderId = id?.toLongOrNull(),
        voucher = voucher
    )
}
