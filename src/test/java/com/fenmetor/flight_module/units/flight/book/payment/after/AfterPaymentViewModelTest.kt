/*
 * Runs AfterPaymentViewModel against ApiServer, where setup registers a single invoice, TR500,
 * under one phone number. Each test first sets that invoice's state on the server, then
 * returnFromPayment fills in the view model's return-link fields and calls getInvoiceDetail.
 * awaitIdle drains the main looper until status leaves 0, which these tests treat as not yet
 * decided. Then mainAction is checked to emit the event that matches the outcome: a download, a
 * new search, or a call to support.
 */
package com.fenmetor.flight_module.units.flight.book.payment.after

import android.os.Looper
import apiserver.ApiServer
import com.fenmetor.flight_module.R
import com.fenmetor.flight_module.data.DomesticFlightDataRepositoryImp
import com.fenmetor.flight_module.di.modules.NetworkModule
import com.fenmetor.flight_module.units.flight.book.payment.after.AfterPaymentViewModel.Companion.PaymentResultFailed
import com.fenmetor.flight_module.units.flight.book.payment.after.AfterPaymentViewModel.Companion.PaymentResultIssueFailed
import com.fenmetor.flight_module.units.flight.book.payment.after.AfterPaymentViewModel.Companion.PaymentResultIssueFailedWithRefrence
import com.fenmetor.flight_module.units.flight.book.payment.after.AfterPaymentViewModel.Companion.PaymentResultSucceed
import com.fenmetor.utils.exception.FenmeTorException
import com.fenmetor.utils.exception.client.PathNotFoundException
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Back from a flight's payment: the invoice that the return link names is looked up on the flight
 * server, and the page shows the ticket issued (to download), not paid, or failed (to search again
 * or call support).
 */
@RunWith(RobolectricTestRunner::class)
class AfterPaymentViewModelTest {

    private lateinit var server: ApiServer
    private lateinit var viewModel: AfterPaymentViewModel
    /**
     * Holds the last exception the view model posted; it stays null until one arrives and is read
     * by the unknown-invoice test.
     */
    private var error: FenmeTorException? = null

    @Before
    fun start() {
        server = ApiServer.start()
        // The invoice is registered before the view model exists, so the first lookup can already
        // find it.
        server.flights.addInvoice("TR500", "09121234567")
        val network = NetworkModule()
        val api = network.providesFlightApiInterface(
            network.providesRetrofit(network.providesOkHttpClient(network.providesHttpLoggingInterceptor()))
        )
        viewModel = AfterPaymentViewModel(AfterPaymentDataProvider(DomesticFlightDataRepositoryImp(api)))
        // Empty observers keep these LiveData active, so any of them that derive from other values
        // are up to date when the assertions read them.
        viewModel.status.observeForever { }
        viewModel.actionText.observeForever { }
        viewModel.errorInfoText.observeForever { }
        viewModel.exception.observeForever { error = it }
    }

    @After
    fun stop() = server.stop()

    /** The payment's return link: paid or not, with the invoice's hashed tracking code. */
    private fun returnFromPayment(succeed: Boolean, hash: String = server.flights.hashedTrackingCode("TR500")) {
        // All three fields are set before getInvoiceDetail, which reads them. The default hash is
        // the one the server computes for TR500, so only an explicit hash such as "unknown" misses
        // the invoice.
        viewModel.paymentSuccess.value = succeed
        viewModel.trackingCodeHash.value = hash
        viewModel.transactionId.value = "T1"
        viewModel.getInvoiceDetail()
    }

