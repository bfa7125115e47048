package com.valdetia.passenger.repository

import a.a.a.q.CityRepository
import android.location.Location
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import com.valdetia.passenger.KoinHolder
import com.valdetia.passenger.api.ValdetiaApi
import com.valdetia.passenger.api.apiCall
import com.valdetia.passenger.data.model.ErrorObject
import com.valdetia.passenger.data.model.Resource
import com.valdetia.passenger.data.response.City
import com.valdetia.passenger.data.response.DeliveryCategoryResponse
import com.valdetia.passenger.delegates.OrderData

/** The order being made, as the order sheets read it, and the city it is made in. */
class OrderRepository : CityRepository {
    val createOrderData = MutableLiveData<OrderData?>()

    override val currentCity = MutableLiveData<Resource<City>>()

    fun setCurrentCity(city: City) {
        currentCity.value = Resource.success(city)
    }

    /** Where the customer is (null when unknown): each value set asks the server for its cities again. */
    val deliveryCategoryRequest = MutableLiveData<Location?>()

    val deliveryCategoryResponse: LiveData<Resource<DeliveryCategoryResponse>> =
        deliveryCategoryRequest.switchMap { location ->
            liveData {
                emit(Resource.loading())
                val api: ValdetiaApi = KoinHolder.koin.get()
                emit(apiCall { api.deliveryCategories(location?.latitude, location?.longitude) })
            }
        }

    /** The nearest city the server serves (the first of its answer) is the current one; none served, or no answer, is an error. */
    fun takeNearestCity(response: Resource<DeliveryCategoryResponse>) {
        val city = response.data?.cities?.firstOrNull()
        when {
            response.isLoading -> Unit
            city != null -> setCurrentCity(city)
            else -> currentCity.value = Resource.error(response.errorObject ?: ErrorObject())
        }
    }
}
