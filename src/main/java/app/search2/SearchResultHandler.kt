/*
 * Turns search results into interactor state and presenter calls, and the integer branch fixed at
 * construction picks which result kind one instance handles. Branches 0 and 5 report that nothing
 * was found, and branch 1 shows loading. Branch 2 builds the initial view from a history and
 * favorites pair. Branch 3 replaces the favorites, branch 4 stores the chosen city, and any other
 * branch resolves a place detail into a stored result. Each branch reads and writes fields on the
 * interactor, so branch 3 depends on an earlier branch 2 having set favoriteResponse.
 */
package app.search2

import android.location.Location
import tallano.favorites.FavoriteResponse
import cab.tallano.core.data.model.PlaceLatLng
import cab.tallano.map.recurring.api.data.FavoriteModel
import cab.tallano.map.recurring.api.data.FrequentPointModel
import geo.place.City
import geo.place.GeoPlaceEntity
import geo.place.PlaceDetailResponse
import geo.place.PlaceEntity
import geo.place.SearchHistoryResponse

public class SearchResultHandler(private val interactor: AddFavoriteWorkerInjectable,
                                 private val branch: Int) : Function1<Any?, Any?> {
	override fun invoke(value: Any?): Any? {
		return when (branch) {
			0 -> {
				val presenter = interactor.presenter
				if (presenter != null) {
					val searchConfig = interactor.getSearchConfig
					presenter.onNoResult(searchConfig.isSearchObvoToEnabled())
				}
				Unit
			}
			1 -> {
				val presenter = interactor.presenter
				if (presenter != null) {
					presenter.onShowLoading()
				}
				Unit
			}
			2 -> {
				val pair = value as Pair<*, *>
				val history = pair.component1() as SearchHistoryResponse
				val favoriteResponse = pair.component2() as FavoriteResponse
				val favorites = favoriteResponse.favorites
				// An empty favorites list is stored as null, so the presenter sees either real
				// entries or null.
				val nonEmptyFavorites = if ((favorites == null) || favorites.isEmpty()) {
					null
				} else {
					favorites
				}
				val frequentPointList = ArrayList<FrequentPointModel>()
				// Frequent points start as an empty list here, and stay empty unless the response
				// holds at least one point.
				interactor.favoriteResponse = FavoriteResponse(frequentPointList, nonEmptyFavorites)
				val frequentPoints = favoriteResponse.frequentPoints
				if (frequentPoints != null) {
					val points = if (frequentPoints.isEmpty()) {
						null
					} else {
						frequentPoints
					}
					if (points != null) {
						val location = interactor.tallanoLocationDataManager.location
						val updatedPoints = points.toMutableList()
						// Store each point's distance from the current location and its 1-based position
						points.forEachIndexed { index, model ->
							val itemLocation = Location("item")
							itemLocation.setLatitude(model.getLat())
							itemLocation.setLongitude(model.getLng())
							// Location.distanceTo gives metres as a Float, so 152.8 becomes 152.
							// Without a current location the model's own distanceOrDefault is
							// kept.
							val distance = location?.let { itemLocation.distanceTo(it).toInt() } ?: model.distanceOrDefault
							// Order is 1-based, so the point at index 2 gets order 3. The copies
							// replace entries in updatedPoints while the source list is left as it
							// is.
							updatedPoints.set(index, model.copy(distance = distance, order = index + 1))
						}
						val currentResponse = interactor.favoriteResponse
						if (currentResponse != null) {
							currentResponse.frequentPoints = updatedPoints
						}
					}
				}
				// A null or empty history both end as predictions = null, which then maps to an
				// empty results list.
				val items = history.items
				if (items != null) {
					val nonEmptyItems = if (items.isEmpty()) {
						null
					} else {
						items
					}
					if (nonEmptyItems != null) {
						interactor.predictions = nonEmptyItems
					}
					else {
						interactor.predictions = null
					}
				}
				else {
					interactor.predictions = null
				}
				val predictions = interactor.predictions
				val results = if (predictions != null) {
					AddFavoriteWorkerInjectable.mapPredictions(predictions)
				} else {
					emptyList()
				}
				val presenter = interactor.presenter
				if (presenter != null) {
					presenter.onShowInitialSearchResults(interactor.favoriteResponse, results,
						interactor.searchSource)
				}
				val searchAnalyticsDelegate = interactor.searchAnalyticsDelegate
				val searchRequestCode = interactor.searchRequestCode
				// The analytics event is sent even when no presenter is attached, and results may
				// be empty.
				searchAnalyticsDelegate.sendSearchHistoryShownEvent(results, searchRequestCode)
				Unit
			}
			3 -> {
				// Null entries are dropped. A null list sets favorites to null in the copy.
				val favorites = value as List<FavoriteModel?>?
				val currentResponse = interactor.favoriteResponse
				// Without an earlier response nothing is copied, and favoriteResponse stays null.
				interactor.favoriteResponse = if (currentResponse != null) {
					currentResponse.copy(favorites = if (favorites != null) favorites.filterNotNull().toMutableList() else null)
				} else {
					null
				}
				val presenter = interactor.presenter
				if (presenter != null) {
					val response = interactor.favoriteResponse
					val predictions = interactor.predictions
					val results = if (predictions != null) {
						AddFavoriteWorkerInjectable.mapPredictions(predictions)
					} else {
						emptyList()
					}
					presenter.onShowInitialSearchResults(response, results, interactor.searchSource)
				}
				Unit
			}
			4 -> {
				val city = value as City?
				if (city != null) {
					val centerLatLng = city.centerLatLng
					val cityId = city.id
					interactor.centerLatLng = centerLatLng
					interactor.cityId = cityId
				}
				else {
					interactor.centerLatLng = null
					// With no city, -1 stands for "no city id" and the centre is cleared before
					// onReadyToSearch(null).
					interactor.cityId = (-1)
				}
				val presenter = interactor.presenter
				if (presenter != null) {
					presenter.onReadyToSearch(city)
				}
				Unit
			}
			5 -> {
				val presenter = interactor.presenter
				if (presenter != null) {
					val searchConfig = interactor.getSearchConfig
					presenter.onNoResult(searchConfig.isSearchObvoToEnabled())
				}
				Unit
			}
			else -> {
				val response = value as PlaceDetailResponse?
				if ((if (response != null) response.placeDetail else null) != null) {
					val placeDetail = response!!.placeDetail
					val placeEntity = PlaceEntity()
					placeEntity.id = if (placeDetail != null) {
						placeDetail.placeId
					}
					else {
						null
					}
					if (placeDetail != null) {
						val geometry = placeDetail.geometry
						if (geometry != null) {
							val location = geometry.location
							if (location != null) {
								placeEntity.latLng = PlaceLatLng(location.latitude, location.longitude)
							}
						}
					}
					val tallanoSearchDataManager = interactor.tallanoSearchDataManager
					if (tallanoSearchDataManager != null) {
						val searchRequestCode = interactor.searchRequestCode
						// The result is stored under the current searchRequestCode, the same code
						// the history branch uses for analytics.
						val result = GeoPlaceEntity.from(placeDetail)
						tallanoSearchDataManager.addResult(searchRequestCode, result)
					}
					// Navigation back happens only after a detail was resolved, whether or not a
					// search data manager exists.
					interactor.handleBack()
				}
				Unit
			}
		}
	}
}
