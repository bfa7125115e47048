package com.fenmetor.hotel_module.units.hotel.booking.payment

import com.fenmetor.hotel_module.units.ViewModelProviderFactory
import com.fenmetor.hotel_module.units.hotel.booking.payment.items.RoomInvoiceRow

/**
 * The invoice sheet's rooms line, as the sheet asks for it through its view model factory: the
 * booked rooms' count and the booking's price.
 */
fun ViewModelProviderFactory.getRoomItemModel(roomCount: Int, price: Long): RoomInvoiceRow =
    RoomInvoiceRow(roomCount, price)
