/*
 * Drives the screen shown after a flight payment: it fetches the sale invoice, turns its paid flag
 * and issue status into a numeric status, and maps that status to button text and one-shot
 * actions. Callers must set paymentSuccess and the tracking and transaction values before
 * getInvoiceDetail, since the fetch reads them. While the invoice reports a pending issue, each
 * result triggers another fetch until the init counter reaches 60. mainAction then reads status to
 * emit a download, a new search or a support call.
 */
package com.fenmetor.flight_module.units.flight.book.payment.after

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenmetor.flight_module.R
import com.fenmetor.flight_module.data.model.domestic.response.PurchaseItem
import com.fenmetor.flight_module.utils.extention.livedata.SingleEventLiveData
import com.fenmetor.utils.exception.FenmeTorException
import com.fenmetor.utils.livedata.eventlivedata.Event
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class AfterPaymentViewModel @Inject constructor(
    val dataProvider: AfterPaymentDataProvider
) : ViewModel() {
    /**
     * Seconds since creation, raised once per second by the init loop and stopping at 60; the
     * status mapping reads it to stop waiting on a pending issue.
     */
    var viewModelTimer = 0
    val transactionId = MutableLiveData<String>()
    val trackingCodeHash = MutableLiveData<String>()
    val trackingCode = MutableLiveData<String>()
    val isFirstPurchase = MutableLiveData<Event<Boolean>>()
    val referenceId = MutableLiveData<String>()
    val paymentSuccess = MutableLiveData(false)
    val issueSuccess = MutableLiveData(false)
    val download = SingleEventLiveData<Pair<String,String>>()
    val search = SingleEventLiveData<Boolean>()
    val exception = SingleEventLiveData<FenmeTorException>()
    val callSupport = SingleEventLiveData<Boolean>()
    val invoice = MutableLiveData<PurchaseItem>()
    /**
     * Recomputed on each invoice update: -1 success, 1 not paid (the same number as
     * PaymentResultFailed), 2 and 3 issue failures, 0 for pending or any unknown status string.
     */
    val status = MediatorLiveData<Int>().apply {
        value = 0 // pending
        addSource(invoice) {
            value =  when {
                it == null -> 0 // pending
                !it.paid -> 1 // not paid
                else -> when (it.status) {
                    "issue-failed" -> PaymentResultIssueFailed
                    "issue-succeeded" -> {
                        // Only this path sets issueSuccess and isFirstPurchase, so both stay unset
                        // for every other outcome.
                        issueSuccess.value = true
                        isFirstPurchase.value = Event(it.isFirstPurchase == true)
                        PaymentResultSucceed
                    }
                    "issue-failed-with-reference" -> PaymentResultIssueFailedWithRefrence
                    "issue-pending" -> {
                        // Example: a pending invoice read at second 45 yields 0 and starts another
                        // fetch; once the counter reaches 60, the same invoice yields 2.
                        if (viewModelTimer >= 60) PaymentResultIssueFailedWithRefrence
                        else {
                            getInvoiceDetail()
                            0
                        }
                    }
                    else -> 0
                }
            }
        }
    }
    val issueSuccessEvent = issueSuccess.map {
        it
    }
    /**
     * Not paid (1) shares PaymentResultFailed's number, so it shows the search-again text, as do
     * pending and other values.
     */
    val actionText = status.map {
        when (it) {
            PaymentResultSucceed -> R.string.flight_download_ticket
            PaymentResultFailed , PaymentResultIssueFailed -> R.string.flight_search_again
            PaymentResultIssueFailedWithRefrence -> R.string.flight_ticket_issue_problem_reference_action_text
            else -> R.string.flight_search_again
        }
    }
    val errorInfoText = status.map{
        when(it){
            PaymentResultIssueFailedWithRefrence -> R.string.flight_ticket_issue_problem_reference_action_text
            else -> null
        }
    }

    fun getInvoiceDetail() {
        // Without a successful payment, no request is made and status is set straight to 1.
        if (paymentSuccess.value == true) {
            viewModelScope.launch {
                try {
                    when (val response = dataProvider.getSellInvoiceDetails(trackingCodeHash.value, trackingCode.value, transactionId.value)) {
                        is Either.Left -> {
                            // Left values that are not FenmeTorException, and thrown exceptions,
                            // are dropped, so status keeps its last value.
                            if (response.value is FenmeTorException)
                                exception.value = response.value
                        }
                        is Either.Right -> {
                            // Setting invoice reruns the status source above, which is where a
                            // pending result loops back into this method.
                            invoice.value = response.value
                        }
                    }
                }catch (e: Exception){}
            }
        } else status.value = 1
    }

    init {
        viewModelScope.launch {
            while (viewModelTimer < 60){
                delay(1000)
                viewModelTimer += 1
            }
        }
    }

    fun mainAction(){
        // paymentSuccess starts false, so !! fails only if it was set to null. The download needs
        // the hash and a succeeded status. Otherwise only failed statuses act; pending does nothing.
        if (paymentSuccess.value!! && status.value == PaymentResultSucceed && trackingCodeHash.value != null) {
            // The link and the file name both come from the tracking hash; for example, hash abc
            // gives ticket-abc.pdf.
            val link = ticketDownloadLink(trackingCodeHash.value!!)
            val name= "ticket-${trackingCodeHash.value!!}.pdf"
            download.value = Pair(link,name)
        } else {
            // Statuses 0 and -1 fall through both branches here, so the action does nothing.
            when (status.value!!) {
                PaymentResultFailed, PaymentResultIssueFailed -> search.value = true
                PaymentResultIssueFailedWithRefrence -> callSupport.value = true
            }
        }
    }

    companion object {
        const val PaymentResultSucceed = -1
        const val PaymentResultFailed = 1
        const val PaymentResultIssueFailedWithRefrence = 2
        const val PaymentResultIssueFailed = 3
        fun ticketDownloadLink(trackingHashCode: String) = "https://webview.travelapp.example/flights/api/v3/invoices/$trackingHashCode/tickets/print/pdf"

    }
}
