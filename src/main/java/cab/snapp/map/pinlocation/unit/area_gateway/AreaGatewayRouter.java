package cab.snapp.map.pinlocation.unit.area_gateway;

import cab.tallano.arch.protocol.BaseRouter;

/**
 * Router for hosting child router nodes from Area Gateway unit
 */
public final class AreaGatewayRouter extends BaseRouter<AreaGatewayInteractor> {}
