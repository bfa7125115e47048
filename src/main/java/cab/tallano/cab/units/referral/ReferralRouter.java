package cab.tallano.cab.units.referral;

import cab.snapp.cab.units.referral.ReferralInteractor;
import cab.tallano.arch.protocol.BaseRouter;

/**
 * Router of the older referral page: it only goes back (navigateUp).
 */
public class ReferralRouter extends BaseRouter<ReferralInteractor> {
}
