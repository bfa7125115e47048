package area.gateway;

import area.gateway.presenter.AreaGatewayPresenter;
import cab.tallano.map.area_gateway.impl.unit.AreaGatewayInteractor;

/**
 * Injects the area gateway's gate picker; the app's graph (app.di.component2.SubComponent) extends
 * it, and the ride screen's component implements it.
 */
public interface AreaGatewayComponent {
    void inject(AreaGatewayPresenter areaGatewayPresenter);

    void inject(AreaGatewayInteractor areaGatewayInteractor);
}
