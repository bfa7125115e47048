/*
 * Backs the flight payment screen: it books the chosen flights, confirms the booking, reports any
 * price or time changes, applies discount codes, loads bank gateways and starts payment, exposing
 * the results through LiveData. The steps run in a set order: sendTicketsInfo books and stores
 * bookInfo, confirmTickets uses its lockId to fill bookSolution, and checkBookChanges turns both
 * into change alerts. applyDiscount and pay then read bookSolution for the lock and invoice ids.
 * pay also needs selectedGateway, chosen from the list that getGateways loads at construction.
 * FenmeTorException failures from the data provider are caught in the launching methods and posted
 * to exception, and app bar scrolling is mapped into title size and position.
 */
package com.fenmetor.flight_module.units.flight.book.payment

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.fenmetor.flight_module.R
import com.fenmetor.flight_module.data.model.domestic.request.BookRequest
import com.fenmetor.flight_module.data.model.domestic.request.InitPayRequest
import com.fenmetor.flight_module.data.model.domestic.response.BookConfirmationResponse
import com.fenmetor.flight_module.data.model.domestic.response.BookResponse
import com.fenmetor.flight_module.data.model.domestic.response.FlightPricingDetail
import com.fenmetor.flight_module.data.model.domestic.response.Gateway
import com.fenmetor.flight_module.data.model.domestic.response.InitPayResponse
import com.fenmetor.flight_module.data.model.domestic.response.Passenger
import com.fenmetor.flight_module.units.flight.book.payment.timepricechange.BookChangesDialogEntity
import com.fenmetor.flight_module.units.flight.search.result.entity.SelectedFlights
import com.fenmetor.flight_module.utils.extention.coroutine.io
import com.fenmetor.flight_module.utils.extention.livedata.SingleEventLiveData
import com.fenmetor.utils.DateUtils
import com.fenmetor.utils.TextUtils
import com.fenmetor.utils.exception.FenmeTorException

import javax.inject.Inject

