package com.fenmetor.flight_module.units.flight.book.passenger.passengereditor

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenmetor.flight_module.data.model.domestic.request.DeletePassengerRequestBody
import com.fenmetor.flight_module.data.model.domestic.request.PassengerInfoRequestResponse
import com.fenmetor.flight_module.data.model.domestic.response.Passenger
import com.fenmetor.flight_module.units.flight.book.passenger.passengereditor.foreign.ForeignPassengerFormItem
import com.fenmetor.flight_module.units.flight.book.passenger.passengereditor.iranian.IranianPassengerFormItem
import com.fenmetor.utils.exception.FenmeTorException
import com.fenmetor.utils.livedata.SingleEventLiveData
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * The passenger editor: the passenger that a form hands in is saved on the server (a new one, or
 * the one with [id]), unless another saved passenger holds the same document; a saved passenger is
 * deleted with its document as the check. [completed] tells the screen to close.
 */
class PassengerEditorViewModel @Inject constructor(val dataProvider: FlightPassengerDataProvider) : ViewModel() {

    /** The pages: the Iranian form (national id) and the foreign one (passport). */
    var iranianPassengerFormItem: IranianPassengerFormItem? = null
    var foreignPassengerFormItem: ForeignPassengerFormItem? = null

    /** The page shown: 0 Iranian, 1 foreign, as the nationality switcher chooses. */
    val page = MutableLiveData(0)

    /** The id of the saved passenger being edited; null for a new one. */
    val id = MutableLiveData<Int?>()
    val passenger = MutableLiveData<PassengerInfoRequestResponse?>()
    val deleteBody = MutableLiveData<DeletePassengerRequestBody?>()
    val loading = MutableLiveData(false)

    val duplicatePassenger = SingleEventLiveData<Passenger>()
    val updatedPassenger = MutableLiveData<PassengerInfoRequestResponse?>()
    val completed = SingleEventLiveData<Boolean>()
    val exception = SingleEventLiveData<FenmeTorException>()

    private var allPassengers: List<Passenger> = listOf()

    fun setAllPassengers(passengers: List<Passenger>) {
        allPassengers = passengers
    }

    fun setPage(index: Int) {
        page.value = index
    }

    /** The name a passenger is shown under: the Persian one when it has one. */
    fun getPassengerName(passenger: Passenger): String =
        if (!passenger.farsiFirstName.isNullOrEmpty()) "${passenger.farsiFirstName} ${passenger.farsiLastName.orEmpty()}"
        else "${passenger.firstName} ${passenger.lastName}"

    /**
     * Saves [passenger] under [id]. Another saved passenger with the same document is reported as
     * [duplicatePassenger] and nothing is sent.
     */
    fun putPassengerInfo() {
        val request = passenger.value?.copy(id = id.value) ?: return
        allPassengers.firstOrNull {
            it.id != request.id && it.documentType == request.documentType && it.documentNumber == request.documentNumber
        }?.let {
            duplicatePassenger.value = it
            return
        }
        viewModelScope.launch {
            loading.value = true
            try {
                updatedPassenger.value = dataProvider.savePassenger(request)
                completed.value = true
            } catch (e: FenmeTorException) {
                exception.value = e
            }
            loading.value = false
        }
    }

    /** Deletes the saved passenger [id] with [deleteBody]'s document. */
    fun delete() {
        val passengerId = id.value ?: return
        val body = deleteBody.value ?: return
        viewModelScope.launch {
            loading.value = true
            try {
                dataProvider.deletePassenger(passengerId, body)
                updatedPassenger.value = null
                completed.value = true
            } catch (e: FenmeTorException) {
                exception.value = e
            }
            loading.value = false
        }
    }
}
