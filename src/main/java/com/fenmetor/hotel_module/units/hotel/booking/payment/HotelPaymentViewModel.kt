/*
 * Backs the hotel booking payment screen by loading a booking, managing a discount code, choosing
 * a bank gateway and producing a payment URL. setArgs or setShoppingId stores the shopping id and
 * calls loadBookInfo, which fills the hotel, booking, dates, counts, room and loyalty points, then
 * fetches group promotions. applyDiscount toggles a discount. discountWorker maps each change of
 * discountSet into another loadBookInfo call, so the booking is reloaded after a discount is
 * applied or removed. pay sends bookid, gid and the chosen gateway, and paymentURL is derived from
 * the response. bookid, gid and the hotel are set only by loadBookInfo, so discount, promotion and
 * payment calls rely on it having completed first.
 */
package com.fenmetor.hotel_module.units.hotel.booking.payment

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenmetor.hotel_module.R
import com.fenmetor.hotel_module.data.network.model.response.BookedRoom
import com.fenmetor.hotel_module.data.network.model.response.Gateway
import com.fenmetor.hotel_module.data.network.model.response.Hotel
import com.fenmetor.hotel_module.data.network.model.response.HotelBook
import com.fenmetor.hotel_module.data.network.model.response.PaymentInfoResponse
import com.fenmetor.hotel_module.units.hotel.booking.HotelBookingDataProvider
import com.fenmetor.hotel_module.units.hotel.booking.TallanoPromotionModel
import com.fenmetor.hotel_module.utils.Defaults
import com.fenmetor.hotel_module.utils.HotelConstants
import com.fenmetor.utils.DateUtils
import com.fenmetor.utils.exception.FenmeTorException
import com.fenmetor.utils.extentions.coroutine.io
import com.fenmetor.utils.livedata.SingleEventLiveData
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class HotelPaymentViewModel
@Inject
constructor(
    private val bookingDataProvider: HotelBookingDataProvider,
    private val paymentDataProvider: HotelPaymentDataProvider
) : ViewModel() {

    /**
     * Exceptions
     */
    private val _bankGateWayException = SingleEventLiveData<FenmeTorException>()
    // One-shot error from fetching gateways, kept apart from the payment error in exception.
    val bankGateWayException: LiveData<FenmeTorException>
        get() = _bankGateWayException

    private val _exception = SingleEventLiveData<FenmeTorException>()
    val exception: LiveData<FenmeTorException>
        get() = _exception

    private val _promotionsException = SingleEventLiveData<FenmeTorException>()
    val promotionsException: SingleEventLiveData<FenmeTorException>
        get() = _promotionsException


    /**
     * Hotel Book model
     */
    private val _hotel = MutableLiveData<Hotel>()
    val hotel: LiveData<Hotel>
        get() = _hotel

    // Starts from a default booking, so observers have a value before loadBookInfo returns.
    private val _hotelBook = MutableLiveData<HotelBook>(Defaults.defaultHotelBook)
    val hotelBook: LiveData<HotelBook>
        get() = _hotelBook

    private val _room = MutableLiveData<BookedRoom>(Defaults.defaultBookedRoom)

    private val _nightsCount = MutableLiveData<Int>(0)
    val nightsCount: LiveData<Int>
        get() = _nightsCount

    private val _roomCount = MutableLiveData<Int>(0)
    val roomCount: LiveData<Int>
        get() = _roomCount

    private val _selectedDate = MutableLiveData<String>("")
    val selectedDate: LiveData<String>
        get() = _selectedDate

    val room: LiveData<BookedRoom>
        get() = _room

    private val _discountResponseToast = SingleEventLiveData<Int>()
    val discountResponseToast: LiveData<Int>
        get() = _discountResponseToast

    private val _banksErrorMessage = SingleEventLiveData<Int>()
    val banksErrorMessage: LiveData<Int>
        get() = _banksErrorMessage

    private val _unearnedTallanoLoyaltyPoints = MutableLiveData<String>()
    val unearnedTallanoLoyaltyPoints: LiveData<String>
        get() = _unearnedTallanoLoyaltyPoints

    private val _discountMessage = MutableLiveData<String>("")
    val discountMessage: LiveData<String>
        get() = _discountMessage

    private val _discountSet = MutableLiveData<Boolean>(false)
    val discountSet: LiveData<Boolean>
        get() = _discountSet

    // The transform runs only while this is observed, and it runs again on every discountSet
    // emission. Attaching an observer delivers the initial false, which reloads the booking once;
    // each apply or remove reloads it again.
    val discountWorker: LiveData<Unit> = discountSet.map {
        loadBookInfo()
    }

    // Stays at the last applied value, because removing a discount does not reset it.
    var discountValue = 0

    var discountCode = MutableLiveData<String>("")
    private var paymentInfo = MutableLiveData<PaymentInfoResponse>()

    // Emits null when the response has no shoppingData; otherwise the transaction uid replaces the
    // placeholder in the URL template.
    val paymentURL = paymentInfo.map {
        it.shoppingData?.let { shopping ->
            HotelConstants.PAYMENT_URL
                .replace("[TRANSACTION_ID]", shopping.transActionUid)
        }
    }
    private val _gateWays = MutableLiveData<List<Gateway>>()
    val gateWays: LiveData<List<Gateway>>
        get() = _gateWays

    private val _payInfoLoading = MutableLiveData<Boolean>()
    val payInfoLoading: LiveData<Boolean>
        get() = _payInfoLoading

    private val _openInvoiceDetail = SingleEventLiveData<Boolean>()
    val openInvoiceDetail: LiveData<Boolean>
        get() = _openInvoiceDetail

    val tallanoPromotion = TallanoPromotionModel()

    var selectedGateway: Gateway? = null
    // Both are empty until loadBookInfo sets them, and gid stays empty when the response has no
    // shop.
    private var gid = ""
    private var bookid = ""

    private var shoppingId = ""

    fun applyDiscount() {
        viewModelScope.launch {
            // A set discount makes this call a removal and an unset one makes it an application.
            // The code text is read from discountCode in both cases.
            if (discountSet.value!!) {
                val response = withContext(io) {
                    paymentDataProvider.deleteDiscount(discountCode.value!!, bookid)
                }
                // The flag turns false only when the removal succeeds; a failed removal leaves the
                // discount marked as set.
                _discountSet.value = !response.successful
                _discountMessage.value = response.message

            } else {
                val response = withContext(io) {
                    paymentDataProvider.applyDiscount(discountCode.value!!, bookid)
                }
                // The value and message are updated only on success. A failure changes only the
                // toast, so an earlier message stays shown.
                _discountSet.value = response.successful
                if (response.successful) {
                    discountValue = response.value
                    _discountMessage.value = response.message
                    _discountResponseToast.value = R.string.hotel_discount_successful
                } else {
                    _discountResponseToast.value = R.string.hotel_discount_unsuccessful
                }
            }
        }
    }

    fun openInvoiceDetail() {
        _openInvoiceDetail.value = true
    }

    fun getGateways() {
        viewModelScope.launch {
            try {
                val response = withContext(io) {
                    paymentDataProvider.getGateways()
                }
                _gateWays.value = response
                // An empty list is still published, so the screen can show an empty gateway list
                // beside the error text.
                if (response.isEmpty()) {
                    _banksErrorMessage.value = R.string.hotel_bank_gateway_error
                }
            } catch (ex: FenmeTorException) {
                _bankGateWayException.value = ex
            }
        }
    }

    fun getTallanoGroupPromotions() {
        viewModelScope.launch {
            try {
                val response = withContext(io) {
                    // Needs _hotel to already hold a value, which loadBookInfo sets before calling
                    // this.
                    bookingDataProvider.getTallanoGroupPromotions(_hotel.value!!.id.toString())
                }
                tallanoPromotion.tallanoGroupPromotions.set(response)

                tallanoPromotion.tallanoGroupPromotions.let {
                    // An empty hotelName or a null result leaves groupPromotionVisibility as it
                    // was. A promotion for a different hotel hides the price.
                    if (it.get() != null && it.get()!!.hotelName.isNotEmpty()) {
                        if (it.get()!!.hotelId == _hotel.value!!.id) {
                            tallanoPromotion.groupPromotionVisibility.set(true)
                            tallanoPromotion.groupPromotionPrice.set(it.get()!!.tallanoDeal.toString())
                        } else {
                            tallanoPromotion.groupPromotionVisibility.set(false)
                        }
                    }
                }
            } catch (ex: FenmeTorException) {
                _promotionsException.value = ex
            }
        }
    }

    private fun loadBookInfo() {
        viewModelScope.launch {
            val response = withContext(io) {
                bookingDataProvider.getHotelBookInfo(shoppingId)
            }
            // A null response or missing hotelBookData leaves every field unchanged.
            if (response != null) {
                response.hotelBookData?.let {
                    _hotel.value = it.hotelBook.hotel
                    _hotelBook.value = it.hotelBook

                    bookid = it.hotelBook.id.toString()
                    gid = it.shop?.gid ?: ""
                    val fromDate = DateUtils.getPersianDate(it.hotelBook.dateFrom)
                    val toDate = DateUtils.getPersianDate(it.hotelBook.dateTo)
                    // Both dates are converted to Persian form, then shortened and joined into one
                    // range label.
                    _selectedDate.value = "${DateUtils.shortDate(fromDate)} تا ${DateUtils.shortDate(toDate)}"

                    _nightsCount.value = it.hotelBook.dateCount
                    _roomCount.value = it.hotelBook.bookingDetails?.size ?: 0
                    // With no booking details the count is 0, and _room keeps its default room.
                    if (roomCount.value!! > 0) {
                        _room.value = it.hotelBook.bookingDetails?.get(0)?.room
                    }
                    _unearnedTallanoLoyaltyPoints.value =
                        it.unearnedTallanoLoyaltyPoints.toString()
                    // Chained here because it reads the _hotel value set just above.
                    getTallanoGroupPromotions()
                }
            }
        }
    }

    fun pay() {
        // Without a chosen gateway only an error message is emitted, and no request starts.
        if (selectedGateway == null) {
            _banksErrorMessage.value = R.string.hotel_no_bank_selected_error
            return
        }

        viewModelScope.launch {
            _payInfoLoading.value = true
            try {
                val response = withContext(io) {
                    paymentDataProvider.getGatewayInfo(
                        bookid,
                        gid,
                        selectedGateway!!.en_name
                    )
                }
                paymentInfo.value = response
            } catch (exception: FenmeTorException) {
                _exception.value = exception
            } finally {
                // Runs on success and on FenmeTorException alike, so the loading flag is cleared
                // in both cases.
                _payInfoLoading.value = false
            }

        }
    }

    fun setArgs(bundle: Bundle) {
        val safeArgs = HotelBookingPaymentFragmentArgs.fromBundle(bundle)
        // Goes through setShoppingId so that an empty id is ignored in the same way.
        setShoppingId(safeArgs.shoppingId)
    }

    fun setShoppingId(shoppingId: String) {
        // An empty id changes nothing, so the previous shoppingId and loaded data stay in place.
        if (shoppingId.isNotEmpty()) {
            this.shoppingId = shoppingId
            loadBookInfo()
        }
    }
}
