/*
 * Adapts one Function1 into a consumer whose accept forwards each emitted value to that function.
 * An integer mode, fixed at construction, chooses the callback type the function is cast to before
 * invoke. One class thus serves as the consumer for many main, header, owner, splash and item
 * callbacks, each instance bound to one mode and one function. The cast must match the function
 * passed in: a mode paired with a function of another type throws ClassCastException on the first
 * accept. Values pass through unchanged.
 */
package app.main;

import actions.ActionHandler;
import app.callbacks2.MultiCaseCallback;
import app.mainheader.MainHeaderObserver;
import app.splash.SplashDialogActionHandler;
import app.splash.SplashInteractor;
import app.splash.SplashInteractorCallback;
import app.splash.SplashViewActionHandler;
import cab.tallano.cab.units.main.MainView;
import cab.tallano.cab.units.mainheader.MainHeaderView;
import cab.snapp.passenger.app_starter.units.splash.SplashView;
import events.EventHandler;
import items.ItemHandler;
import owner.CallbackOwner;
import owner.OwnerCallback;
import updates.UpdateHandler;

/**
 * Both fields are final and set once, so an instance holds no state that changes between
 * emissions.
 */
public final class CallbackConsumer implements Cz.g_2 {
    /**
     * Case key for accept: 0 to 28 pick an explicit branch, and any other value, negative
     * included, falls to the default branch.
     */
    public final int mode;
    /**
     * Receives every value; accept casts it according to mode, so its runtime type must be the one
     * that mode expects.
     */
    public final kotlin.jvm.functions.Function1 function;

    /**
     * Stores both arguments without checks, so a mismatched mode and function only shows up when
     * accept runs.
     */
    public CallbackConsumer(int i, kotlin.jvm.functions.Function1 function1) {
        this.mode = i;
        this.function = function1;
    }

    // mode selects which wrapped callback type the emitted value is passed to
    @Override
    public final void accept(Object obj) {
        // Read once into a local so every branch casts the same reference.
        kotlin.jvm.functions.Function1 function1 = this.function;
        switch (this.mode) {
            // Modes 0 to 3, 5, 7 and 8 expect a PaymentStateHandler, mode 4 a DensityUtils and
            // mode 6 a JobInstrument.
            case 0:
                MainInteractor.Companion companion = MainInteractor.Companion;
                ((PaymentStateHandler) function1).invoke(obj);
                return;
            case 1:
                companion = MainInteractor.Companion;
                ((PaymentStateHandler) function1).invoke(obj);
                return;
            case 2:
                companion = MainInteractor.Companion;
                ((PaymentStateHandler) function1).invoke(obj);
                return;
            case 3:
                companion = MainInteractor.Companion;
                ((PaymentStateHandler) function1).invoke(obj);
                return;
            case 4:
                companion = MainInteractor.Companion;
                ((DensityUtils) function1).invoke(obj);
                return;
            case 5:
                companion = MainInteractor.Companion;
                ((PaymentStateHandler) function1).invoke(obj);
                return;
            case 6:
                companion = MainInteractor.Companion;
                ((JobInstrument) function1).invoke(obj);
                return;
            case 7:
                companion = MainInteractor.Companion;
                ((PaymentStateHandler) function1).invoke(obj);
                return;
            case 8:
                companion = MainInteractor.Companion;
                ((PaymentStateHandler) function1).invoke(obj);
                return;
            // Mode 9 expects a MainViewCallbackFunction and mode 10 a MultiCaseCallback.
            case 9:
                int i = MainView.DEFAULT_INDEX;
                ((MainViewCallbackFunction) function1).invoke(obj);
                return;
            case 10:
                ((MultiCaseCallback) function1).invoke(obj);
                return;
            // Modes 11, 12, 14 and 15 expect an OwnerCallback, and mode 13 an EventHandler.
            case 11:
                CallbackOwner.Companion ownerCompanion = CallbackOwner.Companion;
                ((OwnerCallback) function1).invoke(obj);
                return;
            case 12:
                ownerCompanion = CallbackOwner.Companion;
                ((OwnerCallback) function1).invoke(obj);
                return;
            case 13:
                ownerCompanion = CallbackOwner.Companion;
                ((EventHandler) function1).invoke(obj);
                return;
            case 14:
                ownerCompanion = CallbackOwner.Companion;
                ((OwnerCallback) function1).invoke(obj);
                return;
            case 15:
                ownerCompanion = CallbackOwner.Companion;
                ((OwnerCallback) function1).invoke(obj);
                return;
            // Modes 16 to 20 go to header, action, update and item handlers; 19 and 20 both cast
            // to ItemHandler.
            case 16:
                MainHeaderView.Companion headerCompanion = MainHeaderView.Companion;
                ((MainHeaderObserver) function1).invoke(obj);
                return;
            case 17:
                ((ActionHandler) function1).invoke(obj);
                return;
            case 18:
                ((UpdateHandler) function1).invoke(obj);
                return;
            case 19:
                ((ItemHandler) function1).invoke(obj);
                return;
            case 20:
                ((ItemHandler) function1).invoke(obj);
                return;
            // Modes 21 to 23 share SplashInteractorCallback, 24 and 25 SplashViewActionHandler,
            // and 26 to 28 SplashDialogActionHandler.
            case 21:
                SplashInteractor.Companion splashCompanion = SplashInteractor.Companion;
                ((SplashInteractorCallback) function1).invoke(obj);
                return;
            case 22:
                splashCompanion = SplashInteractor.Companion;
                ((SplashInteractorCallback) function1).invoke(obj);
                return;
            case 23:
                splashCompanion = SplashInteractor.Companion;
                ((SplashInteractorCallback) function1).invoke(obj);
                return;
            case 24:
                int i2 = SplashView.DEFAULT_VALUE;
                ((SplashViewActionHandler) function1).invoke(obj);
                return;
            case 25:
                int i3 = SplashView.DEFAULT_VALUE;
                ((SplashViewActionHandler) function1).invoke(obj);
                return;
            case 26:
                int i4 = SplashView.DEFAULT_VALUE;
                ((SplashDialogActionHandler) function1).invoke(obj);
                return;
            case 27:
                int i5 = SplashView.DEFAULT_VALUE;
                ((SplashDialogActionHandler) function1).invoke(obj);
                return;
            case 28:
                int i6 = SplashView.DEFAULT_VALUE;
                ((SplashDialogActionHandler) function1).invoke(obj);
                return;
            // Any mode outside 0 to 28, such as 29 or -1, lands here and is treated as a
            // SplashViewActionHandler, so an out-of-range mode fails only when the function is of
            // another type.
            default:
                int i7 = SplashView.DEFAULT_VALUE;
                ((SplashViewActionHandler) function1).invoke(obj);
                return;
        }
    }
}
