/*
 * Forwards a chosen search result to the interactor's POI highlighter, suspending until done.
 */
package destination

import geo.place.GeoPlaceEntity

suspend fun handleSearchResultCoroutine(
  interactor: SecondDestinationInteractor,
  searchResult: GeoPlaceEntity
) {
  interactor.searchResultPoiHighlighter.highlight(searchResult)
}
