/*
 * Runs DomesticDownloadTicketViewModel and DomesticCancellationViewModel, both built on one
 * FlightPurchasesDataProvider, against ApiServer holding invoice TR123456 under one phone.
 * typePhone sets the phone and its validity, and ok() checks them before asking the server for the
 * hashed tracking code. loadingHashCode goes true and then false around that request, and either
 * hashTokenResponse or exception receives the outcome. The cancellation view model takes the
 * hashed response and builds its page URL. Its WebView client decides which links it handles
 * itself.
 */
package com.fenmetor.flight_module.units.flight.home.purchases.domestic.detail.download

import android.os.Looper
import android.webkit.WebView
import apiserver.ApiServer
import com.fenmetor.flight_module.data.DomesticFlightDataRepositoryImp
import com.fenmetor.flight_module.data.InternationalFlightDataRepositoryImp
import com.fenmetor.flight_module.data.memory.FlightInMemoryData
import com.fenmetor.flight_module.data.model.domestic.response.HashedTrackingCodeResponse
import com.fenmetor.flight_module.di.modules.NetworkModule
import com.fenmetor.flight_module.units.flight.menu.purchases.FlightPurchasesDataProvider
import com.fenmetor.flight_module.units.flight.menu.purchases.domestic.cancel.open_pwa.DomesticCancellationViewModel
import com.fenmetor.utils.exception.client.PathNotFoundException
import com.fenmetor.utils.exception.FenmeTorException
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * A bought ticket downloaded, and its cancellation page opened: the ticket's hashed tracking code
 * fetched from the flight server for the phone number it was bought with.
 */
@RunWith(RobolectricTestRunner::class)
class DomesticDownloadTicketViewModelTest {

    private lateinit var server: ApiServer
    private lateinit var dataProvider: FlightPurchasesDataProvider
    private lateinit var viewModel: DomesticDownloadTicketViewModel
    private var hashed: HashedTrackingCodeResponse? = null
    private var error: FenmeTorException? = null
    /**
     * Records every loading value in order, so a single request shows up as [true, false].
     */
    private val loading = mutableListOf<Boolean>()

    @Before
    fun start() {
        server = ApiServer.start()
        server.flights.addInvoice("TR123456", "09121234567")
        val network = NetworkModule()
        val retrofit = network.providesRetrofit(network.providesOkHttpClient(network.providesHttpLoggingInterceptor()))
        val api = network.providesFlightApiInterface(retrofit)
        // The host token set here appears later as the token parameter of the cancellation URL;
        // teardown clears it again.
        FlightInMemoryData.hostToken = "u1"
        // Both repositories share one Retrofit instance pointed at the test server.
        dataProvider = FlightPurchasesDataProvider(DomesticFlightDataRepositoryImp(api), InternationalFlightDataRepositoryImp(network.providesInternationalFlightApiInterface(retrofit)))
        viewModel = DomesticDownloadTicketViewModel(dataProvider)
        // trackingCode is set directly, and ok() sends it with the phone.
        viewModel.trackingCode = "TR123456"
        // An empty observer keeps allIsValid active, so its value can be read in the assertions.
        viewModel.allIsValid.observeForever { }
        viewModel.hashTokenResponse.observeForever { hashed = it }
        viewModel.exception.observeForever { error = it }
        viewModel.loadingHashCode.observeForever { loading.add(it) }
    }

    @After
    fun stop() {
        server.stop()
        FlightInMemoryData.hostToken = null
    }

