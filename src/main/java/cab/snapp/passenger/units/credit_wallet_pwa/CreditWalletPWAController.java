/*
 * Wires the credit wallet PWA unit together: it names the interactor class, builds the presenter
 * and router, and gives the layout to inflate.
 */
package cab.snapp.passenger.units.credit_wallet_pwa;

import cab.tallano.arch.protocol.BaseController;
import cab.tallano.arch.protocol.BasePresenter;
import cab.tallano.arch.protocol.BaseRouter;
import cab.tallano.passenger.play.R;

/**
 * Credit wallet PWA unit controller class
 */
public class CreditWalletPWAController extends BaseController {

    @Override
    public Class<CreditWalletPWAInteractor> getInteractorClass() {
        return CreditWalletPWAInteractor.class;
    }

    @Override
    public BasePresenter buildPresenter() {
        return new CreditWalletPWAPresenter();
    }

    @Override
    public BaseRouter buildRouter() {
        return new CreditWalletPWARouter();
    }

    @Override
    public int getLayout() {
        return R.layout.view_credit_wallet_pwa;
    }

    @Override
    public boolean handleBack() {
        // Returns true unconditionally, so this controller reports every back press as handled.
        return true;
    }

}
