/*
 * Abstract interactor base that pairs itself with its router type through recursive generics,
 * adding no behavior of its own.
 */
package app.fragmentui;

import app.banning.contract.BaseInteractor2;
import app.banning.contract.BaseNavRouter;

public abstract class CabBaseComponent<CI extends CabBaseComponent<CI, CR>, CR extends BaseNavRouter<CR, CI>> extends BaseInteractor2<CI, CR> {
    public static final int $stable = 0;
}
