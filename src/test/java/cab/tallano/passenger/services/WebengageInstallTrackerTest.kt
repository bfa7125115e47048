package cab.tallano.passenger.services

import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import cab.tallano.passenger.BaseApplication
import com.webengage.sdk.android.WebEngage
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The store's install broadcast, as the manifest's receiver takes it: the install's referrer goes
 * to WebEngage once the application's report services stand.
 */
@RunWith(RobolectricTestRunner::class)
class WebengageInstallTrackerTest {

    @Test
    fun theInstallReferrerReachesWebEngage() {
        val app = ApplicationProvider.getApplicationContext<BaseApplication>()
        app.sendBroadcast(
            Intent("com.android.vending.INSTALL_REFERRER").setPackage(app.packageName)
                .putExtra("referrer", "utm_source=store&utm_campaign=winter"),
        )
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("utm_source=store&utm_campaign=winter", WebEngage.get().analytics().installReferrer)
    }
}
