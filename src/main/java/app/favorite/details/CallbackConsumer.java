/*
 * Turns a Kotlin one-argument function into an RxJava Consumer, so a stream's items can be passed
 * straight to a lambda. The constructor stores a numeric selector and the function. accept
 * switches on the selector, and every branch, including default, ends by invoking the stored
 * function with the emitted item. The selector therefore never changes which value is delivered or
 * to whom. Several branches first load a companion object of a related class into a local before
 * forwarding.
 */
package app.favorite.details;

import app.ride2.RideInfoManager;
import app.route.RouteRepositoryImpl;
import cab.tallano.superapp.home.impl.presentation.HomeView;
import home.interactor.HomeInteractor;
import ordercenter.OrderCenterInteractor;
import ride.bidding.RideBiddingInteractor;

import kotlin.jvm.functions.Function1;

public final class CallbackConsumer implements io.reactivex.functions.Consumer {
    /**
     * Chooses the switch branch in accept. Values outside 0 to 28, including negative ones, go to
     * the default branch, which also forwards the item.
     */
    public final int callbackType;
    /**
     * Receives every item passed to accept. Whatever it returns is discarded.
     */
    public final Function1 callback;

    /**
     * Both values are stored as given, with no checks. A null callback only fails later, with a
     * NullPointerException when accept tries to invoke it.
     */
    public CallbackConsumer(int callbackType, Function1 callback) {
        this.callbackType = callbackType;
        this.callback = callback;
    }

    @Override
    public final void accept(Object output) {
        // Example: a consumer built with type 16 takes case 16, reads RideInfoManager.Companion
        // into a local, calls callback.invoke(output) and breaks, so the callback sees exactly the
        // emitted object.
        switch(this.callbackType) {
            // Cases 0 to 6 each read FavoriteAddressInteractor.Companion before forwarding the
            // item.
            case 0:
                FavoriteAddressInteractor.Companion interactorCompanion0 = FavoriteAddressInteractor.Companion;
                (this.callback).invoke(output);
                break;
            case 1:
                FavoriteAddressInteractor.Companion interactorCompanion1 = FavoriteAddressInteractor.Companion;
                (this.callback).invoke(output);
                break;
            case 2:
                FavoriteAddressInteractor.Companion interactorCompanion2 = FavoriteAddressInteractor.Companion;
                (this.callback).invoke(output);
                break;
            case 3:
                FavoriteAddressInteractor.Companion interactorCompanion3 = FavoriteAddressInteractor.Companion;
                (this.callback).invoke(output);
                break;
            case 4:
                FavoriteAddressInteractor.Companion interactorCompanion4 = FavoriteAddressInteractor.Companion;
                (this.callback).invoke(output);
                break;
            case 5:
                FavoriteAddressInteractor.Companion interactorCompanion5 = FavoriteAddressInteractor.Companion;
                (this.callback).invoke(output);
                break;
            case 6:
                FavoriteAddressInteractor.Companion interactorCompanion6 = FavoriteAddressInteractor.Companion;
                (this.callback).invoke(output);
                break;
            // Cases 7 to 13 forward the item with no companion access.
            case 7:
                (this.callback).invoke(output);
                break;
            case 8:
                (this.callback).invoke(output);
                break;
            case 9:
                (this.callback).invoke(output);
                break;
            case 10:
                (this.callback).invoke(output);
                break;
            case 11:
                (this.callback).invoke(output);
                break;
            case 12:
                (this.callback).invoke(output);
                break;
            case 13:
                (this.callback).invoke(output);
                break;
            // Cases 14 to 22 each read RideInfoManager.Companion before forwarding.
            case 14:
                RideInfoManager.Companion rideCompanion14 = RideInfoManager.Companion;
                (this.callback).invoke(output);
                break;
            case 15:
                RideInfoManager.Companion rideCompanion15 = RideInfoManager.Companion;
                (this.callback).invoke(output);
                break;
            case 16:
                RideInfoManager.Companion rideCompanion16 = RideInfoManager.Companion;
                (this.callback).invoke(output);
                break;
            case 17:
                RideInfoManager.Companion rideCompanion17 = RideInfoManager.Companion;
                (this.callback).invoke(output);
                break;
            case 18:
                RideInfoManager.Companion rideCompanion18 = RideInfoManager.Companion;
                (this.callback).invoke(output);
                break;
            case 19:
                RideInfoManager.Companion rideCompanion19 = RideInfoManager.Companion;
                (this.callback).invoke(output);
                break;
            case 20:
                RideInfoManager.Companion rideCompanion20 = RideInfoManager.Companion;
                (this.callback).invoke(output);
                break;
            case 21:
                RideInfoManager.Companion rideCompanion21 = RideInfoManager.Companion;
                (this.callback).invoke(output);
                break;
            case 22:
                RideInfoManager.Companion rideCompanion22 = RideInfoManager.Companion;
                (this.callback).invoke(output);
                break;
            // Cases 23 to 28 each touch a different companion: HomeInteractor, HomeView for both
            // 24 and 25, OrderCenterInteractor, none for 27, and RouteRepositoryImpl for 28.
            case 23:
                HomeInteractor.Companion homeInteractorCompanion = HomeInteractor.Companion;
                (this.callback).invoke(output);
                break;
            case 24:
                HomeView.Companion homeViewCompanion24 = HomeView.Companion;
                (this.callback).invoke(output);
                break;
            case 25:
                HomeView.Companion homeViewCompanion25 = HomeView.Companion;
                (this.callback).invoke(output);
                break;
            case 26:
                OrderCenterInteractor.Companion orderCenterCompanion = OrderCenterInteractor.Companion;
                (this.callback).invoke(output);
                break;
            case 27:
                (this.callback).invoke(output);
                break;
            case 28:
                RouteRepositoryImpl.Companion routeCompanion = RouteRepositoryImpl.Companion;
                (this.callback).invoke(output);
                break;
            // Reached for every selector value not listed above. It reads
            // RideBiddingInteractor.Companion, then forwards the item like the other branches.
            default:
                RideBiddingInteractor.Companion biddingCompanion = RideBiddingInteractor.Companion;
                (this.callback).invoke(output);
        }
    }
}
