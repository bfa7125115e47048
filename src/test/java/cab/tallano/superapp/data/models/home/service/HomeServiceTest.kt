/*
 * Checks that a HomeService comes back whole after a Parcel round trip through a Bundle, both with
 * and without its optional PWA settings and tint colour. handedOver puts the service into a
 * Bundle, writes the Bundle to a Parcel, rewinds the Parcel and reads it back with HomeService's
 * class loader. Each test then compares the fields it reads back with the ones it gave. The tests
 * run under Robolectric because Parcel and Bundle need Android's runtime.
 */
package cab.tallano.superapp.data.models.home.service

import android.os.Bundle
import android.os.Parcel
import cab.tallano.superapp.data.models.PWA
import cab.tallano.superapp.data.models.home.ServiceActionType
import cab.tallano.superapp.data.models.home.ServiceType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HomeServiceTest {

    /** A service handed to the next screen in a Bundle, as the home does, comes back whole. */
    private fun handedOver(service: HomeService): HomeService {
        val parcel = Parcel.obtain()
        try {
            Bundle().apply { putParcelable("SERVICE_ITEM_KEY", service) }.writeToParcel(parcel, 0)
            // Rewinds to the start, so the read begins where the write began and not after the
            // written data.
            parcel.setDataPosition(0)
            // The class loader passed here is the one the Bundle uses to find HomeService and PWA
            // when it unparcels them.
            val bundle = parcel.readBundle(HomeService::class.java.classLoader)!!
            // The plain getParcelable(key) is deprecated from API 33 in favour of a typed
            // overload, hence the suppression.
            @Suppress("DEPRECATION")
            return bundle.getParcelable("SERVICE_ITEM_KEY")!!
        } finally {
            // The parcel goes back to the pool even when reading it fails.
            parcel.recycle()
        }
    }

    @Test
    fun aWebAppServiceKeepsHowItsPageOpens() {
        // The flags alternate between true and false, so a flag read into a neighbouring slot
        // shows up as a mismatch.
        val pwa = PWA().apply {
            needLocation = true
            needAppVersion = false
            topBarHidden = true
            tokenType = 2
            needLocale = true
            needOsVersion = false
        }
        // Every field is set, including a non-null PWA and the tint 0x336699.
        val service = HomeService(7L, "item-7", ServiceActionType.PWA, ServiceType.FLIGHT, "track", "icon.png",
            "Flights", "ref", pwa, true, 0x336699)

        val back = handedOver(service)

        assertEquals(7L, back.id)
        assertEquals("item-7", back.itemId)
        assertEquals(ServiceActionType.PWA, back.actionType)
        assertEquals(ServiceType.FLIGHT, back.type)
        assertEquals("Flights", back.title)
        assertEquals(true, back.isRegular)
        assertEquals(0x336699, back.tintColor)
        val backPwa = back.pwa!!
        assertEquals(true, backPwa.needLocation)
        assertEquals(false, backPwa.needAppVersion)
        assertEquals(true, backPwa.isTopBarHidden)
        assertEquals(2, backPwa.tokenType)
        assertEquals(true, backPwa.needLocale)
        assertEquals(false, backPwa.needOsVersion)
    }

    @Test
    fun aServiceWithoutWebAppOrTintReadsTheFieldsAfterThem() {
        // With both the PWA and the tint null, a null written or read in the wrong way would shift
        // the fields after them; the isRegular and title checks catch such a shift.
        val service = HomeService(3L, "item-3", ServiceActionType.CAB_ECO, ServiceType.CAB, "t", "i", "Cab", "r",
            null, true, null)

        val back = handedOver(service)

        assertNull(back.pwa)
        assertNull(back.tintColor)
        assertEquals(true, back.isRegular)
        assertEquals("Cab", back.title)
    }
}
