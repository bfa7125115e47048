/*
 * Moves the home unit between screens. It uses ids from the navigation graph, sets interactor
 * tabs, or starts activities with Intents built by BaseApplication.getSuperAppCompass(). Both
 * navigateTo overrides first point navigation at the over-the-map controller supplied by the
 * interactor's controller. The pop-and-route methods check the current destination, and from a
 * payment screen they pop back to the charge screen instead of pushing another one.
 */
package cab.snapp.passenger.units.super_app.home;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import cab.tallano.arch.protocol.BaseRouter;
import cab.tallano.passenger.BaseApplication;
import cab.tallano.passenger.R;
import cab.snapp.snapputility.TallanoPhoneUtility;

public class HomeRouter extends BaseRouter<HomeInteractor> {
    /**
     * The navigation controller is set again on every call. If the interactor or its controller is
     * null, the one set before stays in use.
     */
    @Override
    public void navigateTo(int destination) {

        if (getInteractor() != null && getInteractor().getController() != null) {
            setNavigationController(getInteractor().getController().getOvertheMapNavigationController());
        }
        super.navigateTo(destination);
    }

    @Override
    public void navigateTo(int destination, Bundle bundle) {

        if (getInteractor() != null && getInteractor().getController() != null) {
            setNavigationController(getInteractor().getController().getOvertheMapNavigationController());
        }
        super.navigateTo(destination, bundle);
    }

    /**
     * Does nothing unless both the interactor and its parent interactor exist; the tab is chosen
     * by string key.
     */
    public void routeToClub() {
        if (getInteractor() != null && getInteractor().getParentInteractor() != null) {
            getInteractor().setCurrentTab("TAB_TALLANO_CLUB");
        }
    }

    public void routeToVoucherCenter() {
        if (getInteractor() != null && getInteractor().getParentInteractor() != null) {
            getInteractor().setCurrentTab("TAB_VOUCHER_CENTER");
        }
    }

    public void routeToInternetPackageController(Bundle bundle) {
        navigateTo(R.id.toTallanoChargeController, bundle);
    }

    /**
     * From internetPackageConfirmPaymentController, this pops back to tallanoChargeController
     * (false keeps that screen on the stack) and ignores the bundle. From anywhere else it
     * navigates forward with the bundle. getNavigationController() is not null-checked here.
     */
    public void popAndRouteToInternetPackageController(Bundle bundle) {
        if (getNavigationController().getCurrentDestination() != null &&
                getNavigationController().getCurrentDestination().getId() == R.id.internetPackageConfirmPaymentController) {
            getNavigationController().popBackStack(R.id.tallanoChargeController, false);
        } else {
            navigateTo(R.id.toTallanoChargeController, bundle);
        }
    }

    public void routeToSimChargeController() {
        navigateTo(R.id.toSimChargeController);
    }

    /**
     * Same pattern as the internet package route: from simChargePaymentController it pops back to
     * simChargeController, and from anywhere else it navigates forward.
     */
    public void popAndRouteToSimChargeController() {
        if (getNavigationController().getCurrentDestination() != null &&
                getNavigationController().getCurrentDestination().getId() == R.id.simChargePaymentController) {
            getNavigationController().popBackStack(R.id.simChargeController, false);
        } else {
            navigateTo(R.id.toSimChargeController);
        }
    }


    public void routeToTallanoBillPaymentController() {
        navigateTo(R.id.toBillPaymentController);
    }

    public void routeToPwa(Bundle bundle) {
        navigateTo(R.id.toSuperAppServicesPwa, bundle);
    }

    public void routeToTourUnit() {
        navigateTo(R.id.toTourController);
    }

    public void routeToEmpty() {
        navigateTo(R.id.homeNavHost);
    }

    public void routeToPayment(Bundle data) {
        navigateTo(R.id.toPaymentController, data);
    }

    /**
     * Extras are copied only when bundle is non-null. A null activity means the intent is dropped
     * and only an error is logged.
     */
    public void routeToCabActivity(Activity activity, Bundle bundle) {
        Intent intent = BaseApplication.getSuperAppCompass().openCab();
        if (bundle != null)
            intent.putExtras(bundle);
        if (activity != null)
            activity.startActivity(intent);
        else {
            Log.e("HomeRouter", "Activity is null!");
        }
    }

    public void routeToBoxActivity(Bundle bundle) {
        navigateTo(R.id.toBoxActivity, bundle);
    }

    public void routeToFlightActivity(Bundle bundle) {
        navigateTo(R.id.toFlightActivity, bundle);
    }

    public void routeToTripAndRoomLauncherActivity(Bundle bundle) {
        navigateTo(R.id.toTripRoomActivity, bundle);
    }

    /**
     * Hands off directly; the activity and number are not checked here.
     */
    public void routToDialer(Activity activity, String phoneNumber) {
        TallanoPhoneUtility.callNumber(activity, phoneNumber);
    }

    /**
     * FLAG_ACTIVITY_CLEAR_TOP makes an activity already in the task come forward, and the
     * activities above it are finished. A null activity is ignored without logging.
     */
    public void routeToPaymentUnitInCabActivity(Activity activity) {
        if (activity != null) {
            final Intent intent = BaseApplication.getSuperAppCompass().openCab("payment");
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            activity.startActivity(intent);
        }
    }
}
