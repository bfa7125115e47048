package cab.snapp.passenger.units.super_app.home_pager;

import cab.tallano.arch.protocol.BaseRouter;

/**
 * Empty router for the home pager unit; it adds no navigation of its own.
 */
public class HomePagerRouter extends BaseRouter<HomePagerInteractor> {
}
