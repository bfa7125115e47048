/*
 * Declares the callbacks an order row calls on its host. Most take the row's order, which may be
 * null, while the terminal callbacks take terminal items; the host decides what each does.
 */
package com.valdetia.passenger.listener

import com.valdetia.passenger.data.response.OrderResponseModel
import com.valdetia.passenger.data.response.TerminalsItem

/** What an order's row asks of the list that shows it. */
interface OrderActionListener {
    /**
     * Takes the drop-off terminals as an ArrayList rather than a read-only List.
     */
    fun showDropOfTerminals(dropOfTerminals: ArrayList<TerminalsItem>)
    fun showTerminalDetails(terminal: TerminalsItem)
    fun showOrderDetails(order: OrderResponseModel?)
    fun showOrderOptions(order: OrderResponseModel?)
    fun showChangePaymentType(order: OrderResponseModel?)
    fun cancelOrder(order: OrderResponseModel?)
    fun showOrderTracking(order: OrderResponseModel?)
    fun recreateOrder(orderModel: OrderResponseModel?)
    fun callDriver(orderModel: OrderResponseModel?)
    fun rateForOrder(orderModel: OrderResponseModel?)
    fun showTallanoClubPoints(orderModel: OrderResponseModel?)
}
