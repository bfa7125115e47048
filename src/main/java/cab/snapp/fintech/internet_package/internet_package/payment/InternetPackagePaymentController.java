/*
 * A controller for the internet-package payment screen, with the same pattern: the base build
 * hooks delegate to protected factories for the presenter, the router and the view binding. The
 * class is not final, so a subclass can replace any factory. getInteractorClass tells the base
 * which interactor type to pair with them.
 */
package cab.snapp.fintech.internet_package.internet_package.payment;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import cab.tallano.arch.protocol.BaseControllerWithBinding;
import cab.tallano.arch.protocol.BasePresenter;
import cab.tallano.arch.protocol.BaseRouter;
import cab.tallano.fintech.R;
import cab.snapp.fintech.databinding.InternetPackagePaymentBinding;

public class InternetPackagePaymentController extends BaseControllerWithBinding {
    
    @Override
    protected BasePresenter buildPresenter() {
        return createPresenter();
    }
    
    @Override
    protected BaseRouter buildRouter() {
        return createRouter();
    }
    
    @Override
    protected ViewBinding getBinding(LayoutInflater inflater, ViewGroup parent) {
        return inflateBinding(inflater, parent);
    }
    
    protected InternetPackagePaymentBinding inflateBinding(LayoutInflater inflater, ViewGroup parent) {
        // The root is inflated without being added to parent, and parent may be null.
        return InternetPackagePaymentBinding.inflate(inflater, parent, false);
    }
    
    @Override
    protected int getLayout() {
        // Layout id reported to the base class alongside the binding inflated above.
        return R.layout.fintech_internet_package_payment;
    }
    
    protected InternetPackagePaymentRouter createRouter() {
        return new InternetPackagePaymentRouter();
    }
    
    protected InternetPackagePaymentPresenter createPresenter() {
        return new InternetPackagePaymentPresenter();
    }
    
    @Override
    public Class<InternetPackagePaymentInteractor> getInteractorClass() {
        return InternetPackagePaymentInteractor.class;
    }
}
