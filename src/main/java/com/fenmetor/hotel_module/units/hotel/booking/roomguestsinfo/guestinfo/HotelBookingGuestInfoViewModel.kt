/*
 * Holds the entry state for one room's guest on a hotel booking screen: the main guest's names, a
 * foreign flag, kids' ages and an extra bed count, all merged into the guests list. Edits to each
 * name pass through a MediatorLiveData state code, which maps to a guide icon. Changes to
 * extraBeds, kids, names or foreignGuest add, remove or edit entries in that shared guests list.
 * setArgs must run before setBookingDetails, because the latter indexes the details by roomNumber.
 */
package com.fenmetor.hotel_module.units.hotel.booking.roomguestsinfo.guestinfo

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.map
import androidx.lifecycle.ViewModel
import com.fenmetor.hotel_module.R
import com.fenmetor.hotel_module.data.network.model.request.BookingDetails
import com.fenmetor.hotel_module.data.network.model.request.Guest
import com.fenmetor.hotel_module.data.network.model.response.RoomPrice
import com.fenmetor.utils.TextUtils
import javax.inject.Inject

class HotelBookingGuestInfoViewModel @Inject constructor() : ViewModel() {

    /**
     * Field state codes; an empty field uses 0 instead, which findIcon maps to the gray dot.
     */
    val EDIT_TEXT_STATE_WRITING = 1
    val EDIT_TEXT_STATE_VALID = 2
    val EDIT_TEXT_STATE_INVALID = 3

    var roomNumber: Int = 0
    var roomPrice: RoomPrice? = null
    val firstName = MutableLiveData<String>()
    val lastName = MutableLiveData<String>()
    val foreignGuest = MutableLiveData<Boolean>(false)

    /**
     * Ages of the kids in this room; each age becomes its own Guest with that age in guests.
     */
    private var _kids = MutableLiveData<MutableList<Int>>(mutableListOf())

    private var _guests = MediatorLiveData<MutableList<Guest>>()
    val guests: LiveData<MutableList<Guest>> get() = _guests
    val kids: LiveData<MutableList<Int>> get() = _kids

    private var _extraBeds = MutableLiveData<Int>(0)
    val extraBeds: LiveData<Int> get() = _extraBeds

    private var _firstNameErrorVisibility = MutableLiveData<Boolean>()
    val firstNameErrorVisibility: LiveData<Boolean> get() = _firstNameErrorVisibility

    private var _lastNameErrorVisibility = MutableLiveData<Boolean>()
    val lastNameErrorVisibility: LiveData<Boolean> get() = _lastNameErrorVisibility

    val firstNameState = MediatorLiveData<Int>()
    val lastNameState = MediatorLiveData<Int>()

    val firstNameGuideIcon: LiveData<Int> =
        firstNameState.map { findIcon(it) }

    /**
     * roomPrice is read only when foreignGuest emits, so setting roomPrice later brings no new
     * price until the flag emits again; a null roomPrice yields null.
     */
    val extraBedPrice: LiveData<Int?> = foreignGuest.map {
        return@map roomPrice?.run {
            if (it) {
                sumExtraBedPriceForeign
            } else {
                sumExtraBedPrice
            }
        }
    }

    val lastNameGuideIcon: LiveData<Int> =
        lastNameState.map { findIcon(it) }

    fun clearFirstName() = firstName.setValue("")
    fun clearLastName() = lastName.setValue("")