    /**
     * Drains the main looper every 10 ms until done() holds or 10 seconds pass; it never fails by
     * itself.
     */
    private fun awaitIdle(done: () -> Boolean) {
        val until = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @Test
    fun anIssuedTicketIsOfferedForDownload() {
        // firstPurchase is true here, so the isFirstPurchase event carries true.
        server.flights.setInvoiceState("TR500", paid = true, status = "issue-succeeded", firstPurchase = true)
        returnFromPayment(true)
        awaitIdle { viewModel.status.value != 0 }

        assertEquals(PaymentResultSucceed, viewModel.status.value)
        assertEquals(true, viewModel.issueSuccess.value)
        // peekContent reads the event's content without marking it handled.
        assertEquals(true, viewModel.isFirstPurchase.value!!.peekContent())
        assertEquals(R.string.flight_download_ticket, viewModel.actionText.value)
        var download: Pair<String, String>? = null
        // The observer is attached only after the status has settled, and mainAction then emits
        // the download link and file name built from the invoice's hash.
        viewModel.download.observeForever { download = it }
        viewModel.mainAction()
        val hash = server.flights.hashedTrackingCode("TR500")
        // The file name is "ticket-" followed by the hash and ".pdf".
        assertEquals(Pair(AfterPaymentViewModel.ticketDownloadLink(hash), "ticket-$hash.pdf"), download)
    }

    @Test
    fun aPendingIssueIsAskedAgainUntilTheTicketIsIssued() {
        server.flights.setInvoiceState("TR500", paid = true, status = "issue-pending")
        returnFromPayment(true)
        // The test waits a fixed 300 ms. With the issue still pending, the status must stay 0 for
        // that whole time.
        val asked = System.currentTimeMillis() + 300
        awaitIdle { System.currentTimeMillis() > asked }
        assertEquals(0, viewModel.status.value)

        // The test makes no new request here, so only the view model asking the server again can
        // pick up this change and set the status to succeeded.
        server.flights.setInvoiceState("TR500", paid = true, status = "issue-succeeded")
        awaitIdle { viewModel.status.value != 0 }
        assertEquals(PaymentResultSucceed, viewModel.status.value)
    }

    @Test
    fun anUnpaidReturnAsksNothingAndOffersASearchAgain() {
        // With paymentSuccess false, a single drain of the looper decides the status, with no wait
        // for the server.
        returnFromPayment(false)
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(PaymentResultFailed, viewModel.status.value)
        assertEquals(R.string.flight_search_again, viewModel.actionText.value)
        var search: Boolean? = null
        viewModel.search.observeForever { search = it }
        viewModel.mainAction()
        assertEquals(true, search)
    }

    @Test
    fun aPaidTicketWhoseIssueFailedOffersASearchAgainAndNoDownload() {
        // The payment went through but the ticket was not issued, and there is no reference to
        // follow up.
        server.flights.setInvoiceState("TR500", paid = true, status = "issue-failed")
        returnFromPayment(true)
        awaitIdle { viewModel.status.value != 0 }

        assertEquals(PaymentResultIssueFailed, viewModel.status.value)
        assertEquals(R.string.flight_search_again, viewModel.actionText.value)
        var search: Boolean? = null
        var download: Pair<String, String>? = null
        viewModel.search.observeForever { search = it }
        viewModel.download.observeForever { download = it }
        viewModel.mainAction()
        assertEquals(true, search)
        // mainAction emitted only the search event, so a failed issue never offers a download.
        assertNull(download)
    }

    @Test
    fun aTicketThatFailedWithAReferenceSendsTheUserToSupport() {
        server.flights.setInvoiceState("TR500", paid = true, status = "issue-failed-with-reference")
        returnFromPayment(true)
        awaitIdle { viewModel.status.value != 0 }

        assertEquals(PaymentResultIssueFailedWithRefrence, viewModel.status.value)
        assertEquals(R.string.flight_ticket_issue_problem_reference_action_text, viewModel.errorInfoText.value)
        var support: Boolean? = null
        viewModel.callSupport.observeForever { support = it }
        // The hash is cleared before mainAction, and the support event is still emitted, so this
        // action does not read the hash.
        viewModel.trackingCodeHash.value = null
        viewModel.mainAction()
        assertEquals(true, support)
    }

    @Test
    fun anInvoiceTheServerDoesNotKnowIsReportedAndTheStatusStaysPending() {
        // The server finds no invoice for this hash and answers not found. This reaches the
        // observer as a PathNotFoundException, while status stays 0 and no invoice is set.
        returnFromPayment(true, hash = "unknown")
        awaitIdle { error != null }

        assertTrue(error is PathNotFoundException)
        assertEquals(0, viewModel.status.value)
        assertNull(viewModel.invoice.value)
    }
}
