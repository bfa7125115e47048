package app.mapsearch.ui;

import cab.tallano.map.recurring.api.data.FrequentPointModel;

import geo.place.GeoPlaceEntity;
import geo.place.SearchResultArea;

/**
 * Listener for MapSearch related activities
 */
public interface MapSearchListener {
    /**
     * Called when user long-clicks a recent search item
     */
    void onRecentSearchItemLongClicked(GeoPlaceEntity recentSearchItem);

    /**
     * Called when user clicks a recent search item
     */
    void onRecentSearchItemClicked(GeoPlaceEntity recentSearchItem);

    /**
     * Called when user selects a geocode item
     *
     * @param position        position of item in list
     * @param geoCodeResponse selected address
     */
    void onGeoCodeItemSelected(int position, GeoPlaceEntity geoCodeResponse);

    /**
     * Called when user select a frequent address
     *
     * @param frequentPointModel selected address
     */
    void onFrequentAddressItemSelected(FrequentPointModel frequentPointModel);

    /**
     * Called when user selects a gateway item
     *
     * @param position          The position of item in list
     * @param gateway           The selected gateway
     * @param searchResultArea  The search result area
     */
    void onGatewaySelected(int position, GeoPlaceEntity gateway, SearchResultArea searchResultArea);

    /**
     * Called when user selects add frequent addressItem to favorites button for a favorite item
     *
     * @param frequentPointModel the frequent point data to be added to favorites
     */
    void onAddFrequentPointToFavoritesClickListener(FrequentPointModel frequentPointModel);

    /**
     * Called when user selects add favorite addressItem button for a recent search addressItem
     *
     * @param geoCodeItem the geocoding data to be added to favorites
     */
    void onAddRecentSearchToFavoritesClickListener(GeoPlaceEntity geoCodeItem);
}
