package app.map.camera2;

import kotlinx.coroutines.flow.Flow;

/**
 * The address under the pin of one map, as the ride's footers show it: started on a map, it gives
 * the formatted address of each pin answer. `map2.AddressObserver` implements it.
 */
public interface MapAddressManager {
    void start(int mapId);

    void stop();

    Flow<String> getAddress();

    /**
     * True while the origin is chosen on a map whose reverse address the config turns off.
     */
    boolean isReverseAddressDisabledForOriginSelection();
}
