package app.boxoptions;

import cab.tallano.arch.protocol.BaseRouter;

/**
 * The Router for the box options controller
 */
public final class BoxOptionsRouter extends BaseRouter<BoxOptionsController> {
}
