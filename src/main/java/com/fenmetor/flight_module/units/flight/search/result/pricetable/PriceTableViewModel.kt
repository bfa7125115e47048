/*
 * Builds a route's price table and merges into it the cheapest flight from the current results.
 * getPriceTable fills responsePriceTable in the background, and setMinPriceFlight fills
 * currentPriceTableItem; the two are zipped, and the mediator publishes only when both are
 * non-null. Without a current flight, only the cheapest days are marked. Otherwise the current day
 * is inserted in date order, the cheapest days are marked again, and the current item is reset.
 */
package com.fenmetor.flight_module.units.flight.search.result.pricetable

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenmetor.flight_module.MainDataProvider
import com.fenmetor.flight_module.data.model.domestic.request.SearchRequestBody
import com.fenmetor.flight_module.data.model.domestic.response.Flight
import com.fenmetor.flight_module.data.model.domestic.response.PriceTableItem
import com.fenmetor.flight_module.data.model.domestic.response.PriceTableResponse
import com.fenmetor.flight_module.units.flight.search.FlightSearchDataProvider
import com.fenmetor.flight_module.utils.extention.coroutine.io
import com.fenmetor.utils.DateUtils
import com.fenmetor.utils.livedata.eventlivedata.Event
import com.fenmetor.utils.livedata.zipLiveData
import kotlinx.coroutines.launch
import javax.inject.Inject

class PriceTableViewModel @Inject constructor(
    private val searchDataProvider: FlightSearchDataProvider,
    mainDataProvider: MainDataProvider,
) : ViewModel() {

    val preparedPriceTable = MediatorLiveData<Event<PriceTableResponse?>>()
    private val responsePriceTable = MutableLiveData<PriceTableResponse?>(null)
    private val currentPriceTableItem = MutableLiveData<PriceTableItem?>(null)
    /**
     * Index where the current day was inserted: the list size means appended, and -1 means the day
     * was already present.
     */
    val currentPriceTablePosition = MutableLiveData<Int?>(-1)

    init {
       preparedPriceTable.addSource(
           responsePriceTable.zipLiveData(currentPriceTableItem, true){ data, last ->
               return@zipLiveData  data != null && last != null

           }
       ){
           if (it){
               // A zero price comes from setMinPriceFlight with isEmpty, so there is nothing to
               // merge and the response is only marked.
               if (currentPriceTableItem.value?.bestPrice == 0.0)
                   responsePriceTable.value?.also {
                       findPriceTableBestPrice(it)
                       preparedPriceTable.value = Event(it)
                   }
               else {
                   preparedPriceTable.value = Event(addCurrentDataToPriceTable(responsePriceTable.value))
                   // Clearing the current item keeps the same flight from being merged into a
                   // later response.
                   currentPriceTableItem.value = null
               }
           }
       }
    }

    fun getPriceTable(searchRequestBody: SearchRequestBody) {
        // Clears the published table first, so observers drop stale data while the fetch runs.
        preparedPriceTable.value = Event(null)
        viewModelScope.launch(io) {
            try {
                val res = searchDataProvider.getPriceTable(
                    origin = searchRequestBody.origin,
                    destination = searchRequestBody.destination,
                    departDate = searchRequestBody.departDate
                )
                // postValue is used because this runs on the io dispatcher rather than the main
                // thread.
                responsePriceTable.postValue(res)
            } catch (e: Exception) {
                // A failure still posts a response, so the zip is not left waiting for one.
                responsePriceTable.postValue(PriceTableResponse(null))
            }
        }

    }

    /**
     * Marks in place every entry that shares the lowest positive bestPrice. Example: the prices
     * 300, 0, null, 120, 120 start at 300 and narrow to 120, and both 120 entries are marked as
     * cheapest.
     */
    fun findPriceTableBestPrice(priceTableResponse: PriceTableResponse) {

        // Start from the highest price and narrow down to the lowest positive one
        var bestPrice = priceTableResponse.priceTables?.maxByOrNull { it.bestPrice ?: 0.0 }?.bestPrice ?: 0.0
        priceTableResponse.priceTables?.forEach {
            if (it.bestPrice != null && it.bestPrice!! > 0 && it.bestPrice!! < bestPrice) {
                bestPrice = it.bestPrice!!
            }
        }
        priceTableResponse.priceTables?.forEach {
            if (it.bestPrice == bestPrice)
                it.isCheapestItem = true
        }

    }


    /**
     * A non-null flight becomes the current item, built from its total price and departure.
     * isEmpty runs afterwards and overrides it with a zero-price item dated today.
     */
    fun setMinPriceFlight(flight : Flight?, isEmpty : Boolean = false){
        if (flight != null) {
            currentPriceTableItem.value = PriceTableItem(
                bestPrice = flight.totalPrice.amount,
                flightDate = flight.departure,
                isCurrentPrice = true
            )
        }
        if (isEmpty)
            currentPriceTableItem.value = PriceTableItem(
                bestPrice = 0.0,
                flightDate = DateUtils.toGregorianDate(DateUtils.getToday()),
                isCurrentPrice = true
            )

    }

    /**
     * A null response gives null, and an empty list or an undated current item returns the
     * response unchanged. Otherwise the list is mutated in place.
     */
    private fun addCurrentDataToPriceTable(priceTable: PriceTableResponse?): PriceTableResponse? {
        priceTable ?: return null
        val priceTables = priceTable.priceTables
        if (priceTables.isNullOrEmpty()) return priceTable
        if (currentPriceTableItem.value?.flightDate.isNullOrEmpty()) return priceTable
        val newPriceTableItem = currentPriceTableItem.value ?: return null

        val newItem = PriceTableItem(
            newPriceTableItem.bestPrice,
            newPriceTableItem.flightDate,
            isCurrentPrice = true
        )
        // Insert before the first later day; -1 when the day is already in the table
        val newItemDate = newPriceTableItem.flightDate ?: ""
        // Days are compared by day of year. Example: for table days 10, 12 and 15, day 13 gives 2,
        // day 20 gives 3 (append), and day 12 gives -1, so nothing is inserted.
        var position = priceTables.size
        for ((index, item) in priceTables.withIndex()) {
            val itemDate = item.flightDate ?: continue
            if (DateUtils.getPersianDate(itemDate).dayOfYear == DateUtils.getPersianDate(newItemDate).dayOfYear) {
                position = -1
                break
            }
            if (DateUtils.getPersianDate(itemDate).dayOfYear > DateUtils.getPersianDate(newItemDate).dayOfYear) {
                position = index
                break
            }
        }
        currentPriceTablePosition.value = position
        val pos = currentPriceTablePosition.value
        if (pos != null && pos >= 0) priceTables.add(pos, newItem)
        // This runs after the insertion, so the current flight can itself be marked cheapest.
        findPriceTableBestPrice(priceTable)
        return priceTable
    }

}
