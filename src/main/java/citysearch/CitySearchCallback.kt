/*
 * Routes the responses of the city requests to the presenter. The interactor creates one instance
 * per kind and passes it to subscribe: 0 and 1 handle the all-cities success and error, 2 handles
 * search success, and any other kind handles search error. Each success branch copies a non-empty
 * list into an ArrayList before showing it. Empty lists and errors both end in onNoResult.
 */
package citysearch

import geo.place.CitySearchResponse

// Success and error callbacks of the city requests; kind selects which one runs.
class CitySearchCallback(
    private val interactor: CitySearchInteractor,
    private val kind: Int,
) : kotlin.jvm.functions.Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                // allCitiesCallback success
                val response = p1 as CitySearchResponse
                val presenter = interactor.getPresenter()
                val cityList = response.cityList
                if (!cityList.isNullOrEmpty()) {
                    val cities = ArrayList(cityList)
                    // Only this branch fills the cache, so cachedCities holds the full list and
                    // never a search result, and handleGetAllCities can reuse it without another
                    // request.
                    interactor.cachedCities = cities
                    presenter?.onShowResults(cities, false)
                } else {
                    presenter?.onNoResult()
                }
            }
            1 -> {
                // allCitiesCallback error
                val presenter = interactor.getPresenter()
                presenter?.onNoResult()
            }
            2 -> {
                // citySearchCallback success
                val response = p1 as CitySearchResponse
                val cityList = response.cityList
                if (!cityList.isNullOrEmpty()) {
                    val presenter = interactor.getPresenter()
                    // Passing true marks these cities as search results, so selecting one logs a
                    // search-item event.
                    presenter?.onShowResults(ArrayList(cityList), true)
                } else {
                    val presenter = interactor.getPresenter()
                    presenter?.onNoResult()
                }
            }
            else -> {
                // citySearchCallback error
                val presenter = interactor.getPresenter()
                presenter?.onNoResult()
            }
        }
    }
}
