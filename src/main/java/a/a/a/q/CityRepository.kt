package a.a.a.q

import androidx.lifecycle.LiveData
import com.valdetia.passenger.data.model.Resource
import com.valdetia.passenger.data.response.City

/** Where the customer orders from: the city that the pricing and the delivery categories are for. */
interface CityRepository {
    val currentCity: LiveData<Resource<City>>
}
