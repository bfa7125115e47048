package ixrozo;

import cab.snapp.arch.protocol.BaseRouter;

/**
 * Adds no routes of its own; everything comes from BaseRouter.
 */
public final class IxroZoRouter extends BaseRouter<IxroZoInteractor> {

}
