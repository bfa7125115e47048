/*
 * Router tied to IxroZoInteractor through BaseRouter, adding no members of its own.
 */
package ixrozo;

import cab.tallano.arch.protocol.BaseRouter;

public final class IxroZoRouter extends BaseRouter<IxroZoInteractor> {

}
