package com.fenmetor.hotel_module.units.hotel.search.autocomplete

import android.content.Context
import com.fenmetor.hotel_module.R
import com.fenmetor.hotel_module.data.DHDataRepository
import com.fenmetor.hotel_module.data.network.model.response.AutoCompleteData
import com.fenmetor.hotel_module.data.network.model.response.IHAutoCompleteCity
import com.google.gson.Gson
import javax.inject.Inject

/**
 * The destination search's data: in Iran, the server's cities and hotels whose names hold the query
 * (with no query, its cities); abroad, the cities that the module offers (res/raw/hotel_ih_cities),
 * those whose names hold the query.
 */
class AutoCompleteDataProvider @Inject constructor(
    private val dataRepository: DHDataRepository,
    private val context: Context
) {
    suspend fun search(query: CharSequence): AutoCompleteData = dataRepository.getAutoCompleteResult(query.toString())

    fun loadStaticIHCities(): List<IHAutoCompleteCity> =
        context.resources.openRawResource(R.raw.hotel_ih_cities).reader().use {
            Gson().fromJson(it, Array<IHAutoCompleteCity>::class.java).toList()
        }

    suspend fun searchIH(query: CharSequence): List<IHAutoCompleteCity> =
        loadStaticIHCities().filter { it.title.contains(query, ignoreCase = true) }
}

/** The list shown before anything is typed: the server's cities. */
suspend fun loadStaticList(dataProvider: AutoCompleteDataProvider): AutoCompleteData = dataProvider.search("")
