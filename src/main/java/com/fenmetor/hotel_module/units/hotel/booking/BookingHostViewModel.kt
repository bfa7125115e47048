/*
 * Holds the state shared by the hotel booking screens: it loads a booking's info by shoppingId,
 * exposes its parts as derived LiveData, gathers reserver and per-room guest details into
 * finalBookInfoRequest, and posts that request to finalize the booking. Network calls run on the
 * io dispatcher inside viewModelScope, and each FenmeTorException goes to its own single-event
 * LiveData rather than being thrown. A finalize response, whether returned by sendBook or built
 * locally on the payment page, feeds the bookState chain, which then fetches the booking state.
 * shoppingId must hold the booking's id before these fetches.
 */
package com.fenmetor.hotel_module.units.hotel.booking

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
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
import com.fenmetor.utils.DateUtils
import com.fenmetor.utils.TextUtils
import com.fenmetor.utils.exception.FenmeTorException
import com.fenmetor.utils.extentions.coroutine.io
import com.fenmetor.utils.livedata.SingleEventLiveData
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class BookingHostViewModel @Inject constructor(
    val bookingDataProvider: HotelBookingDataProvider
) : ViewModel() {

    /**
     * Filled in place by setReserver, setSpecialRequest and setGuestInfo; setGuestInfo indexes
     * bookingDetails directly, so its entries must exist before that call.
     */
    var finalBookInfoRequest = FinanizeBookRequest()

    /**
     * Set by sendBook on success or by getHotelBookInfo on the payment page; each value set here
     * drives the bookState chain below.
     */
    var finalBookResponse = SingleEventLiveData<FinalizeBookResponse>()

    /**
     * Always the source returned by the switchMap function, so bookState observers see whatever
     * the latest successful fetch wrote.
     */
    private var lastBookState = SingleEventLiveData<HotelBookStateResponse>()

    // Each finalize response triggers a fresh book state request.
    var bookState: SingleEventLiveData<HotelBookStateResponse> =
        SingleEventLiveData.switchMap(
            finalBookResponse,
            Function<FinalizeBookResponse, LiveData<HotelBookStateResponse>> {
                // The fetch is asynchronous: the function returns lastBookState at once and the
                // value arrives later.
                viewModelScope.launch {
                    lastBookState.value = try {
                        withContext(io) {
                            bookingDataProvider.getBookState(shoppingId.value!!)
                        }
                    } catch (e: FenmeTorException) {
                        // return@launch skips the assignment, so a failed fetch leaves
                        // lastBookState unchanged.
                        bookStateException.value = e
                        return@launch
                    }
                }
                this.lastBookState
            })

    var finalPrice = MutableLiveData<String>("")
    var realPrice = MutableLiveData<String>("")
    var discountPrice = MutableLiveData<String>("")
    val tallanoPromotion = TallanoPromotionModel()
    /**
     * Starts at 1 until the hotelBook mapping replaces it with the number of booking details,
     * which is null when that list is null.
     */
    var roomCount = MutableLiveData<Int>(1)
    var shoppingId = MutableLiveData<String>("")
    val hotelBookInfoLiveData = MutableLiveData<HotelBookInfoResponse>()
    /**
     * Takes the room of the first booking detail; a null anywhere along the chain yields null.
     */
    var room: LiveData<BookedRoom?> = hotelBookInfoLiveData.map { response ->
        response?.hotelBookData?.hotelBook?.bookingDetails?.get(0)?.room
    }
    var nightsCount = MutableLiveData<String>()
    var selectedDate = MutableLiveData<String>()
    /**
     * Uses roomCount as read when room changes; a later change to roomCount alone does not
     * recompute it. Example: 2 rooms with 3 adults gives 6.
     */
    var roomAdultsCount: LiveData<Int?> = room.map {
        it?.let {
            roomCount.value!! * it.adults
        }
    }

    val hotelBookData: LiveData<HotelBookData?> = hotelBookInfoLiveData.map {
        it?.hotelBookData
    }

    val bookErrors: LiveData<List<String>?> = hotelBookInfoLiveData.map {
        it?.errors
    }

    val bookResult: LiveData<String?> = hotelBookInfoLiveData.map {
        it?.result
    }

    /**
     * Besides passing the booking through, this mapping writes the price, nights, date range and
     * room count fields as side effects. Since map runs only while its result (or hotel, built on
     * it) has an active observer, those fields stay at their defaults until something observes
     * hotelBook or hotel.
     */
    val hotelBook: LiveData<HotelBook?> = hotelBookData.map {
        if (it != null) {
            val book = it.hotelBook

            finalPrice.value = TextUtils.toPersianPrice(book.finalPrice.toString())
            realPrice.value = TextUtils.toPersianPrice(book.price.toString())
            nightsCount.value = TextUtils.toPersianNumber(book.dateCount)
            val dateFrom = DateUtils.getPersianDate(book.dateFrom)
            val dateTo = DateUtils.getPersianDate(book.dateTo)
            // The range is the short forms of the converted start and end dates joined by a fixed
            // word.
            selectedDate.value = "${DateUtils.shortDate(dateFrom)} تا ${DateUtils.shortDate(dateTo)}"
            roomCount.value = book.bookingDetails?.size

            val discount = book.discount
            // Only a positive discount is written, so a zero discount leaves discountPrice holding
            // whatever it had before.
            if (discount > 0) {
                discountPrice.value = TextUtils.toPersianPrice(discount.toString())
            }
            book

        } else {
            null
        }
    }

    val hotel: LiveData<Hotel?> = hotelBook.map {
        it?.hotel
    }


    /**
     * Book info loading, book state fetching and finalizing each report FenmeTorException through
     * their own holder.
     */
    val bookInfoException = SingleEventLiveData<FenmeTorException>()
    val bookStateException = SingleEventLiveData<FenmeTorException>()
    val finalizeBookException = SingleEventLiveData<FenmeTorException>()

    val progress = MutableLiveData<Int>(1)
    /**
     * Compared with "PAYMENT" in getHotelBookInfo, so it must be set before that call.
     */
    var page = ""

    /**
     * True while the finalize request in sendBook is in flight, false once it succeeds or fails
     * with FenmeTorException.
     */
    val confirmLoading = MutableLiveData<Boolean?>()

    fun setReserver(
        firstName: String,
        lastName: String,
        phoneNumber: String,
        email: String?,
        business: Boolean
    ) {

        finalBookInfoRequest.firstName = firstName
        finalBookInfoRequest.lastName = lastName
        finalBookInfoRequest.mobileNo = phoneNumber
        finalBookInfoRequest.email = email
        finalBookInfoRequest.travelType = if (business) "business" else "family"
    }

    fun setSpecialRequest(request: String) {
        finalBookInfoRequest.specialRequests = request
    }

    fun sendBook() {
        // Every room needs at least one guest with both first and last name.
        val isValid = with(finalBookInfoRequest) {
            // The check fails first when the request's detail count differs from roomCount.
            // Example: roomCount 2, room one with guests ("A","") and ("B","C"), room two with
            // none: room one passes at the second guest, room two keeps guestValid false, and the
            // result is false.
            if (bookingDetails.size == roomCount.value) {
                for (bookingDetail in bookingDetails) {
                    var guestValid = false
                    for (guest in bookingDetail.guests) {
                        guestValid =
                            !(guest.firstName.isNullOrEmpty() || guest.lastName.isNullOrEmpty())
                        if (guestValid) {
                            break
                        }
                    }

                    // return@with ends the whole check at the first room lacking a complete guest.
                    if (!guestValid) return@with false
                }

                true
            } else {
                false
            }
        }
        // An invalid request sends nothing and sets no error LiveData.
        if (isValid)
            viewModelScope.launch {
                confirmLoading.value = true
                try {
                    // A successful response also starts the bookState fetch through
                    // finalBookResponse.
                    finalBookResponse.value = withContext(io) {
                        bookingDataProvider.postHotelBookFinalize(
                            shoppingId.value!!,
                            finalBookInfoRequest
                        )
                    }
                    confirmLoading.value = false
                } catch (e: FenmeTorException) {
                    confirmLoading.value = false
                    finalizeBookException.value = e
                }
            }
    }


    fun getHotelBookInfo() {
        viewModelScope.launch {
            try {
                hotelBookInfoLiveData.value = withContext(io) {
                    bookingDataProvider.getHotelBookInfo(shoppingId.value!!)
                }
                // gid is copied only when the response carries one; otherwise the request keeps
                // its earlier gid.
                hotelBookInfoLiveData.value?.hotelBookData?.shop?.gid?.let {
                    finalBookInfoRequest.gid = it
                }

                // On the payment page the final book response is built from the loaded info.
                if (page == "PAYMENT") {
                    hotelBookInfoLiveData.value?.let {
                        // Numeric booking fields are passed as strings, and a missing shop falls
                        // back to an empty gid.
                        val bookData = it.hotelBookData!!
                        val book = bookData.hotelBook
                        val finalBook = FinalizeBookResponseData(
                            book.discount.toString(),
                            book.discountCode,
                            book.discountCodeValue.toString(),
                            book.finalPrice.toString(),
                            book.extraBedFee.toString(),
                            book.childFee.toString(),
                            book.price.toString(),
                            book.paymentFee.toString(),
                            book.shopId.toString(),
                            book.infantFee.toString(),
                            bookData.shop?.gid ?: "",
                            1,
                            bookData.userEarnedPoints,
                            bookData.canSpendPoints
                        )

                        // Setting this without a finalize request still starts the bookState
                        // fetch.
                        finalBookResponse.value =
                            FinalizeBookResponse(200, book.id, true, finalBook)

                    }
                }

                if (bookErrors.value?.isEmpty() == true && bookResult.value.equals(
                        "success",
                        true
                    )
                ) {
                }
            } catch (e: FenmeTorException) {
                bookInfoException.value = e
            }
        }
    }

    /**
     * Needs hotel to be loaded and observed; if hotel.value is null the !! throws, and that
     * exception, like any other here, is only printed.
     */
    fun getTallanoGroupPromotions() {
        viewModelScope.launch {
            try {
                tallanoPromotion.tallanoGroupPromotions.set(withContext(io) {
                    bookingDataProvider.getTallanoGroupPromotions(
                        hotel.value!!.id.toString()
                    )
                })
                // Visibility changes only when the response names a hotel: shown with the deal
                // price when hotelId matches the current hotel, hidden otherwise; an empty
                // hotelName leaves visibility and price as they were.
                tallanoPromotion.tallanoGroupPromotions.get()?.let { response ->
                    if (
                        response.hotelName.isNotEmpty()
                    ) {
                        if (response.hotelId == hotel.value!!.id) {
                            tallanoPromotion.groupPromotionVisibility.set(true)
                            tallanoPromotion.groupPromotionPrice.set(response.tallanoDeal.toString())
                        } else {
                            tallanoPromotion.groupPromotionVisibility.set(false)
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Replaces the guests of the detail at index, then overwrites the detail's flags once per
     * guest, so the last guest with a first name decides foreignGuest and the last guest with an
     * age decides child and infant. Example with maxChildAge 12: ages 30 then 5 leave child false
     * and infant true.
     */
    fun setGuestInfo(
        index: Int,
        guests: List<Guest>,
        iranIndex: Int,
        maxChildAge: Int
    ) {
        val bookingDetail = finalBookInfoRequest.bookingDetails[index]
        bookingDetail.guests = guests
        for (guest in guests) {
            guest.firstName?.let {
                // foreignGuest is true only when nationality equals 861; a null nationality gives
                // false.
                bookingDetail.foreignGuest = guest.nationality?.let { nationality ->
                    nationality == 861
                } ?: false
            }

            guest.age?.let {
                // An age above maxChildAge sets child and clears infant; an age at or below it
                // does the reverse.
                if (it > maxChildAge) {
                    bookingDetail.child = true
                    bookingDetail.infant = false
                } else {
                    bookingDetail.child = false
                    bookingDetail.infant = true
                }
            }
        }
    }
}
