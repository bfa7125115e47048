/*
 * Backs a hotel profile screen: it loads hotel details for a chosen date range, exposes slices of
 * that profile as derived LiveData, fetches recommendations and group promotions, and creates
 * bookings for normal rooms or rack rooms. setArgs must run first so hotelId is set, then setDate
 * fills the search option and triggers loadHotelInfo; getRecommendation and beginBooking read the
 * date strings that setDate writes. Network calls run on the io dispatcher inside viewModelScope,
 * and results come back on the main thread into LiveData or observable fields. Booking outcomes go
 * out through SingleEventLiveData fields: shoppingID on status 10, alertDialog for other statuses,
 * userTokenCheck for a null response, and exception for FenmeTorException.
 */
package com.fenmetor.hotel_module.units.hotel.profile

import android.os.Bundle
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenmetor.hotel_module.data.network.model.request.HotelBookingDetail
import com.fenmetor.hotel_module.data.network.model.request.HotelCreateBookRequest
import com.fenmetor.hotel_module.data.network.model.request.HotelSearchOption
import com.fenmetor.hotel_module.data.network.model.response.HotelContact
import com.fenmetor.hotel_module.data.network.model.response.HotelFacilities
import com.fenmetor.hotel_module.data.network.model.response.HotelInfo
import com.fenmetor.hotel_module.data.network.model.response.HotelProfile
import com.fenmetor.hotel_module.data.network.model.response.HotelRecommendationResponse
import com.fenmetor.hotel_module.data.network.model.response.Photo
import com.fenmetor.hotel_module.data.network.model.response.Racks
import com.fenmetor.hotel_module.data.network.model.response.Room
import com.fenmetor.hotel_module.units.hotel.booking.HotelBookingDataProvider
import com.fenmetor.hotel_module.units.hotel.booking.TallanoPromotionModel
import com.fenmetor.hotel_module.units.hotel.booking.availability.AlertDialogDataFactory
import com.fenmetor.hotel_module.units.hotel.booking.availability.model.AvailabilityDialogData
import com.fenmetor.hotel_module.units.hotel.profile.rooms.RoomItemViewModel
import com.fenmetor.utils.DateUtils
import com.fenmetor.utils.TextUtils
import com.fenmetor.utils.exception.FenmeTorException
import com.fenmetor.utils.extentions.coroutine.io
import com.fenmetor.utils.livedata.SingleEventLiveData
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.joda.time.DateTime
import javax.inject.Inject

