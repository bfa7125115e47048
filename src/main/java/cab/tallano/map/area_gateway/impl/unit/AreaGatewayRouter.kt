/*
 * Routes the gate picker's unit through BaseRouter, adding no members.
 */
package cab.tallano.map.area_gateway.impl.unit

import cab.tallano.arch.protocol.BaseRouter

class AreaGatewayRouter : BaseRouter<AreaGatewayInteractor>()
