package app.fragmentui;

import app.banning.contract.BaseInteractor2;

/**
 * CI is bound to the subclass's own type. CR passes through to BaseInteractor2 unchanged.
 */
public abstract class CabBaseComponent<CI extends CabBaseComponent<CI, CR>, CR> extends BaseInteractor2<CI, CR> {
    public static final int $stable = 0;
}