import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PaymentInfoViewModel @Inject constructor(val dataProvider: PaymentDataProvider) :
    ViewModel() {

    /**
     * Chosen by the screen from gateWays; pay refuses to start while it is null and sends its
     * enName as the gateway name.
     */
    var selectedGateway: Gateway? = null
    /**
     * These four flags are rewritten from bookInfo on each checkBookChanges run, and they decide
     * which change alert is built.
     */
    private var inboundTimeChanged: Boolean = false
    private var outboundTimeChanged: Boolean = false
    private var priceChanged: Boolean = false
    private var timeChanged: Boolean = false
    /**
     * Set only by checkBookChanges, so reading it earlier throws; callers check
     * isBookNewDataInitialized first.
     */
    lateinit var bookNewData: BookChangesDialogEntity

    //appbar state
    val appBarStateExpanded = MutableLiveData(true)
    /**
     * Follows the last state passed to appBarOffsetChange, but updates only when the bar reaches
     * fully expanded or fully collapsed.
     */
    val appbarEndState = MutableLiveData(true)


    //ToolBar Ui changes
    private val titleSizeMax = 22f
    /**
     * Title font sizes at full expansion and at full collapse; appBarOffsetChange interpolates
     * between them.
     */
    private val titleSizeMin = 12f

    val titleTextSize = MutableLiveData(titleSizeMax)
    val titleTextBias = MutableLiveData(0f)

    //Dependent to this value we show and hide Change Title
    private val _bookChanges = MutableLiveData<BookChangeEntity?>()
    val bookChanges: LiveData<BookChangeEntity?> = _bookChanges


    /**
     * True whenever a change alert exists, false when checkBookChanges found no change.
     */
    val changesTitleVisibility = _bookChanges.map {
        return@map it != null
    }


    //Lock ID
    val bookInfo = MutableLiveData<BookResponse?>()

    /**
     * Starts true so the screen shows progress until booking and confirmation finish or booking
     * fails.
     */
    val bookProgress = MutableLiveData(true)
    val bookSolution = MutableLiveData<BookConfirmationResponse?>()
    val exception = SingleEventLiveData<FenmeTorException?>()
    val bookSuccessEvent = SingleEventLiveData<Boolean?>()
    /**
     * Holds a string resource id, set to the old-price-and-time text only when both price and time
     * changed.
     */
    private val _priceTimeChangeText = MutableLiveData(R.string.flight_empty)
    val priceTimeChangeText: LiveData<Int> = _priceTimeChangeText

    //Discount
    val discountCode = MutableLiveData("")
    val discountMessage = MutableLiveData("")
    /**
     * discountSet acts as a toggle for applyDiscount: while it is true, the next call removes the
     * discount instead of requesting one.
     */
    val discountSet = MutableLiveData(false)
    val discountValue = MutableLiveData(0)
    val finalPriceAfterDiscount = MutableLiveData(0)

    //gateways
    val bankGateWayException = SingleEventLiveData<FenmeTorException?>()
    /**
     * Resource id of a gateway error, raised when no gateway loaded or when pay is called with
     * none selected.
     */
    val banksErrorMessage = SingleEventLiveData<Int?>()
    val gateWays = MutableLiveData<List<Gateway>>()


    //    Pay
    val payInfoLoading = MutableLiveData<Boolean>()
    val paymentURL = MutableLiveData<String?>()

    /**
     * Derives the title look from how far the app bar is open: offset = scroll + range, so with
     * scroll from -range to 0 the factor runs from 0 (collapsed) to 1 (expanded). Example: range
     * 300 and scroll -150 give factor 0.5, size 12 + 10 × 0.5 = 17 and bias 0.5 × 0.5 = 0.25;
     * scroll -300 gives size 12, bias 0.5 and a collapsed state.
     */
    val appBarOffsetChange: ((Boolean, Int, Int) -> Unit) = init@{ state, scroll, range ->

        val _titleSizeMax = titleSizeMax
        val _titleSizeMin = titleSizeMin

        val curr_state = state
        val curr_scroll = scroll

        val curr_range = range
        val curr_offset = curr_scroll.plus(curr_range)


        val scrollFactor = (curr_offset / curr_range.toFloat())
        val scaleRange = _titleSizeMax - _titleSizeMin

        appBarStateExpanded.value = scrollFactor > 0

        if (appbarEndState.value != curr_state) {
            // Scroll 0 means fully expanded and offset 0 means fully collapsed, so the end state
            // only flips at those two ends.
            if (scroll == 0 || curr_offset == 0) {
                appbarEndState.value = curr_state
            }
        }
        titleTextSize.value = _titleSizeMin + scaleRange * scrollFactor
        titleTextBias.value = 0.5f * (1 - scrollFactor)
    }

    /**
     * Gateways load as soon as the model is built, so the list is ready before the user reaches
     * payment.
     */
    init {
        getGateways()
    }

    /**
     * Runs after confirmTickets stores bookSolution: it reads change flags from bookInfo and the
     * new total from bookSolution, builds one alert for the combination found and records the
     * details for the change dialog. Does nothing while bookInfo is null.
     */
    private fun checkBookChanges() {

        bookInfo.value?.let {


            priceChanged = it.outBoundPriceChanged || it.inBoundPriceChanged == true
            timeChanged = it.inboundTimeChanged == true || it.outboundTimeChanged == true
            inboundTimeChanged = it.inboundTimeChanged == true
            outboundTimeChanged = it.outboundTimeChanged == true


            //Show Changes
            val newOutboundTime = it.newOutboundTime?.let { it1 -> DateUtils.shortDateTime(it1) } ?: ""

            val newInboundTime = it.newInboundTime?.let { it1 -> DateUtils.shortDateTime(it1) } ?: ""

            // The new price is the confirmed total converted from rial to toman, and it is blank
            // when none is available.
            val newFlightPrice = TextUtils.rialToToman(bookSolution.value?.totalAmount) ?: ""

            // The seven branches cover every mix of price, outbound and inbound change; with no
            // change the result is null, which hides the alert. Example: a changed price and
            // inbound time with an unchanged outbound time give IN_TIME_PRICE_CHANGE with the new
            // inbound time and price.
            val data = when {

                //All Changes
                priceChanged && outboundTimeChanged && inboundTimeChanged -> {

                    BookChangeEntity(
                        alertTextResourceId = R.string.flight_charter_out_in_time_price_change_formatted,
                        type = BookChangeType.ALL_CHANGE,
                        newOutTime = newOutboundTime,
                        newInTime = newInboundTime,
                        newPrice = newFlightPrice
                    )

                }
                //PriceChange and Out
                priceChanged && outboundTimeChanged && !inboundTimeChanged -> {
                    BookChangeEntity(
                        alertTextResourceId = R.string.flight_charter_out_time_price_change_formatted,
                        type = BookChangeType.OUT_TIME_PRICE_CHANGE,
                        newOutTime = newOutboundTime,
                        newPrice = newFlightPrice
                    )
                }

                //PriceChange and In
                priceChanged && !outboundTimeChanged && inboundTimeChanged -> {
                    BookChangeEntity(
                        alertTextResourceId = R.string.flight_charter_in_time_price_change_formatted,
                        type = BookChangeType.IN_TIME_PRICE_CHANGE,
                        newInTime = newInboundTime,
                        newPrice = newFlightPrice
                    )
                }

                //PriceChange
                priceChanged && !outboundTimeChanged && !inboundTimeChanged -> {
                    BookChangeEntity(
                        alertTextResourceId = R.string.flight_charter_price_change_formatted,
                        type = BookChangeType.PRICE_CHANGE,
                        newPrice = newFlightPrice
                    )
                }

                //TimeChange (Out and In)
                !priceChanged && outboundTimeChanged && inboundTimeChanged -> {
                    BookChangeEntity(
                        alertTextResourceId = R.string.flight_charter_out_in_time_change_formatted,
                        type = BookChangeType.OUT_IN_TIME_CHANGE,
                        newOutTime = newOutboundTime,
                        newInTime = newInboundTime
                    )
                }

                //TimeChange (In)
                !priceChanged && !outboundTimeChanged && inboundTimeChanged -> {
                    BookChangeEntity(
                        alertTextResourceId = R.string.flight_charter_in_time_change_formatted,
                        type = BookChangeType.IN_TIME_CHANGE,
                        newInTime = newInboundTime
                    )
                }

                //TimeChange(out)

                !priceChanged && outboundTimeChanged && !inboundTimeChanged -> {
                    BookChangeEntity(
                        alertTextResourceId = R.string.flight_charter_out_time_change_formatted,
                        type = BookChangeType.OUT_TIME_CHANGE,
                        newOutTime = newOutboundTime
                    )
                }
                else -> null


            }
            _bookChanges.value = data

            _priceTimeChangeText.value = if (priceChanged && timeChanged) {
                R.string.flight_old_price_time_details
            } else {
                R.string.flight_empty
            }



            // Passenger counts default to 0 when no confirmation has been stored.
            bookNewData = BookChangesDialogEntity(
                bookSolution.value?.adultCount ?: 0,
                bookSolution.value?.childCount ?: 0,
                bookSolution.value?.infantCount ?: 0,
                _priceTimeChangeText.value ?: R.string.flight_empty,
                timeChanged,
                priceChanged
            )


        }
    }

    /**
     * Returns every discount field to its starting value, so pay sends no discount code
     * afterwards.
     */
    private fun clearDiscount() {
        discountCode.value = ""
        discountMessage.value = ""
        discountSet.value = false
        discountValue.value = 0
        finalPriceAfterDiscount.value = 0
    }

    /**
     * Confirms the lock held in bookInfo and then runs checkBookChanges, so change alerts depend
     * on this call succeeding. Progress stops whether confirmation succeeds, fails or bookInfo is
     * null.
     */
    private fun confirmTickets() {
        viewModelScope.launch {
            bookInfo.value?.let {

                try {
                    bookSolution.value = dataProvider.confirmBook(it.lockId)
                    checkBookChanges()


                } catch (exception: FenmeTorException) {
                    this@PaymentInfoViewModel.exception.postValue(exception)
                }

            }
            bookProgress.value = false

        }

    }


    /**
     * Toggles the discount: a set discount is cleared; otherwise the code is checked against the
     * confirmed booking's lockId on the io dispatcher.
     */
    fun applyDiscount() {
        viewModelScope.launch {


            // Also true when discountSet holds null, in which case the call likewise just clears.
            if (discountSet.value != false) {
                clearDiscount()
                return@launch
            }


            val request = withContext(io) {
                try {
                    dataProvider.calculateDiscount(
                        bookSolution.value?.lockId ?: "",
                        discountCode.value ?: ""
                    )
                } catch (exception: FenmeTorException) {
                    this@PaymentInfoViewModel.exception.postValue(exception)
                    null
                }
            }


            // A failed request leaves null here, and the elvis then clears the discount.
            request?.let {
                when (it.statusCode) {
                    "DISCOUNT_CODE_OK" -> {
                        discountMessage.value = it.statusMessage
                        // Example: price 1000 and newPrice 850 store a discount of 150 and a final
                        // price of 850.
                        discountValue.value = it.price - it.newPrice
                        finalPriceAfterDiscount.value = it.newPrice
                        discountSet.value = true
                    }
                    else -> {
                        // An empty server message is replaced with a fixed fallback text.
                        discountMessage.value = if (it.statusMessage.isEmpty()) {
                            "\u06a9\u062f \u0648\u0627\u0631\u062f\u0634\u062f\u0647 \u0627\u0634\u062a\u0628\u0627\u0647 \u0627\u0633\u062a."
                        } else {
                            it.statusMessage
                        }
                        discountValue.value = 0
                        finalPriceAfterDiscount.value = 0
                        discountSet.value = false
                    }
                }

            }
                ?: clearDiscount()

        }

    }


    /**
     * Sums the fare for each passenger by type code: two ADL and one INF give 2 × adult + infant.
     * Unknown codes add 0, and null details or no passengers give 0.
     */
    fun calculateFlightPrice(details: FlightPricingDetail?, passengers: HashSet<Passenger>): Int =
        details?.let { pricing ->
            passengers.map { it.passengerType }.map {
                when (it) {
                    "ADL" -> pricing.adult
                    "CHD" -> pricing.child
                    "INF" -> pricing.infant
                    else -> 0
                }
            }.sum()

        } ?: 0


    /**
     * A failure is posted and turned into an empty list, so both a failed call and an empty reply
     * raise the gateway error.
     */
    fun getGateways() {
        viewModelScope.launch {
            val list = withContext(io) {

                try {
                    dataProvider.getGateways()

                } catch (exception: FenmeTorException) {
                    this@PaymentInfoViewModel.exception.postValue(exception)
                    listOf()

                }

            }
            gateWays.value = list
            if (list.isEmpty()) banksErrorMessage.value = R.string.flight_bank_gateway_error
        }

    }


    /**
     * Builds the payment request from the confirmed invoiceId and the selected gateway's enName;
     * the discount code goes along only when it is non-empty and discountSet is true.
     */
    suspend fun initDataProviderPay(): InitPayResponse {

        val invoiceId = (bookSolution.value?.invoiceId).toString()
        val gatewayName = selectedGateway?.enName ?: ""
        val discount =
            if (discountCode.value.isNullOrEmpty() || discountSet.value != true) null else discountCode.value

        return dataProvider.initPay(InitPayRequest(invoiceId, gatewayName, discount))


    }


    /**
     * Starts payment only when a gateway is chosen. On success paymentURL receives the gateway
     * redirect address for the screen to open; on failure it stays unchanged while the error is
     * posted. The loading flag brackets the request either way.
     */
    fun pay() {
        if (selectedGateway == null) {
            banksErrorMessage.value = R.string.flight_no_bank_selected_error
            return
        }
        viewModelScope.launch {
            payInfoLoading.value = true

            val request = withContext(io) {

                try {
                    // A gateway without an enName skips the request and leaves the result null.
                    selectedGateway?.enName?.let {
                        initDataProviderPay()
                    }
                } catch (exception: FenmeTorException) {
                    this@PaymentInfoViewModel.exception.postValue(exception)
                    null
                }
            }
            request?.let {
                paymentURL.value = it.gatewayRedirectUrl
            }
            payInfoLoading.value = false

        }
    }




    /**
     * Books the chosen flights once: after bookInfo holds a response, further calls do nothing. On
     * success it stores the response, signals bookSuccessEvent and chains to confirmTickets; on
     * failure it posts the error and stops progress.
     */
    fun sendTicketsInfo(
        selectedFlights: SelectedFlights,
        selectedPassengers: HashSet<Passenger>?,
        email: String,
        phone: String
    ) {


        bookInfo.value ?: viewModelScope.launch {

            bookProgress.value = true

            // With a pinned solution the outbound offset is lowered by one, so 5 becomes 4; a null
            // offset stays null.
            val outboundOffset = if (selectedFlights.hadPinSolution == true) {
                selectedFlights.outboundOffset?.minus(1)
            } else {
                selectedFlights.outboundOffset
            }

            // A second flight makes a round-trip request with inbound ids and offset; otherwise a
            // one-way request is built. The first flight must be non-null in both cases.
            val bookRequest: BookRequest = selectedFlights.flights.second?.let {

                BookRequest(
                    outSearchId = selectedFlights.outboundSearchId.toString(),
                    outboundId = selectedFlights.flights.first!!.indexId,
                    inSearchId = selectedFlights.inboundSearchId.toString(),

                    inboundId = it.indexId,
                    email = email,
                    mobile = phone,
                    passengers = selectedPassengers?.toList() ?: listOf(),
                    offsetInClientPagination = outboundOffset,
                    offsetInClientPagination2 = selectedFlights.inboundOffset,
                    hadPinnedSolution = selectedFlights.hadPinSolution
                )
            }

                ?: BookRequest(
                    outSearchId = selectedFlights.outboundSearchId.toString(),
                    outboundId = selectedFlights.flights.first!!.indexId,
                    email = email,
                    mobile = phone,
                    passengers = selectedPassengers?.toList() ?: listOf(),
                    hadPinnedSolution = selectedFlights.hadPinSolution,
                    offsetInClientPagination = outboundOffset
                )



            try {
                val response = withContext(io) { dataProvider.bookFlight(bookRequest) }
                bookInfo.value = response
                bookSuccessEvent.value = true
                confirmTickets()

            } catch (exception: FenmeTorException) {
                this@PaymentInfoViewModel.exception.postValue(exception)
                bookProgress.value = false

            }


        }


    }

    /**
     * Lets callers check before reading bookNewData, which exists only after checkBookChanges has
     * run.
     */
    fun isBookNewDataInitialized() = ::bookNewData.isInitialized
}
