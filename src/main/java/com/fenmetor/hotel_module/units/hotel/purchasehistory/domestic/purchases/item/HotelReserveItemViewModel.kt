/*
 * Derives the display state of one hotel reservation row from a ReserveData, once, in init. That
 * state is the date range text, the status label, the action string, and whether the action button
 * and the detail view can be used. Expiry is decided by comparing today with date_to, and
 * disableAction greys out the button and empties action.
 */
package com.fenmetor.hotel_module.units.hotel.purchasehistory.domestic.purchases.item

import androidx.databinding.ObservableField
import com.fenmetor.hotel_module.R
import com.fenmetor.hotel_module.data.network.model.response.ReserveData
import com.fenmetor.utils.TextUtils
import java.text.SimpleDateFormat

class HotelReserveItemViewModel(val reservedData: ReserveData) {


    val enterExitDate = ObservableField<String>()
    val actionButtonClickable = ObservableField<Boolean>(true)
    val showReserveDetailClickable = ObservableField<Boolean>(false)
    val actionButtonTextColor = ObservableField<Int>(R.color.dark_text)
    val actionText = ObservableField<Int>()
    val dateExpired = ObservableField<Boolean>(false)

    var action: String = ""

    init {
        enterExitDate.set(enterExitDate())
        actionText.set(ReservationType.getPersianValueResource(reservedData.state))
        action = ReservationType.findActions(reservedData.state)
        // Both dates are parsed with the same pattern, so each falls at midnight. On the day equal
        // to date_to, after() is false and the row is not yet expired; it expires only from the
        // next day on.
        val sdf = SimpleDateFormat("yyyy-MM-dd")
        val currentDateTime = sdf.parse(com.fenmetor.utils.DateUtils.toGregorianDate(com.fenmetor.utils.DateUtils.getToday()))
        val dateFrom = sdf.parse(reservedData.date_to)

        if (currentDateTime.after(dateFrom)) {
            when (action) {
                "ACTION_CANCEL" -> {
                    showReserveDetailClickable.set(true)
                }
            }
            dateExpired.set(true)
            disableAction()
        } else {
            // States not listed here keep their text colour and action but lose clickability,
            // unlike ACTION_DO_NOTHING, which also greys the text and clears action.
            when (action) {
                "ACTION_CANCEL" -> {
                    showReserveDetailClickable.set(true)
                }
                "ACTION_OPEN_RESERVE", "ACTION_OPEN_PAYMENT", "ACTION_OPEN_JOURNEY" -> {
                    /* Intentionally left blank */
                }
                "ACTION_DO_NOTHING" -> {
                    disableAction()
                }
                else -> actionButtonClickable.set(false)
            }
        }
    }


    fun disableAction() {
        actionButtonTextColor.set(R.color.light_gray_text)
        actionButtonClickable.set(false)
        action = ""
    }


    /**
     * The start date is shortened and converted to Persian digits, while the end date only goes
     * through completeDate, giving "start - end".
     */
    fun enterExitDate(): String {
        val from =
            TextUtils.toPersianNumber(
                com.fenmetor.utils.DateUtils.shortDate(
                    com.fenmetor.utils.DateUtils.getPersianDate(
                        reservedData.date_from
                    )
                )
            )
        val to = com.fenmetor.utils.DateUtils.getPersianDate(reservedData.date_to)
        return "${from} - ${com.fenmetor.utils.DateUtils.completeDate(to)}"
    }
}
