/*
 * Backs a screen listing the rate options ("racks") of one hotel room and the reservation panel
 * for one chosen rack. setArgs must run before getHotelRacks, because it fills the lateinit ids
 * and dates that the fetch sends to HotelProfileDataProvider on the io dispatcher. The fetched
 * racks go into _racksList. makeReserveData fills nights and single-room prices for a rack and
 * resets the room counter. plusRoom, minusRoom and updatePrice read selectedRack, so it must be
 * set first. A separate lambda maps app bar scroll offsets to title size and bias.
 */
package com.fenmetor.hotel_module.units.hotel.profile.racks

import android.os.Bundle
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenmetor.hotel_module.R
import com.fenmetor.hotel_module.data.network.model.response.Racks
import com.fenmetor.hotel_module.units.hotel.profile.HotelProfileDataProvider
import com.fenmetor.utils.DateUtils
import com.fenmetor.utils.exception.FenmeTorException
import com.fenmetor.utils.extentions.coroutine.io
import com.fenmetor.utils.livedata.SingleEventLiveData
import com.fenmetor.utils.toPersianNumber
import com.fenmetor.utils.toPersianPrice
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class HotelRacksViewModel @Inject constructor(
    val profileDataProvider: HotelProfileDataProvider
) :
    ViewModel() {

    //appbar
    val appBarStateExpanded = MutableLiveData(true)
    /**
     * alpha is 1 when offset is 0 and 0 when offset equals -range. At offset -range/2, alpha is
     * 0.5, giving a size of 14 + 4 × 0.5 = 16 and a bias of 0.25. appBarStateExpanded only turns
     * false once the bar is fully collapsed.
     */
    val appBarOffsetChange = { _: Boolean, offset: Int, range: Int ->
        val alpha =
            ((offset + range.toFloat()) / range)
        appBarStateExpanded.value = alpha > 0

        val difference = titleSizeMax - titleSizeMin
        titleTextSize.value = titleSizeMin.plus(difference * alpha)
        // bias moves from 0 (expanded) to 0.5 (collapsed)
        titleTextBias.value = (1 - alpha) * 0.5f + 0f
    }

    /**
     * Starts at the same value as titleSizeMax, so the title matches the expanded bar before any
     * offset arrives.
     */
    val titleTextSize = MutableLiveData(18f)
    val titleSizeMax = 18f
    val titleSizeMin = 14f

    val titleTextBias = MutableLiveData(0f)

    //appbar

    private lateinit var roomId: String
    private lateinit var dateTo: String
    private lateinit var dateFrom: String
    private lateinit var hotelId: String
    private var _racksList = MutableLiveData<List<Racks>>()
    private var _rackTitle = MutableLiveData("")
    private var _nights = MutableLiveData("")
    private var _realPrice = MutableLiveData("")
    private var _finalPrice = MutableLiveData("")
    private var _reserveRackClicked = SingleEventLiveData<Boolean>()
    private var _exception = SingleEventLiveData<FenmeTorException>()
    val selectedRack = MutableLiveData<Racks>()
    val numberOfRooms = ObservableField(1)
    val buttonTextColor = ObservableField<Int>()
    val actionButtonTitle = ObservableField<Int>()
    val plusButtonClickable = ObservableField<Boolean>()
    val minusButtonClickable = ObservableField<Boolean>()

    //region setupper functions
    fun setArgs(bundle: Bundle) {
        // Reading these arguments initialises the lateinit fields below. Accessing them before
        // this runs throws.
        val args = HotelRacksFragmentArgs.fromBundle(bundle)
        _rackTitle.value = args.rackTitle
        hotelId = args.hotelId.toString()
        roomId = args.roomId.toString()
        dateFrom = args.dateFrom
        dateTo = args.dateTo
    }

    init {
        actionButtonTitle.set(R.string.hotel_reserve_room)
        buttonTextColor.set(R.color.white_text)
    }
    //endregion

    //region getter functions
    fun getRacksList(): LiveData<List<Racks>> {
        return _racksList
    }

    fun getRackTitle(): LiveData<String> {
        return _rackTitle
    }

    fun getNights(): LiveData<String> {
        return _nights
    }

    fun getRealPrice(): LiveData<String> {
        return _realPrice
    }

    fun getFinalPrice(): LiveData<String> {
        return _finalPrice
    }

    fun getReserveRackClicked(): LiveData<Boolean> {
        return _reserveRackClicked
    }

    fun getException(): LiveData<FenmeTorException> {
        return _exception
    }
    //endregion

    //region action functions
    fun getHotelRacks() {
        // The fetch is skipped once racks are loaded, so calling this again keeps the existing
        // list. After an empty result, the next call fetches again.
        if (_racksList.value.isNullOrEmpty()) {
            viewModelScope.launch {
                try {
                    val response = withContext(io) {
                        profileDataProvider.getRoomRacks(hotelId, roomId, dateFrom, dateTo)
                    }

                    if (response.successful) {
                        response.data?.let {
                            // Only the first entry's racks are kept. An unsuccessful response or
                            // null data leaves the list unchanged, and no error is reported.
                            it.firstOrNull()?.let { entry -> _racksList.value = entry.racks }
                        }
                    }
                } catch (e: FenmeTorException) {
                    // Only FenmeTorException is reported to the view; any other exception is not
                    // caught here.
                    _exception.value = e
                }

            }
        }
    }

    /**
     * SingleEventLiveData keeps one click from being delivered twice to observers.
     */
    fun onSelectRackActionTvClick() {
        _reserveRackClicked.value = true
    }

    fun makeReserveData(rack: Racks) {
        val startDate = DateUtils.getPersianDate(rack.startDate)
        val endDate = DateUtils.getPersianDate(rack.endDate)
        // Nights is the day count between the rack's start and end dates, shown in Persian digits.
        // The prices below are for one room.
        _nights.value = DateUtils.numberOfDays(startDate, endDate).toPersianNumber()
        _realPrice.value = rack.localPrice.toPersianPrice()
        _finalPrice.value = rack.localPriceOff.toPersianPrice()

        // The counter goes back to 1 before the button states are chosen. For a voucher rack with
        // 3 available rooms, plus is enabled and minus disabled. With exactly 1 available, both
        // are disabled.
        numberOfRooms.set(1)
        if (rack.bookingType.equals("voucher",true)) {
            if (numberOfRooms.get()!! != rack.availableRooms) {
                if (numberOfRooms.get()!! < rack.availableRooms) {
                    plusButtonClickable.set(true)
                    minusButtonClickable.set(false)
                }
            } else {
                plusButtonClickable.set(false)
                minusButtonClickable.set(false)
            }
        } else {
            plusButtonClickable.set(true)
            minusButtonClickable.set(false)
        }


    }

    fun plusRoom() {
        numberOfRooms.set(numberOfRooms.get()?.plus(1))
        minusButtonClickable.set(true)
        val rack = selectedRack.value!!
        if (rack.bookingType.equals("voucher",true)) {
            // Voucher bookings stop at availableRooms. With 3 available, the step from 2 to 3
            // disables plus.
            if (numberOfRooms.get()!! >= rack.availableRooms) {
                plusButtonClickable.set(false)
                updatePrice(numberOfRooms.get()!!)
                return
            }
        } else if (!(numberOfRooms.get()!! > rack.availableRooms && numberOfRooms.get()!! < 10) && numberOfRooms.get() == 10) {
            plusButtonClickable.set(false)
            updatePrice(numberOfRooms.get()!!)
            return
        }
        updatePrice(numberOfRooms.get()!!)

    }

    /**
     * The lower bound of 1 is held by disabling the minus button when the count reaches 1, not by
     * a check here.
     */
    fun minusRoom() {
        numberOfRooms.set(numberOfRooms.get()?.minus(1))
        plusButtonClickable.set(true)
        if (numberOfRooms.get() == 1) {
            minusButtonClickable.set(false)
        }
        updatePrice(numberOfRooms.get()!!)
    }

    /**
     * Totals are the per-room prices times roomCount. For example, a localPrice of 100 with 3
     * rooms shows 300. This reads selectedRack, not the rack last passed to makeReserveData.
     */
    fun updatePrice(roomCount: Int) {
        _realPrice.value = selectedRack.value!!.localPrice.times(roomCount).toPersianPrice()
        _finalPrice.value = selectedRack.value!!.localPriceOff.times(roomCount).toPersianPrice()
    }
    //endregion

}
