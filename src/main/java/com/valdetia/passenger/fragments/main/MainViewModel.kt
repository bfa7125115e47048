package com.valdetia.passenger.fragments.main

import android.location.Location
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.map
import com.valdetia.passenger.data.model.Resource
import com.valdetia.passenger.data.response.City
import com.valdetia.passenger.data.response.DeliveryCategoriesItem
import com.valdetia.passenger.data.response.DeliveryCategoryResponse
import com.valdetia.passenger.data.model.CreateOrderData
import com.valdetia.passenger.repository.AppRepositories
import com.valdetia.passenger.repository.DeliveryCategoryRepository
import com.valdetia.passenger.repository.LiveDataUtils
import com.valdetia.passenger.viewmodel.BaseViewModel

/**
 * The services screen: the city the customer is in, from the server's cities for where they are (the nearest
 * first), and the city's delivery categories, one of which the new order takes.
 */
class MainViewModel : BaseViewModel() {
    private val orderRepo get() = AppRepositories.orderRepo

    val currentCity: LiveData<Resource<City>> get() = orderRepo.currentCity

    /** Where the customer is: each value set asks the server for its cities. */
    val deliveryCategoryRequest: MutableLiveData<Location?> get() = orderRepo.deliveryCategoryRequest

    /** The server's answer while it comes, which the screen shows loading. */
    val loadingAssistant: LiveData<Resource<DeliveryCategoryResponse>> get() = orderRepo.deliveryCategoryResponse

    /** The current city's categories as the config describes them; the new order's is selected. */
    val deliveryCategories: LiveData<List<DeliveryCategoriesItem>> by lazy {
        currentCity.map { city: Resource<City>? ->
            val selectedKey = selectedDeliveryCategory?.key
            city?.data?.deliveryCategoryKeys.orEmpty()
                .mapNotNull { DeliveryCategoryRepository.getDeliveryCategoryWithKey(it) }
                .map { it.updateSelected(it.key == selectedKey) }
        }
    }

    val selectedDeliveryCategory: DeliveryCategoriesItem?
        get() = orderRepo.createOrderData.value?.selectedDeliveryCategory

    /** The nearest city the server serves is the current one, as the map takes it. */
    private val cityFromResponse = Observer<Resource<DeliveryCategoryResponse>> { orderRepo.takeNearestCity(it) }

    override fun attach() {
        super.attach()
        loadingAssistant.observeForever(cityFromResponse)
    }

    override fun detach() {
        loadingAssistant.removeObserver(cityFromResponse)
        super.detach()
    }

    /** The new order takes [category]; the list shows it selected. */
    fun changeDeliverCategory(category: DeliveryCategoriesItem) {
        val order = orderRepo.createOrderData.value ?: CreateOrderData().also { orderRepo.createOrderData.value = it }
        order.selectedDeliveryCategory = category
        orderRepo.createOrderData.value = order
        LiveDataUtils.changed(orderRepo.currentCity)
    }
}
