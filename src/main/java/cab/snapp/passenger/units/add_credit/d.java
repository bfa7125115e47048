package cab.snapp.passenger.units.add_credit;

import cab.tallano.arch.protocol.BaseRouter;

/**
 * Router of the add-credit sheet.
 */
public class d extends BaseRouter<a_2> {
}
