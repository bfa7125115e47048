package com.valdetia.passenger.data.response

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.valdetia.passenger.KoinBootstrap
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
        assertNotSame(order, copy)
        assertEquals(order, copy)
        assertEquals(order.hashCode(), copy.hashCode())

        // the driver's position changes the order but not its price
        copy.driverLatitude = 35.7
        assertFalse(order == copy)
        assertFalse(order.containsPricingChange(copy))

        copy.waitingTime = 10
        assertTrue(order.containsPricingChange(copy))
    }

    @Test
    fun theCurrentTerminalIsTheFirstPendingOneElseTheLast() {
        val order = order()
        assertSame(order.terminals[1], order.getCurrentTerminal())
        order.terminals.forEach { it.status = TerminalStatus.DELIVERED }
        assertSame(order.terminals[2], order.getCurrentTerminal())
        assertEquals(2, order.getDropOffCount())
    }
}
