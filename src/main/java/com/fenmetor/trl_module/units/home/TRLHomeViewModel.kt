package com.fenmetor.trl_module.units.home

import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenmetor.trl_module.data.TRLDataRepository
import com.fenmetor.trl_module.data.network.model.response.Venture
import com.fenmetor.utils.livedata.eventlivedata.Event
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import javax.inject.Inject

/** The home reads the event's value as a property. */
val <T> Event<T>.contentIfNotHandled: T?
    get() = getContentIfNotHandled()

/**
 * The travel home: loads the ventures, and once they are in, says whether the
 * service that the launcher asked for (the intent's service_id) opens as a native hotel screen.
 */
class TRLHomeViewModel @Inject constructor(
    private val repository: TRLDataRepository
) : ViewModel() {

    var tallanoIntent: Intent? = null

    private val _ventures = MutableLiveData<List<Venture>>()
    val ventures: LiveData<List<Venture>> = _ventures

    private val _openHotelNative = MutableLiveData<Event<Boolean>>()
    val openHotelNative: LiveData<Event<Boolean>> = _openHotelNative

    private val _exception = MutableLiveData<Exception>()
    val exception: LiveData<Exception> = _exception

    init {
        // Dispatched, not run at once, so that the screen hands over its intent first.
        viewModelScope.launch(Dispatchers.Main) {
            try {
                val ventures = repository.getTRLMain().ventures.orEmpty()
                _ventures.value = ventures
                val serviceId = tallanoIntent?.getIntExtra("service_id", 0) ?: 0
                if (serviceId != 0) {
                    val service = ventures.flatMap { it.services.orEmpty() }
                        .firstOrNull { it.tallanoId?.toIntOrNull() == serviceId }
                    _openHotelNative.value = Event(service?.openAsNative == true)
                }
            } catch (e: Exception) {
                _exception.value = e
            }
        }
    }
}
