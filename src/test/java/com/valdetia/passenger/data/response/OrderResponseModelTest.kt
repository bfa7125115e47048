/*
 * Unit tests of OrderResponseModel's helpers on one fixture order: shallowCopy and the equality it
 * must keep, containsPricingChange, getCurrentTerminal and getDropOffCount. Each test builds a
 * fresh order(), so changes one test makes to fields or terminals never reach another.
 */
package com.valdetia.passenger.data.response

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.valdetia.passenger.KoinBootstrap
import com.valdetia.passenger.data.request.Merchandise
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class OrderResponseModelTest {

    @Before
    fun startModuleKoin() {
        KoinBootstrap.initKoin(ApplicationProvider.getApplicationContext<Application>())
    }

    /**
     * A cash order with a picked-up pickup and two pending drop-offs, so its current terminal is
     * the first drop-off and its drop-off count is 2.
     */
    private fun order() = OrderResponseModel(
        id = "o-1", deliveryFare = 250_000L, paymentType = PaymentType.CASH, waitingTime = 5,
        terminals = mutableListOf(
            TerminalsItem(id = 1, type = "PICKUP", status = TerminalStatus.PICKED_UP),
            TerminalsItem(id = 2, type = "DROPOFF", status = TerminalStatus.PENDING),
            TerminalsItem(id = 3, type = "DROPOFF", status = TerminalStatus.PENDING)
        )
    )

    @Test
    fun aCopyEqualsItsOrderAndOnlyPricingFieldsCountAsAPricingChange() {
        val order = order()
        val copy = order.shallowCopy()
        // The copy is a separate object, yet it is equal to the order and has the same hash code.
        assertNotSame(order, copy)
        assertEquals(order, copy)
        assertEquals(order.hashCode(), copy.hashCode())

        // the driver's position changes the order but not its price
        copy.driverLatitude = 35.7
        assertFalse(order == copy)
        assertFalse(order.containsPricingChange(copy))

        // waitingTime, unlike the driver's position, counts as a pricing change.
        copy.waitingTime = 10
        assertTrue(order.containsPricingChange(copy))
    }

    @Test
    fun aCopyKeepsTheTrackingLinkTheDeepLinkAndWhetherItIsASingleOrder() {
        val order = order().apply {
            trackingUrl = "https://track.example/o-1"
            deepLink = "valdetia://order/o-1"
            isSingleOrder = true
        }
        val copy = order.shallowCopy()
        assertEquals("https://track.example/o-1", copy.trackingUrl)
        assertEquals("valdetia://order/o-1", copy.deepLink)
        assertTrue(copy.isSingleOrder)
    }

    @Test
    fun aCopyKeepsATerminalsMerchandiseEvenWithoutAStore() {
        val order = order()
        // The merchandise is set on terminal 2 after the order is built, with no store id, and
        // must still reach the copy intact.
        order.terminals[1].merchandise = Merchandise(storeId = null, cost = 125_000L, description = "Two books")
        assertEquals(Merchandise(null, 125_000L, "Two books"), order.shallowCopy().terminals[1].merchandise)
    }

    @Test
    fun theCurrentTerminalIsTheFirstPendingOneElseTheLast() {
        val order = order()
        // Terminal 1 is PICKED_UP and terminal 2 is PENDING, so the first pending one is returned
        // as the same instance, not a copy.
        assertSame(order.terminals[1], order.getCurrentTerminal())
        order.terminals.forEach { it.status = TerminalStatus.DELIVERED }
        // With every terminal DELIVERED none is pending, so the last, terminal 3, is returned; the
        // count of 2 comes from the two DROPOFF terminals.
        assertSame(order.terminals[2], order.getCurrentTerminal())
        assertEquals(2, order.getDropOffCount())
    }
}
