/*
 * Drives a hotel booking checkout: it loads booking info for a shopping id, turns it into display
 * strings, gathers guest and reserver input into one finalize request, posts it, then fetches the
 * booking state. setArgs must run first, because getHotelBookInfo, sendBook and the book-state
 * fetch all read shoppingId, and getHotelBookInfo also checks page. Loaded info flows through
 * hotelBookInfoLiveData into a chain of map transformations, and the hotelBook map also writes the
 * price, night, date and room-count fields. A finalize response, whether posted by sendBook or
 * built locally for the PAYMENT page, feeds bookState through switchMap.
 */
package com.fenmetor.hotel_module.units.hotel.booking

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenmetor.hotel_module.data.network.model.request.FinanizeBookRequest
import com.fenmetor.hotel_module.data.network.model.request.Guest
import com.fenmetor.hotel_module.data.network.model.response.BookedRoom
import com.fenmetor.hotel_module.data.network.model.response.FinalizeBookResponse
import com.fenmetor.hotel_module.data.network.model.response.FinalizeBookResponseData
import com.fenmetor.hotel_module.data.network.model.response.Hotel
import com.fenmetor.hotel_module.data.network.model.response.HotelBook
import com.fenmetor.hotel_module.data.network.model.response.HotelBookData
import com.fenmetor.hotel_module.data.network.model.response.HotelBookInfoResponse
import com.fenmetor.hotel_module.data.network.model.response.HotelBookStateResponse
import com.fenmetor.hotel_module.units.hotel.booking.roominfo.HotelBookingRoomInfoFragmentArgs
import com.fenmetor.utils.DateUtils
import com.fenmetor.utils.TextUtils
import com.fenmetor.utils.exception.FenmeTorException
import com.fenmetor.utils.extentions.coroutine.io
import com.fenmetor.utils.livedata.SingleEventLiveData
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class HotelBookingViewModel @Inject constructor(
    val bookingDataProvider: HotelBookingDataProvider
) : ViewModel() {

    private val _finalBookResponse = SingleEventLiveData<FinalizeBookResponse>()
    private val _finalPrice = MutableLiveData<String>("")
    private val _realPrice = MutableLiveData<String>("")
    private val _discountPrice = MutableLiveData<String>("")
    /**
     * Starts at 1 and is replaced by the number of booking details when hotelBook maps new data;
     * sendBook compares the request's room entries against this count.
     */
    private val _roomCount = MutableLiveData<Int>(1)
    private val _shoppingId = MutableLiveData<String>("")
    private val _bookInfoException = SingleEventLiveData<FenmeTorException>()
    private val _finalizeBookException = SingleEventLiveData<FenmeTorException>()
    private val _confirmLoading = MutableLiveData<Boolean>()
    private val _nightsCount = MutableLiveData<String>()
    private val _selectedDate = MutableLiveData<String>()
    private var hotelBookInfoLiveData = MutableLiveData<HotelBookInfoResponse>()
    /**
     * Kept as one instance so bookState's switchMap hands observers the same source on every
     * finalize response.
     */
    private var lastBookState = SingleEventLiveData<HotelBookStateResponse>()

    val finalBookResponse: LiveData<FinalizeBookResponse>
        get() = _finalBookResponse

    val finalPrice: LiveData<String>
        get() = _finalPrice

    val realPrice: LiveData<String>
        get() = _realPrice

    val discountPrice: LiveData<String>
        get() = _discountPrice

    val roomCount: LiveData<Int>
        get() = _roomCount

    val shoppingId: LiveData<String>
        get() = _shoppingId

    val bookInfoException: LiveData<FenmeTorException>
        get() = _bookInfoException

    val finalizeBookException: LiveData<FenmeTorException>
        get() = _finalizeBookException

    val confirmLoading: LiveData<Boolean>
        get() = _confirmLoading

    val nightsCount: LiveData<String>
        get() = _nightsCount

    val selectedDate: LiveData<String>
        get() = _selectedDate

    /**
     * Every new finalize response starts a fresh book-state fetch, but the same lastBookState
     * instance is always returned. A FenmeTorException from that fetch goes to finalizeBookException.
     */
    val bookState: SingleEventLiveData<HotelBookStateResponse> = SingleEventLiveData.switchMap(finalBookResponse) {
        viewModelScope.launch {
            try {
                lastBookState.value = withContext(io) {
                    // Only FenmeTorException is caught below; any other failure from the provider
                    // is not routed to finalizeBookException.
                    bookingDataProvider.getBookState(shoppingId.value!!)
                }
            } catch (e: FenmeTorException) {
                _finalizeBookException.value = e
            }
        }
        lastBookState
    }

    var room: LiveData<BookedRoom?> = hotelBookInfoLiveData.map {
        // Uses only the first booking detail's room, so per-room differences beyond the first are
        // not reflected here.
        it?.hotelBookData?.hotelBook?.bookingDetails?.get(0)?.room
    }

    /**
     * Total adults is the first room's adult count times roomCount, e.g. 2 adults with roomCount 3
     * gives 6; roomCount is read when room emits, so a later room-count change alone does not
     * re-emit.
     */
    var roomAdultsCount: LiveData<Int?> = room.map { it?.adults?.times(roomCount.value!!) }

    val hotelBookData: LiveData<HotelBookData?> = hotelBookInfoLiveData.map { it?.hotelBookData }

    /**
     * The field updates inside run only while something observes hotelBook or a LiveData mapped
     * from it (bookDataIsReady, hotel), since map transformations are evaluated only for active
     * observers.
     */
    val hotelBook: LiveData<HotelBook?> = hotelBookData.map {
        it?.hotelBook?.also { value ->
            _finalPrice.value = TextUtils.toPersianPrice(value.finalPrice.toString())
            _realPrice.value = TextUtils.toPersianPrice(value.price.toString())
            _nightsCount.value = TextUtils.toPersianNumber(value.dateCount)
            val fromDate = DateUtils.getPersianDate(value.dateFrom)
            val toDate = DateUtils.getPersianDate(value.dateTo)
            _selectedDate.value = DateUtils.shortDate(fromDate) + " تا " + DateUtils.shortDate(toDate)
            _roomCount.value = value.bookingDetails?.size
            // The discount string is written only for a positive discount, so otherwise it keeps
            // its previous value (initially empty).
            if (value.discount > 0)
                _discountPrice.value = TextUtils.toPersianPrice(value.discount.toString())
        }
    }

    /**
     * Turns true once loaded info contains a hotelBook, letting the UI wait until the price and
     * date fields above have been filled.
     */
    val bookDataIsReady: LiveData<Boolean> = hotelBook.map { it != null }

    val hotel: LiveData<Hotel?> = hotelBook.map { it?.hotel }

    /**
     * Built up piece by piece: gid comes from getHotelBookInfo, rooms from setGuestInfo, contact
     * fields from setReserver and the note from setSpecialRequest, before sendBook posts it.
     */
    var finalBookInfoRequest: FinanizeBookRequest = FinanizeBookRequest()

    val tallanoPromotion = TallanoPromotionModel()

    private var page: String = ""


    fun getTallanoGroupPromotions() {
        viewModelScope.launch {
            try {
            withContext(io) {
                // Reads hotel with !!, so hotel must already hold a value, which needs loaded book
                // info and an active observer on the hotel chain.
                bookingDataProvider.getTallanoGroupPromotions(hotel.value!!.id.toString())
            }
            } catch (e: FenmeTorException) {
            }
        }
    }


    fun getHotelBookInfo() {
        viewModelScope.launch {
            try {
                hotelBookInfoLiveData.value = withContext(io) {
                    bookingDataProvider.getHotelBookInfo(shoppingId.value!!)
                }
                // The gid is copied into the finalize request only when the loaded shop carries a
                // non-null one.
                hotelBookInfoLiveData.value?.hotelBookData?.shop?.gid.also {
                    it?.let {
                        finalBookInfoRequest.gid = it
                    }
                }
                // On the PAYMENT page the booking already exists, so a response marked fromCache
                // with code 200 is assembled from the loaded data; setting it triggers bookState
                // just as a posted finalize would.
                if (page == "PAYMENT"){
                    // Build the finalize response from the loaded book info instead of posting it
                    hotelBookInfoLiveData.value?.let { it.hotelBookData!! }?.let {
                        _finalBookResponse.value = FinalizeBookResponse(
                            responseCode = 200,
                            bookId = it.hotelBook.id,
                            fromCache = true,
                            cacheObject = FinalizeBookResponseData(
                                it.hotelBook.discount.toString(),
                                it.hotelBook.discountCode,
                                it.hotelBook.discountCodeValue.toString(),
                                it.hotelBook.finalPrice.toString(),
                                it.hotelBook.extraBedFee.toString(),
                                it.hotelBook.childFee.toString(),
                                it.hotelBook.price.toString(),
                                it.hotelBook.paymentFee.toString(),
                                it.hotelBook.shopId.toString(),
                                it.hotelBook.infantFee.toString(),
                                it.shop?.gid ?: "",
                                1,
                                it.userEarnedPoints,
                                it.canSpendPoints
                            )
                        )
                    }
                }
            } catch (e: FenmeTorException) {
                _bookInfoException.value = e
            }
        }
    }

    fun sendBook() {
        // The request must hold exactly one entry per room, e.g. roomCount 2 needs two
        // bookingDetails; if not, nothing is sent and no error is emitted.
        if (finalBookInfoRequest.bookingDetails.size == _roomCount.value) {
            if (
                finalBookInfoRequest.bookingDetails.all { room ->
                    room.guests.any {
                        // Each room passes when at least one of its guests has both a first and a
                        // last name; one room with no such guest blocks the whole send.
                        !it.firstName.isNullOrEmpty() && !it.lastName.isNullOrEmpty()
                    }
                }
            ) {
                viewModelScope.launch {
                    try {
                        // Loading is set before the network call and cleared on both success and
                        // FenmeTorException, so the UI spinner does not stay stuck.
                        _confirmLoading.value = true
                        _finalBookResponse.value = withContext(io) {
                            bookingDataProvider.postHotelBookFinalize(
                                shoppingId.value!!, finalBookInfoRequest
                            )
                        }
                        _confirmLoading.value = false
                    } catch (e: FenmeTorException) {
                        _confirmLoading.value = false
                        _finalizeBookException.value = e
                    }
                }
            }
        }

    }

    /**
     * Must be called before getHotelBookInfo and sendBook, which read shoppingId, and before
     * getHotelBookInfo checks page.
     */
    fun setArgs(bundle: Bundle) {
        HotelBookingRoomInfoFragmentArgs.fromBundle(bundle).apply {
            _shoppingId.value = shoppingId
            this@HotelBookingViewModel.page = this.page
        }
    }


    fun setGuestInfo(roomIndex: Int, guestList: List<Guest>, nationality: Int, childAge: Int) {
        // roomIndex must be a valid index into the request's bookingDetails; the guest list
        // replaces that room's previous guests.
        val guestRoom = finalBookInfoRequest.bookingDetails[roomIndex]
        guestRoom.guests = guestList
        guestList.forEach {
            if (it.firstName != null) {
                // Evaluated for each guest with a first name, so the last named guest in the list
                // decides foreignGuest.
                guestRoom.foreignGuest = it.nationality == 861
            }
            it.age?.let {
                // Ages above childAge mark the room as child, otherwise infant; e.g. with childAge
                // 2, age 5 sets child and age 1 sets infant, and the last guest with an age wins.
                if (it > childAge) {
                    guestRoom.child = true
                    guestRoom.infant = false
                } else {
                    guestRoom.child = false
                    guestRoom.infant = true
                }
            }
        }
    }

    fun setReserver(firstName: String, lastName: String, phoneNumber: String, email: String?, isBusiness: Boolean) {
        finalBookInfoRequest.firstName = firstName
        finalBookInfoRequest.lastName = lastName
        finalBookInfoRequest.mobileNo = phoneNumber
        finalBookInfoRequest.email = email
        // Maps the business flag to the request's travel type, using family for anything that is
        // not business.
        finalBookInfoRequest.travelType = if (isBusiness) "business" else "family"
    }

    fun setSpecialRequest(request: String) {
        // Replaces any earlier special request rather than appending to it.
        finalBookInfoRequest.specialRequests = request
    }


}
