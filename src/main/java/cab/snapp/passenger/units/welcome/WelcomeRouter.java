package cab.snapp.passenger.units.welcome;

import cab.tallano.arch.protocol.BaseRouter;
import cab.tallano.passenger.R;

/**
 * Router of the welcome unit: the login input leads to the phone-number entry page.
 */
public final class WelcomeRouter extends BaseRouter<WelcomeInteractor> {

    public void routeToPhoneNumberEntry() {
        navigateTo(R.id.phoneNumberEntryController);
    }
}
