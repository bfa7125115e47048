package app.ride.state3;

import java.util.List;
import java.util.Map;

import io.reactivex.Observable;

/**
 * Publishes lists of ETA strings keyed by integer service type through an RxJava observable, with
 * a setter that takes such a map.
 */
public interface ServiceTypeEtaState {

    Observable<Map<Integer, List<String>>> getServiceTypeEtaObservable();

    void setArrivalEtaForServiceType(Map<Integer, ? extends List<String>> map);

}
