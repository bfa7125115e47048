/*
 * Checks that the deprecated observable fetchUnseenVouchersCount reports the server's vouchers for
 * a signed-in passenger. The call goes through VoucherPlatformApiContractImpl over a
 * VoucherPlatformDataManager built on the app's network modules.
 */
package app.resources15

import androidx.test.core.app.ApplicationProvider
import apiserver.ApiServer
import cab.tallano.passenger.BaseApplication
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import voucherdata.VoucherPlatformDataManager

@RunWith(RobolectricTestRunner::class)
class VoucherPlatformApiContractImplTest {

    private val server = ApiServer.start()
    private val app get() = ApplicationProvider.getApplicationContext<BaseApplication>()

    @After
    fun stopServer() = server.stop()

    @Test
    fun theObservableFetchGivesTheUnseenVoucherCount() {
        app.accountHelper().createAccount("Sara Ahmadi", "passenger-1", "refresh-1", "2099-01-01T00:00:00Z").getOrThrow()
        // Two vouchers are added, so the expected unseen count is 2.
        server.rides.addVoucher("SPRING", 5000)
        server.rides.addVoucher("OFF5", 5000)
        val api = VoucherPlatformApiContractImpl(VoucherPlatformDataManager(app.networkModules(), app.configDataManager()))

        // The suppression covers only the deprecated call; blockingFirst waits for its first
        // emission.
        @Suppress("DEPRECATION")
        assertEquals(2, api.fetchUnseenVouchersCount().blockingFirst().discountCount)
    }
}
