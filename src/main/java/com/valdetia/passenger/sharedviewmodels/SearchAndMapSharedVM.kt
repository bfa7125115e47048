package com.valdetia.passenger.sharedviewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.valdetia.passenger.data.model.Location2
import com.valdetia.passenger.viewmodel.BaseViewModel

/**
 * What the address search hands the map that opened it, in the activity: the place picked, which the
 * map moves to once and then clears.
 */
class SearchAndMapSharedVM : BaseViewModel() {
    private val selected = MutableLiveData<Location2?>()
    val selectedLocationLiveData: LiveData<Location2?> get() = selected

    var selectedLocation: Location2?
        get() = selected.value
        set(value) {
            selected.value = value
        }
}
