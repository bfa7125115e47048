/*
 * Wires the add-credit unit together. It hands the base controller the interactor class, a new
 * presenter and router on each build call, and the layout to inflate. It also keeps the single
 * cancel listener passed to setCancelListener so that cancelDialog can forward to it.
 */
package cab.snapp.passenger.units.add_credit;

import cab.tallano.arch.protocol.BaseController;
import cab.tallano.arch.protocol.BasePresenter;
import cab.tallano.arch.protocol.BaseRouter;
import cab.tallano.passenger.play.R;
import cab.tallano.snappdialog.TallanoControllerDialog;

public class AddCreditController extends BaseController implements cab.tallano.snappdialog.TallanoControllerDialog.b_2 {

    private cab.tallano.snappdialog.b.a_2 cancelListener;

    /**
     * Returns true only when a listener has been set and was told to cancel, otherwise false with
     * no other effect.
     */
    public boolean cancelDialog() {
        if (cancelListener != null) {
            cancelListener.cancel();
            return true;
        }
        return false;
    }

    @Override
    public Class<a_2> getInteractorClass() {
        return a_2.class;
    }

    @Override
    public void setCancelListener(cab.tallano.snappdialog.b.a_2 cancelListener) {
        this.cancelListener = cancelListener;
    }

    @Override
    public BasePresenter buildPresenter() {
        return new c_2();
    }

    @Override
    public BaseRouter buildRouter() {
        return new d();
    }

    @Override
    public int getLayout() {
        return R.layout.view_add_credit;
    }
}
