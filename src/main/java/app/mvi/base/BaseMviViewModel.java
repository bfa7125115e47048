/*
 * Base view model whose generics bind a view model type and its router type to each other's exact
 * types.
 */
package app.mvi.base;

import app.banning.contract.BaseInteractor2;
import app.banning.contract.BaseNavRouter;

public abstract class BaseMviViewModel<BFI extends BaseMviViewModel<BFI, BFR>, BFR extends BaseNavRouter<BFR, BFI>> extends BaseInteractor2<BFI, BFR> {
    public static final int $stable = 0;
}
