package com.valdetia.passenger.fragments.addFavoriteAddress

import android.location.Location
import a.a.a.i.newLocation
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import cab.tallano.mapmodule.MapModule
import cab.tallano.mapmodule.models.events.MapViewEvent
import cab.tallano.mapmodule.models.markers.MapMarker
import com.livedata.ktx.extensions.filter
import com.valdetia.passenger.KoinHolder
import com.valdetia.passenger.api.ValdetiaApi
import com.valdetia.passenger.api.apiCall
import com.valdetia.passenger.data.model.Resource
import com.valdetia.passenger.data.response.FavoriteAddress
import com.valdetia.passenger.viewmodel.BaseViewModel
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The view model of the add-address screen and of the address sheet: while attached, the map's events
 * (ready, the camera moving and stopped); where the camera stopped, and the address the module's server
 * finds there; the address the sheet is opened with.
 */
class AddFavoriteAddressVM : BaseViewModel() {
    private val api: ValdetiaApi get() = KoinHolder.koin.get()

    val mapEvents = MutableLiveData<MapMarker>()
    val mapIsReady: LiveData<Int> = mapEvents.filter { it?.type == MAP_READY }.map { 1 }
    val currentCameraInfo = MutableLiveData<Location>()
    val reverseLocation = MutableLiveData<Resource<String>>()

    /** The address found where the camera stopped, which the sheet is opened with. */
    var favoriteAddress: FavoriteAddress? = null

    private var events: Disposable? = null
    private var reverseJob: Job? = null

    override fun attach() {
        super.attach()
        if (events == null) events = KoinHolder.koin.get<MapModule>().eventsObservable.subscribe { onMapEvent(it) }
    }

    override fun detach() {
        events?.dispose()
        events = null
        super.detach()
    }

    private fun onMapEvent(event: MapMarker) {
        mapEvents.value = event
        if (event is MapViewEvent && event.type == CAMERA_MOVE_ENDED) {
            currentCameraInfo.value = newLocation(event.latitude, event.longitude)
            reverseGeocode(event.latitude, event.longitude)
        }
    }

    /** Asks the module's server for the address at the point. */
    private fun reverseGeocode(latitude: Double, longitude: Double) {
        reverseLocation.value = Resource.loading()
        reverseJob?.cancel()
        reverseJob = viewModelScope.launch {
            reverseLocation.value = apiCall { api.reverseGeocode(latitude, longitude) }.map { it?.address }
        }
    }

    override fun onCleared() {
        events?.dispose()
        super.onCleared()
    }

    private companion object {
        const val MAP_READY = 2012
        const val CAMERA_MOVE_ENDED = 2003
    }
}
