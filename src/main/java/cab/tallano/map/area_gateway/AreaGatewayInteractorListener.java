/*
 * Callback contract for area gateway actions: confirming the pin, showing or hiding a gateway of a
 * given type, and selecting search.
 */
package cab.tallano.map.area_gateway;

import cab.snapp.map.pinlocation.unit.area_gateway.Type;

public interface AreaGatewayInteractorListener {
    void confirmAreaGatewayPin();

    void showAreaGateway(Type type);

    boolean hideAreaGateway();

    void searchSelected();
}
