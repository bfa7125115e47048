package app.mvi.base;

import app.banning.contract.BaseInteractor2;

/**
 * Self-referential generic: BFI must be the subclass itself, and BFR is its second type argument.
 */
public abstract class BaseMviViewModel<BFI extends BaseMviViewModel<BFI, BFR>, BFR> extends BaseInteractor2<BFI, BFR> {
    public static final int $stable = 0;
}