    private fun awaitIdle(done: () -> Boolean) {
        val until = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    /** The phone typed in the page's field, and the field's own check of it. */
    private fun typePhone(phone: String, valid: Boolean) {
        viewModel.phone.value = phone
        viewModel.phoneIsValid.value = valid
    }

    @Test
    fun theTicketIsDownloadedWithItsHashedTrackingCodeAndItsCancellationPageOpened() {
        // The phone is typed in Persian digits and still matches the invoice registered with Latin
        // digits, so the digits are converted before the request is sent.
        typePhone("۰۹۱۲۱۲۳۴۵۶۷", true)
        viewModel.ok()
        // Waits until loading has both started and stopped, so the request has finished either
        // way.
        awaitIdle { loading.lastOrNull() == false && loading.size > 1 }

        assertNull(error)
        val code = server.flights.hashedTrackingCode("TR123456")
        assertEquals(code, hashed!!.hashedTrackingCode)
        // Exactly one request was made, shown as one true followed by one false.
        assertEquals(listOf(true, false), loading)
        var download: Pair<String, String>? = null
        viewModel.download.observeForever { download = it }
        // Builds the download link from the hash, with the file name "ticket-" + hash + ".pdf".
        viewModel.makeDownloadLink(hashed!!.hashedTrackingCode)
        assertEquals(
            Pair("https://webview.travel-shop.example/flights/api/v3/invoices/$code/tickets/print/pdf", "ticket-$code.pdf"),
            download
        )

        // The cancellation page: the hashed code, the host's token and the ticket's token in its link.
        val cancellation = DomesticCancellationViewModel(dataProvider)
        cancellation.hashToken.value = hashed
        // This is called before makeCancellationUrl. The resulting URL carries the host token from
        // setup as token and the hashed response's token as authToken.
        cancellation.getTallanoToken()
        cancellation.makeCancellationUrl()
        assertEquals(
            "https://pwa.tripbooking.example/flights/tracking/$code?token=u1&authToken=${hashed!!.token}",
            cancellation.loadUrl.value
        )
    }

    @Test
    fun aPhoneOtherThanThePurchasesIsRefusedAndNothingIsDownloaded() {
        // The phone passes its format check but is not the invoice's phone, so the server answers
        // not found.
        typePhone("09350000000", true)
        viewModel.ok()
        awaitIdle { loading.size > 1 }

        assertTrue(error is PathNotFoundException)
        assertNull(hashed)
        // Loading still ends false after a failed request.
        assertEquals(false, loading.last())
    }

    @Test
    fun anInvalidOrEmptyPhoneAsksNothing() {
        // ok() is called first with no phone at all, and then again with a short phone flagged
        // invalid.
        viewModel.ok()
        typePhone("0912", false)
        viewModel.ok()
        shadowOf(Looper.getMainLooper()).idle()

        // Validation is triggered and fails, and loading never changes, so neither call reached
        // the server.
        assertEquals(true, viewModel.validationTrigger.value)
        assertFalse(viewModel.allIsValid.value!!)
        assertTrue(loading.isEmpty())
    }

    @Test
    fun theCancellationPageKeepsItsOwnLinksAndLetsOthersLoad() {
        val cancellation = DomesticCancellationViewModel(dataProvider)
        var closed: Boolean? = null
        var pdf: String? = null
        cancellation.closePWA.observeForever { closed = it }
        cancellation.downloadPdf.observeForever { pdf = it }
        // The client is already set when the view model is constructed, so !! holds.
        val client = cancellation.webViewClient.value!!
        val webView = WebView(RuntimeEnvironment.getApplication())

        // Returning true means the client handles the link itself: the back link closes the page
        // instead of loading.
        assertTrue(client.shouldOverrideUrlLoading(webView, "fenmetor://pwa/back"))
        assertEquals(true, closed)
        val ticket = "https://webview.travelapp.example/flights/api/v3/invoices/ab/tickets/print/pdf"
        // Ticket PDF links are passed to downloadPdf rather than loaded in the page.
        assertTrue(client.shouldOverrideUrlLoading(webView, ticket))
        assertEquals(ticket, pdf)
        // tel: links are handed on through intentUrl.
        assertTrue(client.shouldOverrideUrlLoading(webView, "tel:02100000000"))
        assertEquals("tel:02100000000", cancellation.intentUrl.value)
        // Returns false, so the cancellation page's own links load normally in the WebView.
        assertFalse(client.shouldOverrideUrlLoading(webView, "https://pwa.tripbooking.example/flights/tracking/ab"))
    }
}
