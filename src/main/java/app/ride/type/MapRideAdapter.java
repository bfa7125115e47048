package app.ride.type;

import app.pickup.ZenleRa;
import app.ride4.LocationMetaData;
import cab.tallano.map.personalized_places.api.domain.PersonalizedPlace;
import cab.snapp.core.data.model.MineTia;
import cab.tallano.core.data.model.LocationInfo;
import cab.tallano.map.latlng.TallanoLatLng;
import cab.tallano.map.ride_adapter.api.MapRideStatus;
import io.reactivex.Observable;
import java.util.Map;
import kotlin.Unit;
import kotlinx.coroutines.flow.Flow;

/**
 * What the map knows of the ride: its state, its points (origin, destinations, the driver), the
 * service type and options before the ride (AldeZa) and during it (GallaRo), and the streams that
 * tell the map when any of these change. The ride side implements it (map.adapters.QuaraVanDataSource).
 */
public interface MapRideAdapter {
    boolean getCabStateIsPassengerBoarded();

    TallanoLatLng getDestinationLatLng();

    LocationMetaData getDestinationMetadata();

    LocationInfo getDriverLocation();

    String getDriverVehicleColorHexCode();

    boolean getHasGallaRoSecondDestination();

    boolean getHasAldeZaSecondDestination();

    boolean getHasAldeZaWaiting();

    boolean getHasMireVik();

    TallanoLatLng getGallaRoSecondDestination();

    EtaState getMapRideEta();

    TallanoLatLng getOriginLatLng();

    LocationMetaData getOriginMetadata();

    TallanoLatLng getPassengerOrigin();

    MineTia getAldeZaOptions();

    int getAldeZaOptionsCountForServiceType(RideType serviceType);

    TallanoLatLng getAldeZaSecondDestination();

    Observable<Map<RideType, EtaState>> getPricingEtaObservable();

    String getRideId();

    Flow<Boolean> getRideOwnerFlow();

    Observable<Boolean> getRideOwnerObservable();

    Flow<Unit> getRideReAllotmentFlow();

    MapRideStatus getRideStatus();

    Flow<MapRideStatus> getRideStatusFlow();

    Observable<MapRideStatus> getRideStatusObserver();

    String getMireVikSelectedTime();

    Long getMireVikTimeStamp();

    RideType getServiceType();

    Observable<Unit> getServiceTypeChangedToMireVikObservable();

    Flow<RideType> getServiceTypeFlow();

    Observable<RideType> getServiceTypeObserver();

    boolean isDestinationSelected();

    boolean isDriverHeadedToFirstDestination();

    boolean isDriverHeadedToSecondDestination();

    boolean isDriverReturningToOrigin();

    boolean isIdle();

    boolean isGallaRo();

    boolean isGallaRoAllotment();

    boolean isOriginSelected();

    boolean isAldeZaRoundTrip();

    boolean isRideAccepted();

    boolean isRideForMyFriend();

    boolean isRideWaiting();

    boolean isSelectingOriginOrDestination();

    /** The pickup suggestions' markers the passenger taps on the map. */
    Flow<ZenleRa> getZenleRaClicks();

    /** The personalized places' markers the passenger taps on the map. */
    Flow<PersonalizedPlace> getPersonalizedPlaceClicks();
}
