/*
 * Builds the body the server prices an order from, taking either an order still being created or
 * an order that already exists. The generic OrderInfo extension picks one of two mappers by
 * runtime type. Both mappers read the current city key from the Koin container, fix waypointCount
 * at 1 and pass terminals through terminalsWithIndexAndType(true). They differ in where the
 * delivery category and payment type come from, and only the existing-order mapper fills orderId.
 */
package com.valdetia.passenger.data.request

import a.a.a.q.CityRepository
import a.a.a.r.OrderInfo

import com.valdetia.passenger.data.model.CreateOrderData
import com.valdetia.passenger.data.model.terminalsWithIndexAndType
import com.valdetia.passenger.data.response.OrderResponseModel

import com.google.gson.annotations.SerializedName
import com.valdetia.passenger.KoinHolder
import com.valdetia.passenger.data.response.TerminalsItem

/** What the server prices an order from: where it goes, how, and who it is for. */
data class PricingRequestModel(
    @SerializedName("hasReturn") val hasReturn: Boolean,
    @SerializedName("cityKey") val cityKey: String?,
    @SerializedName("waitingTime") val waitingTime: Int,
    @SerializedName("waypointCount") val waypointCount: Int,
    @SerializedName("terminals") val terminals: List<TerminalsItem>,
    @SerializedName("deliveryCategoryKey") val deliveryCategoryKey: String?,
    @SerializedName("paymentType") val paymentType: String?,
    @SerializedName("customerId") val customerId: String,
    @SerializedName("orderId") val orderId: Long? = null,
    @SerializedName("voucher") val voucher: String?
)

/**
 * Only CreateOrderData and OrderResponseModel are handled; any other OrderInfo throws
 * RuntimeException, so a new order type needs its own branch here.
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
 * Payment type is always the literal "cod" on this path, and orderId keeps its null default.
 */
fun CreateOrderData.toPricingRequestModel(customerId: String): PricingRequestModel {
    // resolved lazily from the global Koin container
    val cityRepository: CityRepository by lazy { KoinHolder.koinApplication.koin.get<CityRepository>() }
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
 * The string id is parsed with toLongOrNull, so "42" becomes 42 while a missing or non-numeric id
 * gives a null orderId.
 */
fun OrderResponseModel.toPricingRequestModel(customerId: String): PricingRequestModel {
    // resolved lazily from the global Koin container
    val cityRepository: CityRepository by lazy { KoinHolder.koinApplication.koin.get<CityRepository>() }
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
