/*
 * Holds the state for a hotel profile screen and its child views: it loads one hotel's details,
 * splits the profile into per-section LiveData fields, and starts bookings for regular rooms and
 * rack rooms. Network calls run in viewModelScope and switch to the io context, and results are
 * assigned back in the launching scope. loadHotelInfo should run first, since beginBooking and
 * getRecommendation reuse the check-in and check-out dates it stores. Booking results surface as
 * events: shoppingID on success, alertDialog on a failed status code, userTokenCheck on a null
 * response and exception on a FenmeTorException.
 */
package com.fenmetor.hotel_module.units.hotel.profile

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
import com.fenmetor.hotel_module.data.network.model.response.TallanoGroupPromotionsResponse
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
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class HotelProfileHostViewModel @Inject constructor(
  private val dataProvider: HotelProfileDataProvider,
  private val bookingDataProvider: HotelBookingDataProvider
) : ViewModel() {

  val hotelLiveData = MutableLiveData<HotelProfile>()
  val hotelInfo = MutableLiveData<HotelInfo>()
  val hotelContact = MutableLiveData<HotelContact>()
  val hotelImages = MutableLiveData<List<Photo>>()
  val hotelRooms = MutableLiveData<List<Room>>()

  /**
   * Follows hotelLiveData, so it changes whenever a new profile is set, and yields null when the
   * profile has no policy or no facilities.
   */
  val hotelFacilities: LiveData<List<HotelFacilities>?> = hotelLiveData.map {
    it?.policy?.facilities
  }

  /**
   * Read by getTallanoGroupPromotions both as the request id and to match the response, so it must
   * be set before that call; loadHotelInfo does not set it.
   */
  var hotelId: Int = 0

  var checkInDate: String = ""
  var checkOutDate: String = ""

  var nightsCount: Int = 0
  var roomCount: Int = 0
  var shoppingID = SingleEventLiveData<String>()

  var bookGid: String = ""
  /**
   * Assigned only in beginBooking; handleServerError reads its title, and isRoomInitialized lets
   * callers check it before reading.
   */
  lateinit var room: Room

  val alertDialog = SingleEventLiveData<AvailabilityDialogData>()
  var selectedDate: String = ""
  val dateHasBeenChanged = MutableLiveData<Boolean>()
  val hotelRecommendations = MutableLiveData<List<HotelRecommendationResponse>>()

  var openRecommendedHotel = SingleEventLiveData<Int>()
  var openRecommendations = SingleEventLiveData<Int>()
  /**
   * Filled by prepareViewModelData only when the profile carries rack data; otherwise it keeps its
   * previous value, starting empty.
   */
  var racksList = listOf<Int>()

  /**
   * Must hold a room before bookRack runs, because bookRack dereferences it with !! several times.
   */
  val selectedRoomRack = MutableLiveData<Room>()
  val exception = SingleEventLiveData<FenmeTorException>()

  val checkingRackReserve = ObservableField<Boolean>()

  val tallanoPromotion = TallanoPromotionModel()

  fun isRoomInitialized(): Boolean {
    return this::room.isInitialized
  }

  val searchDateText = MutableLiveData<String>()
  val searchNightsCount = MutableLiveData<String>()

  fun loadHotelInfo(hotelId: Int, hotelSearchOption: HotelSearchOption) {

    // Both dates must be non-null, or this throws before any state has changed.
    checkInDate = hotelSearchOption.dateFrom!!
    checkOutDate = hotelSearchOption.dateTo!!

    val fromDate = hotelSearchOption.dateFrom!!
    val toDate = hotelSearchOption.dateTo!!
    val fromDatePersian = DateUtils.getPersianDate(fromDate)
    val toDatePersian = DateUtils.getPersianDate(toDate)
    // The night count comes from the Persian-calendar forms of the two dates and is then shown as
    // Persian digits.
    nightsCount = DateUtils.numberOfDays(fromDatePersian, toDatePersian)
    searchNightsCount.value = TextUtils.toPersianNumber(nightsCount)
    searchDateText.value = "${DateUtils.shortDate(fromDatePersian)} - ${DateUtils.shortDate(toDatePersian)}"
    this@HotelProfileHostViewModel.selectedDate = "${DateUtils.shortDate(fromDatePersian)} تا ${DateUtils.shortDate(toDatePersian)}"
    // Details are fetched only while no profile is loaded, so later calls refresh the dates and
    // texts but keep the existing profile; dateHasBeenChanged is reset only on that first load.
    if (hotelLiveData.value == null) {
      dateHasBeenChanged.value = false
      viewModelScope.launch {
        try {
          hotelLiveData.value = withContext(io) {
            dataProvider.getHotelDetails(hotelId.toString(), hotelSearchOption)
          }
        } catch (e: FenmeTorException) {
          exception.value = e
        }
      }
    }
  }

  fun beginBooking(room: Room, roomCount: Int, roomItemViewModel: RoomItemViewModel) {
    this.room = room
    this.roomCount = roomCount

    // For example, 2 rooms of a room type with 2 adults gives 4 adults and two HotelBookingDetail
    // entries with the same roomId.
    val adultsCount = this.roomCount * room.adults
    val bookingDetails = ArrayList<HotelBookingDetail>()
    // A roomCount of zero or less gives an empty range and so no booking details.
    for (i in 1..this.roomCount)
      bookingDetails.add(HotelBookingDetail(this.room.roomId))

    val hotelCreateBook = HotelCreateBookRequest(
      checkInDate, checkOutDate, this.room.provider, this.room.bookingType,
      this.room.hotelId, adultsCount, bookingDetails, room.isRack
    )

    viewModelScope.launch {
      try {
        // The flag is also cleared in finally, so the loading state ends on success, on a caught
        // FenmeTorException and on any other exception.
        roomItemViewModel.checkingReserve.set(true)
        val createBookResponse = withContext(io) {
          bookingDataProvider.createBook(hotelCreateBook)
        }
        // A null response is handled as a user token problem; a response with an empty bookId
        // produces no event at all.
        createBookResponse?.let {
          roomItemViewModel.checkingReserve.set(false)
          if (createBookResponse.bookId.isNotEmpty()) {
            // Status code 10 counts as a successful booking; any other code becomes an
            // availability alert built from the room title.
            if (createBookResponse.bookStatusCode == 10) {
              bookGid = createBookResponse.guestId
              shoppingID.value = createBookResponse.shopRandomId
            } else {
              handleServerError(createBookResponse.bookStatusCode)
            }
          }

        } ?: kotlin.run {
          userTokenCheck.value = true
        }
      } catch (e: FenmeTorException) {
        exception.value = e
      } finally {
        roomItemViewModel.checkingReserve.set(false)
      }
    }
  }

  fun getRecommendation(hotelId: String) {
    // Fetches only when no recommendations are held yet; an empty response leaves the value unset,
    // so a later call tries again. Every exception is caught and only printed.
    if (hotelRecommendations.value.isNullOrEmpty()) {
      viewModelScope.launch {
        try {
          val response = withContext(io) {
            dataProvider.getHotelRecommendation(
                hotelId, checkInDate, checkOutDate
              )
          }
          if (response.isNotEmpty()) {
            val hotelList = arrayListOf<HotelRecommendationResponse>()
            hotelList.addAll(response)
            hotelRecommendations.value = hotelList
          }
        } catch (ex: Exception) {
          ex.printStackTrace()
        }
      }
    }
  }


  fun bookRack(level: Int, rack: Racks) {
    // level is the number of rooms booked, and the request uses the rack's own start and end dates
    // rather than checkInDate and checkOutDate.
    val adultsCount = level * selectedRoomRack.value!!.adults
    val bookingDetails = ArrayList<HotelBookingDetail>()
    for (i in 1..level)
      bookingDetails.add(HotelBookingDetail(selectedRoomRack.value!!.roomId))

    val hotelCreateBook = HotelCreateBookRequest(
      rack.startDate, rack.endDate, selectedRoomRack.value!!.provider, selectedRoomRack.value!!.bookingType,
      selectedRoomRack.value!!.hotelId, adultsCount, bookingDetails, selectedRoomRack.value!!.isRack
    )

    viewModelScope.launch {
      try {
        checkingRackReserve.set(true)
        val createBookResponse = withContext(io) {
          bookingDataProvider.createBook(hotelCreateBook)
        }
        createBookResponse?.let {
          checkingRackReserve.set(false)
          if (createBookResponse.bookId.isNotEmpty()) {
            if (createBookResponse.bookStatusCode == 10) {
              bookGid = createBookResponse.guestId
              shoppingID.value = createBookResponse.shopRandomId
            } else {
              // Builds the alert from the rack room's title instead of room, and asserts the
              // factory returned a value.
              alertDialog.value = AlertDialogDataFactory.createAlertData(selectedRoomRack.value!!.title, createBookResponse.bookStatusCode)!!
            }
          }

        } ?: kotlin.run {
          userTokenCheck.value = true
        }
      } catch (e: FenmeTorException) {
        exception.value = e
      } finally {
        checkingRackReserve.set(false)
      }
    }
  }

  /**
   * Copies sections of the given profile into their own LiveData fields; it takes the profile as
   * an argument and does not read hotelLiveData.
   */
  fun prepareViewModelData(hotelProfile: HotelProfile) {
    hotelInfo.value = hotelProfile.info
    hotelContact.value = hotelProfile.contact
    hotelRooms.value = hotelProfile.rooms
    hotelImages.value = hotelProfile.info.gallery
    if (hotelProfile?.info?.extraData?.rack != null) {
      racksList = hotelProfile.info.extraData.rack.rooms
    }
  }

  fun getTallanoGroupPromotions() {
    viewModelScope.launch {
      try {
      // The response is stored in the observable field first and then read back from it for the
      // checks below.
      tallanoPromotion.tallanoGroupPromotions.set(
        withContext(io) {
          dataProvider.getTallanoGroupPromotions(
            hotelId.toString()
          )
        }
      )
      (tallanoPromotion.tallanoGroupPromotions.get() as TallanoGroupPromotionsResponse?)?.let { hotel ->
        if (!hotel.hotelName.isNullOrEmpty()) {
          if (hotel.hotelId == hotelId) {
            tallanoPromotion.groupPromotionVisibility.set(true)
            tallanoPromotion.groupPromotionPrice.set(hotel.tallanoDeal.toString())
          } else {
            tallanoPromotion.groupPromotionVisibility.set(false)
          }
        }
      }
      } catch (e: FenmeTorException) {
        exception.value = e
      }
    }
  }

  // Shows the availability alert for a failed booking status code
  private fun handleServerError(statusCode: Int) {
    // Relies on room having been set by beginBooking, and asserts the factory returned alert data.
    val reason = AlertDialogDataFactory.createAlertData(room.title, statusCode)
    alertDialog.value = reason!!
  }

  /**
   * Set to true when createBook returns null in either beginBooking or bookRack.
   */
  val userTokenCheck = SingleEventLiveData<Boolean>()
}
