package com.valdetia.passenger.repository

import a.a.a.q.CityRepository
import androidx.lifecycle.MutableLiveData
import com.valdetia.passenger.data.model.Resource
import com.valdetia.passenger.data.response.City
import com.valdetia.passenger.delegates.OrderData

/** The order being made, as the order sheets read it, and the city it is made in. */
class OrderRepository : CityRepository {
    val createOrderData = MutableLiveData<OrderData?>()

    override val currentCity = MutableLiveData<Resource<City>>()

    fun setCurrentCity(city: City) {
        currentCity.value = Resource.success(city)
    }
}
