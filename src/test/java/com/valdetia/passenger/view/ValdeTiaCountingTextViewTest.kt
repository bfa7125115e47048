/*
 * Checks the price view's counting text. A loading then a successful pricing of 52000 ends on the
 * grouped "52,000" once the main looper is advanced 1.5 seconds. A pricing error afterwards shows
 * "----".
 */
package com.valdetia.passenger.view

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.valdetia.passenger.data.model.ErrorObject
import com.valdetia.passenger.data.model.Resource
import com.valdetia.passenger.data.response.PricingResponse
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ValdeTiaCountingTextViewTest {

    @Test
    fun thePriceCountsToTheFareAndAFailedPricingShowsDashes() {
        val price = ValdeTiaCountingTextView(ApplicationProvider.getApplicationContext())
        price.getPricingResponseObserver().invoke(Resource.loading())
        price.getPricingResponseObserver().invoke(Resource.success(PricingResponse(52000)))
        // The paused main looper is advanced by 1500 ms so the count runs to its end before the
        // text is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500))
        assertEquals("52,000", price.text.toString())

        price.getPricingResponseObserver().invoke(Resource.error(ErrorObject("No price", 500)))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500))
        assertEquals("----", price.text.toString())
    }
}