class HotelProfileViewModel @Inject constructor(
    private val profileDataProvider: HotelProfileDataProvider,
    private val bookingDataProvider: HotelBookingDataProvider
) : ViewModel() {

    /**
     * Set only by beginBooking; handleServerError reads room.title, so it is valid only after a
     * booking has started.
     */
    lateinit var room: Room
    /**
     * Must be set through setSelectedRoomRack before bookRack, which reads it before launching;
     * otherwise the lateinit access throws.
     */
    private lateinit var selectedRoomRack: Room
    /**
     * Stays 0 until setArgs runs; every request sends it as a string.
     */
    private var hotelId: Int = 0
    /**
     * Gregorian date string written by setDate and empty before that; getRecommendation and
     * beginBooking send it as is.
     */
    var checkInDate: String = ""
    var checkOutDate: String = ""
    var nightsCount: Int = 0
    private var roomCount: Int = 0
    /**
     * Receives the guestId of a successful booking from either booking path.
     */
    private var bookGid = ""

    /**
     * Starts expanded; appBarOffsetChange keeps it updated from scroll offsets.
     */
    private var _appBarStateExpanded = MutableLiveData(true)
    val appBarStateExpanded: LiveData<Boolean>
        get() = _appBarStateExpanded

    private var _appbarEndState = MutableLiveData(true)
    val appbarEndState: LiveData<Boolean>
        get() = _appbarEndState

    private var _hotelLiveData = MutableLiveData<HotelProfile>()
    val hotelLiveData: LiveData<HotelProfile>
        get() = _hotelLiveData

    /**
     * The map runs again each time _hotelLiveData gets a new profile, so all four derived streams
     * follow each loadHotelInfo result.
     */
    val hotelInfo: LiveData<HotelInfo> = _hotelLiveData.map { profile ->
        profile.info
    }

    val hotelContact: LiveData<HotelContact> = _hotelLiveData.map { profile ->
        profile.contact
    }

    val hotelImages: LiveData<List<Photo>> = _hotelLiveData.map { profile ->
        profile.info.gallery
    }

    val hotelFacilities: LiveData<List<HotelFacilities>> = hotelLiveData.map { profile ->
        profile.policy.facilities
    }

    private var _shoppingID = SingleEventLiveData<String>()
    val shoppingID: LiveData<String>
        get() = _shoppingID

    private var _alertDialog = SingleEventLiveData<AvailabilityDialogData>()
    val alertDialog: LiveData<AvailabilityDialogData>
        get() = _alertDialog

    private var _hotelRecommendations: MutableLiveData<List<HotelRecommendationResponse>> = MutableLiveData()
    val hotelRecommendations: LiveData<List<HotelRecommendationResponse>>
        get() = _hotelRecommendations

    private var _exception = SingleEventLiveData<FenmeTorException>()
    val exception: LiveData<FenmeTorException>
        get() = _exception

    private var _searchDateText: MutableLiveData<String> = MutableLiveData()
    val searchDateText: LiveData<String>
        get() = _searchDateText

    private var _searchNightsCount: MutableLiveData<String> = MutableLiveData()
    val searchNightsCount: LiveData<String>
        get() = _searchNightsCount

    private var _userTokenCheck = SingleEventLiveData<Boolean>()
    val userTokenCheck: LiveData<Boolean>
        get() = _userTokenCheck

    /**
     * Shared request options: setDate writes the dates into it and loadHotelInfo passes it to
     * getHotelDetails.
     */
    private var hotelSearchOption = HotelSearchOption()

    val checkingRackReserve = ObservableField<Boolean>()
    val tallanoPromotion = TallanoPromotionModel()
    /**
     * Room ids of the hotel's rack, filled by prepareViewModelData.
     */
    var racksList = emptyList<Int>()

    /**
     * Expanded means (offset + h/2)/(h/2) > 0, that is, scrolled less than half the height. For
     * h=200, offset -50 gives 0.5 and counts as expanded, while -150 gives -0.5 and does not. With
     * h=0 the float division yields NaN or infinity rather than throwing. The end state changes
     * only at full expansion (offset 0) or full collapse (offset = -height), and only when it
     * differs from the current value.
     */
    val appBarOffsetChange: (endState: Boolean, verticalOffset: Int, height: Int) -> Unit =
        { endState: Boolean, verticalOffset: Int, height: Int ->
            _appBarStateExpanded.value = ((verticalOffset + height / 2f) / (height / 2f)) > 0
            if (_appbarEndState.value != endState && (verticalOffset == 0 || height + verticalOffset == 0)) {
                _appbarEndState.value = endState
            }
        }

    fun setArgs(bundle: Bundle) {
        // Reads hotelId from the navigation arguments bundle.
        hotelId = HotelProfileFragmentArgs.fromBundle(bundle).hotelId
    }

    fun setSelectedRoomRack(room: Room) {
        selectedRoomRack = room
    }

    fun setDate(checkInDate: DateTime, checkOutDate: DateTime) {
        // The !! throws if the conversion returns null.
        this.checkInDate = DateUtils.toGregorianDate(checkInDate)!!
        this.checkOutDate = DateUtils.toGregorianDate(checkOutDate)!!
        hotelSearchOption.dateFrom = this.checkInDate
        hotelSearchOption.dateTo = this.checkOutDate

        val persianCheckInDate = DateUtils.getPersianDate(this.checkInDate)
        val persianCheckOutDate = DateUtils.getPersianDate(this.checkOutDate)

        // The night count comes from the Persian-calendar forms of both dates and is truncated to
        // Int.
        nightsCount = DateUtils.numberOfDays(persianCheckInDate, persianCheckOutDate).toInt()
        _searchNightsCount.value = TextUtils.toPersianNumber(nightsCount)

        // Builds display text such as "start - end" from the short Persian dates.
        _searchDateText.value = StringBuilder()
            .append(DateUtils.shortDate(persianCheckInDate))
            .append(" - ")
            .append(DateUtils.shortDate(persianCheckOutDate)).toString()

        // Reloads details so the profile reflects the new date range.
        loadHotelInfo()
    }

    fun prepareViewModelData(hotelProfile: HotelProfile) {
        // If info, extraData or rack is null, racksList keeps its previous value.
        hotelProfile.info?.extraData?.rack?.let { racks ->
            // Store the room ids of the rack
            racksList = racks.rooms
        }
    }

    fun loadHotelInfo() {
        viewModelScope.launch {
            try {
                // The value is set back on the main dispatcher after the IO call. Only
                // FenmeTorException is caught and forwarded; other exceptions propagate.
                _hotelLiveData.value = withContext(io) {
                    profileDataProvider.getHotelDetails(this@HotelProfileViewModel.hotelId.toString(),
                        hotelSearchOption)
                }
            } catch (ex: FenmeTorException) {
                _exception.value = ex
            }
        }
    }

    fun getRecommendation() {
        // Fetches only while nothing is loaded. An empty response leaves the value unset, so a
        // later call fetches again.
        if (_hotelRecommendations.value.isNullOrEmpty()) {
            viewModelScope.launch {
                try {
                    val response = withContext(io) {
                        profileDataProvider.getHotelRecommendation(
                            hotelId.toString(),
                            checkInDate,
                            checkOutDate
                        )
                    }
                    if (response.isNotEmpty()){
                        // Copies the response into a fresh list before publishing it.
                        val options = arrayListOf<HotelRecommendationResponse>()
                        options.addAll(response)
                        _hotelRecommendations.value = options
                    }
                } catch (ex: Exception) {
                    // Every exception is swallowed here, so a failed fetch leaves the
                    // recommendations unchanged.
                    ex.printStackTrace()
                }
            }
        }
    }

    fun getTallanoGroupPromotions() {
            viewModelScope.launch {
                try {
                // Stores the fetched promotion in the observable field first; the checks below
                // read it back from there.
                tallanoPromotion.tallanoGroupPromotions.set(withContext(io){profileDataProvider.getTallanoGroupPromotions(
                    hotelId.toString()
                )})

                tallanoPromotion.tallanoGroupPromotions.get()?.let {
                    // With an empty hotelName, visibility and price keep their previous values.
                    // Otherwise the banner shows only when the promotion's hotelId matches this
                    // hotel.
                    if (it.hotelName.isNotEmpty()) {
                        if ((it.hotelId == hotelId)) {
                            tallanoPromotion.groupPromotionVisibility.set(true)
                            tallanoPromotion.groupPromotionPrice.set(it.tallanoDeal.toString())
                        } else {
                            tallanoPromotion.groupPromotionVisibility.set(false)
                        }
                    }
                }
                } catch (ex: FenmeTorException) {
                    _exception.value = ex
                }
            }
    }

    // Shows the availability alert for the status code returned by the server
    private fun handleServerError(statusCode: Int) {
        val dialogAlertMessage = AlertDialogDataFactory.createAlertData(room.title, statusCode)
        // The !! throws if the factory returns no data for this status code.
        _alertDialog.value = dialogAlertMessage!!
    }

    fun beginBooking(room: Room, roomCount: Int, roomItemViewModel: RoomItemViewModel) {
        this.room = room
        this.roomCount = roomCount

        // One HotelBookingDetail per room and adults times rooms as guests: 2 adults and 3 rooms
        // give 6 guests and 3 details. A roomCount of 0 makes 1..0 empty, so the list is empty and
        // the guest count is 0.
        val guestsCount = this.room.adults.times(this.roomCount)
        val roomsBooking = ArrayList<HotelBookingDetail>()
        for (i in 1..this.roomCount) {
            roomsBooking.add(
                HotelBookingDetail(this.room.roomId)
            )
        }

        val hotelCreateBookRequest =
            HotelCreateBookRequest(
                checkInDate,
                checkOutDate,
                this.room.provider,
                this.room.bookingType,
                this.room.hotelId,
                guestsCount,
                roomsBooking,
                this.room.isRack
            )

        viewModelScope.launch {
            try {
                // Raised before the request; the finally block clears it on every path, including
                // exceptions other than FenmeTorException.
                roomItemViewModel.checkingReserve.set(true)
                val bookResponse = withContext(io) {
                    bookingDataProvider.createBook(hotelCreateBookRequest)
                }

                // A null response does not reach the booking checks; it sets userTokenCheck
                // instead.
                if (bookResponse != null) {
                    roomItemViewModel.checkingReserve.set(false)
                    // An empty bookId emits nothing; only the progress flag is reset.
                    if (bookResponse.bookId.length > 0) {
                        // Status 10 is the only one that publishes shoppingID; any other status
                        // goes to handleServerError.
                        if (bookResponse.bookStatusCode == 10) {
                            bookGid = bookResponse.guestId
                            _shoppingID.value = bookResponse.shopRandomId
                        } else {
                            handleServerError(bookResponse.bookStatusCode)
                        }
                    }
                } else {
                    _userTokenCheck.value = true
                }
            } catch (ex: FenmeTorException) {
                _exception.value = ex
            } finally {
                roomItemViewModel.checkingReserve.set(false)
            }
        }
    }

    // book rooms of the selected rack room
    fun bookRack(
        count: Int,
        rack: Racks
    ) {
        // Mirrors beginBooking, but takes the room from selectedRoomRack and the count from the
        // caller.
        val guestsCount = selectedRoomRack.adults.times(count)
        val roomsBooking = ArrayList<HotelBookingDetail>()
        for (i in 1..count) {
            roomsBooking.add(
                HotelBookingDetail(selectedRoomRack.roomId)
            )
        }

        // Dates come from the rack's own startDate and endDate, not from checkInDate and
        // checkOutDate.
        val hotelCreateBookRequest =
            HotelCreateBookRequest(
                rack.startDate,
                rack.endDate,
                selectedRoomRack.provider,
                selectedRoomRack.bookingType,
                selectedRoomRack.hotelId,
                guestsCount,
                roomsBooking,
                selectedRoomRack.isRack
            )

        viewModelScope.launch {
            try {
                checkingRackReserve.set(true)
                val bookResponse = withContext(io) {
                    bookingDataProvider.createBook(hotelCreateBookRequest)
                }

                if (bookResponse != null) {
                    checkingRackReserve.set(false)
                    if (bookResponse.bookId.length > 0) {
                        if (bookResponse.bookStatusCode == 10) {
                            bookGid = bookResponse.guestId
                            _shoppingID.value = bookResponse.shopRandomId
                        } else {
                            // Same alert path as handleServerError, but titled with the rack room.
                            _alertDialog.value = AlertDialogDataFactory.createAlertData(
                                selectedRoomRack.title, bookResponse.bookStatusCode)!!
                        }
                    }
                } else {
                    _userTokenCheck.value = true
                }
            } catch (ex: FenmeTorException) {
                _exception.value = ex
                checkingRackReserve.set(false)
            } finally {
                // Clears the flag on every exit, including exceptions that are not
                // FenmeTorException.
                checkingRackReserve.set(false)
            }
        }
    }
}
