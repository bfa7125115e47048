/*
 * Builds the "in - out" text for a reservation's dates; null data gives null.
 */
package com.fenmetor.hotel_module.units.hotel.purchasehistory.international

import androidx.arch.core.util.Function
import com.fenmetor.hotel_module.data.network.model.response.IHReserveData
import com.fenmetor.utils.DateUtils
import com.fenmetor.utils.TextUtils

object EnterExitDateFormatter : Function<IHReserveData?, String?> {

    override fun apply(data: IHReserveData?): String? {
        if (data == null) {
            return null
        }

        // Check-in goes through shortDate and toPersianNumber, while check-out uses completeDate
        // with no digit conversion.
        val inDate =
            TextUtils.toPersianNumber(DateUtils.shortDate(DateUtils.getPersianDate(data.checkIn)))
        val outDate = DateUtils.completeDate(DateUtils.getPersianDate(data.checkOut))

        return "$inDate - $outDate"
    }
}
