package app.ride.state3;

import app.ride4.LocationMetaData;

import cab.tallano.core.data.model.FormattedAddress;
import cab.tallano.map.latlng.TallanoLatLng;

import kotlinx.coroutines.flow.StateFlow;

/**
 * Origin and destination each have a formatted address, coordinates and metadata; only the
 * destination also has a details address and a place id.
 */
public interface DestinationState {

    void clearSecondDestinationFlow();

    String getDestinationFormattedAddress();

    String getDestinationFormattedDetailsAddress();

    TallanoLatLng getDestinationLatLng();

    LocationMetaData getDestinationMetaData();

    int getDestinationPlaceId();

    String getOriginFormattedAddress();

    TallanoLatLng getOriginLatLng();

    LocationMetaData getOriginMetaData();

    StateFlow<FormattedAddress> getSecondDestinationFlow();

    /**
     * In this interface the only setter for second destination coordinates is
     * setTemporarySecondDestination.
     */
    TallanoLatLng getSecondDestinationLatLng();

    boolean hasInvalidDestinationId();

    void setDestinationFormattedAddress(String str);

    void setDestinationFormattedDetailsAddress(String str);

    void setDestinationLatLng(TallanoLatLng tallanoLatLng);

    void setDestinationMetaData(LocationMetaData locationMetaData);

    void setDestinationPlaceId(int i);

    void setOriginFormattedAddress(String str);

    void setOriginLatLng(TallanoLatLng tallanoLatLng);

    void setOriginMetaData(LocationMetaData locationMetaData);

    void setSecondDestinationValue(FormattedAddress formattedAddress);

    void setTemporarySecondDestination(TallanoLatLng tallanoLatLng, String str);

}
