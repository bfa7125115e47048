/*
 * Converts server order and category models into the app's display models. mapToOrderItems filters
 * orders by supported card type and picks a concrete card class from the payload's runtime type.
 * It then uses fillCommonFields to copy the shared fields and to format the timestamp according to
 * the saved locale.
 */
package data

import app.ride.state3.RideStateMachine
import app.ui.extensions.getDateWithPattern
import app.ui.extensions.getJalaliCalendar
import cab.snapp.superapp.ordercenter.impl.model.OrderCenterCardType
import javax.inject.Inject
import locale.LocaleManager
import ordercenter2.CategoryItem
import ordercenter2.OrderCardTypeOne
import ordercenter2.OrderCardTypeTwo
import ordercenter2.OrderItem
import ordercenter2.VentureMarker
import ordercenter3.OrderCategoryResponse
import ordercenter3.OrderPayloadDataOne
import ordercenter3.OrderPayloadDataTwo
import java.util.Calendar
import java.util.Date

class OrderCenterMapper @Inject constructor(private val localeManager: LocaleManager, private val rideStatusManager: RideStateMachine) {

    fun fillCommonFields(to: OrderItem, from: ordercenter3.OrderItem) {
        to.ventureTitle = from.ventureTitle
        to.ventureIcon = from.ventureIcon
        to.status = from.status
        // A missing receipt flag is treated as false.
        to.disableReceipt = from.disableReceipt ?: false
        to.slug = from.slug
        to.price = from.price
        // The server date is in seconds, and multiplying by 1000 gives the milliseconds Date
        // expects, so 1 becomes 1000. A null date gives an empty string.
        to.date = from.date?.let {
            Calendar.getInstance().apply {
                time = Date(it * 1000)
            }.run {
                // When the saved locale equals JALALI_LOCALE_ID, the time comes from this calendar
                // and the date part from the Jalali conversion. Otherwise the whole string uses
                // the HH:mm - yyyy/MM/dd pattern.
                if (localeManager.getSavedLocale() == JALALI_LOCALE_ID) {
                    val jalaliCalendar = getJalaliCalendar()
                    // two-digit hour and minute, as in the HH:mm pattern
                    "${get(Calendar.HOUR_OF_DAY).toString().padStart(2, '0')}:${get(Calendar.MINUTE).toString().padStart(2, '0')}" + " - ${jalaliCalendar.iranianDate}"
                } else {
                    getDateWithPattern("HH:mm - yyyy/MM/dd")
                }
            }
        } ?: ""

        to.receiptUrl = from.trackUrl
        // Set from the ride state machine at mapping time, not from the order itself.
        to.hideReorder = rideStatusManager.isGallaRo()
        to.canReorder = from.canReorder
        to.reorderText = from.reorderText
    }

    fun mapToCategoryItem(items: List<OrderCategoryResponse>?): List<CategoryItem>? {
        return items?.map {
            CategoryItem(
                id = it.id,
                title = it.title,
                actionTitle = it.actionTitle,
                cardTypes = it.cardTypes,
                activeIcon = it.activeIcon,
                inactiveIcon = it.inactiveIcon,
                noDataImage = it.noDataImage,
                orderCount = it.orderCount,
                landingUrl = it.landingUrl,
            )
        }
    }

    fun mapToOrderItems(items: List<ordercenter3.OrderItem>?, supportedCardTypes: List<OrderCenterCardType>): List<VentureMarker>? {
        return items?.mapNotNull {
            // A null or unknown key leaves cardType null, and contains(null) is false, so such
            // items are dropped.
            val cardType = it.cardType?.let { type -> OrderCenterCardType.findByKey(type) }

            if (supportedCardTypes.contains(cardType).not())
                return@mapNotNull null

            // A payload of any other type, or a null payload, also drops the item.
            when (val data = it.payload?.data) {
                is OrderPayloadDataOne -> OrderCardTypeOne().apply {
                    fillCommonFields(this, it)
                    sourceAddress = data.sourceAddress
                    destinationAddress = data.destinationAddress
                    orderId = data.orderId
                }

                is OrderPayloadDataTwo -> OrderCardTypeTwo().apply {
                    fillCommonFields(this, it)
                    address = data.address
                    title = data.title
                    orderId = data.orderId
                }

                else -> null
            }
        }
    }

    companion object {
        private const val JALALI_LOCALE_ID = 10
    }
}
