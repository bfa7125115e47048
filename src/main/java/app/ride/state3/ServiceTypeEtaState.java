package app.ride.state3;

import java.util.List;
import java.util.Map;

import vz.z_2;

public interface ServiceTypeEtaState {

    z_2<Map<Integer, List<String>>> getServiceTypeEtaObservable();

    /**
     * The setter accepts any List subtype as values; the observable exposes plain List values.
     */
    void setArrivalEtaForServiceType(Map<Integer, ? extends List<String>> map);

}
