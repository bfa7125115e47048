package app.ride;

import app.ride4.LocationMetaData;

import cab.tallano.map.latlng.TallanoLatLng;

/**
 * Origin and destination of the current ride: formatted addresses, coordinates, metadata and a
 * destination place id.
 */
public interface RideLocations {

    void setOriginFormattedAddress(String originFormattedAddress);

    /**
     * The place id is a primitive int, so it cannot use null to mean absent.
     */
    void setDestinationPlaceId(int destinationPlaceId);

    void setDestinationFormattedAddress(String destinationFormattedAddress);

    void setDestinationFormattedDetailsAddress(String destinationFormattedDetailsAddress);

    void setDestinationLatLng(TallanoLatLng destinationLatLng);

    void setOriginLatLng(TallanoLatLng originLatLng);

    void setOriginMetaData(LocationMetaData originMetaData);

    LocationMetaData getOriginMetaData();

    LocationMetaData getDestinationMetaData();

    void setDestinationMetaData(LocationMetaData metaData);

    String getOriginFormattedAddress();

    int getDestinationPlaceId();

    String getDestinationFormattedAddress();

    String getDestinationFormattedDetailsAddress();

    TallanoLatLng getOriginLatLng();

    TallanoLatLng getDestinationLatLng();
}
