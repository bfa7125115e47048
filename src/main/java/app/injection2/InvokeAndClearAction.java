/*
 * Callback that takes a Unit, runs the stored action, clears the CompositeDisposable and returns
 * Unit.INSTANCE. Both switch branches do the same, so variant has no effect on the result.
 */
package app.injection2;

import app.common.kotlin.Unit;

import cab.tallano.passenger.impl.noInternet.NoInternetView;

import disposables.CompositeDisposable;

import functions.Function0;
import functions.Function1;

public final class InvokeAndClearAction implements Function1 {
    public final int variant;
    public final Function0 action;
    public final CompositeDisposable disposables;

    public InvokeAndClearAction(Function0 function0, CompositeDisposable compositeDisposable, int variant) {
        this.variant = variant;
        this.action = function0;
        this.disposables = compositeDisposable;
    }

    @Override
    public final Object invoke(Object input) {
        CompositeDisposable compositeDisposable = this.disposables;
        Function0 function0 = this.action;
        int variant = this.variant;
        // A non-null input of any type other than Unit throws ClassCastException before the action
        // runs.
        Unit unit = (Unit) input;
        int styleAttr = NoInternetView.DEFAULT_STYLE_ATTR;
        switch (variant) {
            case 0:
                // If the action throws, clear is skipped and the subscriptions stay.
                function0.invoke();
                compositeDisposable.clear();
                return Unit.INSTANCE;
            default:
                function0.invoke();
                compositeDisposable.clear();
                return Unit.INSTANCE;
        }
    }
}