    init {
        // While typing, the firstName observer below sets the error flag first, which lands here
        // with VALID or INVALID, and then overwrites it with WRITING, so VALID and INVALID show
        // only after isGuestValid sets the flags.
        firstNameState.addSource(firstNameErrorVisibility, Observer {
            if (!it)
                firstNameState.setValue(EDIT_TEXT_STATE_VALID)
            else
                firstNameState.setValue(EDIT_TEXT_STATE_INVALID)
        })
        firstNameState.addSource(firstName, Observer {
            if (it.isNullOrEmpty())
                firstNameState.setValue(0)
            else {
                _firstNameErrorVisibility.value = !TextUtils.isNameValid(it)
                firstNameState.value = EDIT_TEXT_STATE_WRITING
            }
        })

        lastNameState.addSource(lastNameErrorVisibility, Observer {
            if (!it) lastNameState.setValue(EDIT_TEXT_STATE_VALID)
            else lastNameState.setValue(EDIT_TEXT_STATE_INVALID)
        })
        lastNameState.addSource(lastName, Observer {
            if (it.isNullOrEmpty())
                lastNameState.setValue(0)
            else {
                _lastNameErrorVisibility.value = !TextUtils.isNameValid(it)
                lastNameState.value = EDIT_TEXT_STATE_WRITING
            }
        })

        // A count of 0 drops every extra-bed guest; a count of 1 appends one extra-bed guest only
        // if none exists yet; other counts change nothing. The append edits the list in place
        // without setting a value.
        _guests.addSource(extraBeds, Observer {
            if (guests.value.isNullOrEmpty()) _guests.value = mutableListOf(Guest())
            val filtered = guests.value?.filter { it.extraBed == null }?.toMutableList()
            when (it) {
                //removed extra beds
                0 -> _guests.value = filtered?.toMutableList()
                //added extra beds
                1 -> if (filtered?.size == guests.value?.size) guests.value?.add(Guest(extraBed = true))
            }

        })

        // Rebuilds the kid entries: every guest with an age is removed, then one Guest per age is
        // appended, e.g. ages [5, 8] give Guest(age = 5) and Guest(age = 8).
        _guests.addSource(_kids, Observer {
            if (guests.value.isNullOrEmpty()) _guests.value = mutableListOf(Guest())
            val filtered = guests.value?.filter { it.age != null }?.toMutableList()
            for (guest in filtered!!)
                (guests.value as? MutableList)?.remove(guest)
            for (age in it)
                (guests.value as? MutableList)?.add(Guest(age = age))
        })

        // A name is copied only to guests that are neither extra beds nor kids, i.e. the main
        // guest.
        _guests.addSource(firstName, Observer {
            if (guests.value.isNullOrEmpty()) _guests.value = mutableListOf(Guest())
            val filtered = guests.value?.filter { it.extraBed == null && it.age == null }
            for (guest in filtered!!) {
                guest.firstName = it
            }
        })

        _guests.addSource(lastName, Observer {
            if (guests.value.isNullOrEmpty()) _guests.value = mutableListOf(Guest())
            val filtered = guests.value?.filter { it.extraBed == null && it.age == null }
            for (guest in filtered!!) {
                guest.lastName = it
            }
        })
        _guests.addSource(foreignGuest, Observer {
            if (guests.value.isNullOrEmpty()) _guests.value = mutableListOf(Guest())
            val filtered = guests.value?.filter { it.extraBed == null && it.age == null }
            for (guest in filtered!!) {
                // The foreign flag is stored as nationality 861 when true and 860 when false;
                // setBookingDetails reads 861 back as foreign.
                guest.nationality = if (it) 861 else 860
            }
        })
    }


    /**
     * A null or 0 state falls to the else branch and gives the gray dot.
     */
    private fun findIcon(state: Int?): Int {
        return when (state) {
            EDIT_TEXT_STATE_WRITING -> R.drawable.trip_ic_clear
            EDIT_TEXT_STATE_VALID -> R.drawable.trip_ic_green_dot
            EDIT_TEXT_STATE_INVALID -> R.drawable.trip_drawable_circle_st_red
            else -> R.drawable.trip_ic_gray_dot
        }
    }

    /**
     * Checks only that both names are non-empty, not TextUtils.isNameValid. The flags it sets flow
     * into the name states, e.g. first "Ann" with an empty last name sets last error true and
     * first false, and returns false.
     */
    fun isGuestValid(): Boolean {

        if (firstName.value.isNullOrEmpty().not() && lastName.value.isNullOrEmpty().not()) {
            _firstNameErrorVisibility.value = false
            _lastNameErrorVisibility.value = false
            return true
        }

        if (firstName.value.isNullOrEmpty() && lastName.value.isNullOrEmpty()) {
            _firstNameErrorVisibility.value = true
            _lastNameErrorVisibility.value = true
            return false
        }

        if (firstName.value.isNullOrEmpty()) {
            _firstNameErrorVisibility.value = true
            _lastNameErrorVisibility.value = false
        } else if (lastName.value.isNullOrEmpty()) {
            _lastNameErrorVisibility.value = true
            _firstNameErrorVisibility.value = false
        }

        return false
    }

    /**
     * extraBeds starts at 0 and only these two methods change it afterwards, so the !! holds, and
     * the count never drops below 0.
     */
    fun minusBed() {
        if (extraBeds.value!! > 0)
            _extraBeds.value = extraBeds.value!! - 1
    }

    /**
     * The caller supplies the cap; a press at the cap is ignored.
     */
    fun plusBed(maxExtraBedAllowed: Int) {
        if (extraBeds.value!! < maxExtraBedAllowed)
            _extraBeds.value = extraBeds.value!! + 1
    }

    fun setArgs(bundle: Bundle) {
        roomNumber = HotelBookingGuestInfoFragmentArgs.fromBundle(bundle).roomNumber
    }

    /**
     * roomNumber must be a valid index into bookingDetails. Each guest with extraBed true raises
     * the count by one. Each age is appended to the current kids list in place, without setting a
     * value, so the kids observer does not rebuild guests here.
     */
    fun setBookingDetails(bookingDetails: MutableList<BookingDetails>) {
        for (guest in bookingDetails[roomNumber].guests) {
            guest.firstName?.let { firstName.value = it }
            guest.lastName?.let { lastName.value = it }
            guest.extraBed?.let {
                if (it)
                    _extraBeds.value = extraBeds.value!! + 1
            }
            guest.age?.let {
                kids.value!!.add(it.toInt())
            }
            guest.nationality?.let {
                foreignGuest.value = it.toInt() == 861
            }
        }
    }

    /**
     * Replacing the list makes the kids observer rebuild the kid entries in guests.
     */
    fun setKids(kids: MutableList<Int>) = _kids.setValue(kids)

}
