package cab.snapp.passenger.units.credit_wallet_pwa;

import cab.tallano.arch.protocol.BaseRouter;

/**
 * Credit wallet PWA unit router class
 */
public final class CreditWalletPWARouter extends BaseRouter<CreditWalletPWAInteractor> {

    /**
     * Only delegates to BaseRouter; the interactor's finish() calls it.
     */
    @Override
    public final void navigateUp() {
        super.navigateUp();
    }
}
