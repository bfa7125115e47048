/*
 * Supplies the credit top-up screen's parts to the base controller. buildPresenter, buildRouter
 * and getBinding each delegate to a factory method that creates a new CreditPresenter, a new
 * CreditRouter or a freshly inflated binding. getInteractorClass names the interactor type, and
 * getLayout names the layout resource. Navigation is handed the over-the-map controller, which is
 * checked for null first.
 */
package cab.snapp.fintech.top_up.credit;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.navigation.NavController;
import androidx.viewbinding.ViewBinding;

import cab.tallano.arch.protocol.BaseControllerWithBinding;
import cab.tallano.arch.protocol.BasePresenter;
import cab.tallano.arch.protocol.BaseRouter;
import cab.tallano.fintech.FintechResources;
import cab.snapp.fintech.databinding.PaymentViewCreditBinding;
import credit.CreditInteractor;
import credit.CreditPresenter;
import credit.CreditRouter;

import kotlin.jvm.internal.Intrinsics;

/**
 * Wires the credit top-up screen: presenter, router, interactor and the inflated PaymentViewCreditBinding.
 * Navigation goes through the over-the-map navigation controller.
 */
public final class CreditController extends BaseControllerWithBinding {

    @Override
    public BasePresenter buildPresenter() {
        // Each call gets a new presenter from createPresenter, so no presenter instance is shared
        // between builds.
        return createPresenter();
    }

    @Override
    public BaseRouter buildRouter() {
        return createRouter();
    }

    @Override
    public ViewBinding getBinding(LayoutInflater inflater, ViewGroup group) {
        return inflateBinding(inflater, group);
    }

    @Override
    protected int getLayout() {
        return FintechResources.layout.payment_view_credit;
    }

    protected PaymentViewCreditBinding inflateBinding(LayoutInflater inflater, ViewGroup container) {
        // Passing false means the binding's root is not added to container here; container only
        // supplies layout parameters, and the caller attaches the root.
        PaymentViewCreditBinding inflate = PaymentViewCreditBinding.inflate(inflater, container, false);
        // Throws NullPointerException if inflate ever returns null, so callers never receive a
        // null binding.
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(inflater, container, false)");
        return inflate;
    }

    protected CreditRouter createRouter() {
        return new CreditRouter();
    }

    protected CreditPresenter createPresenter() {
        return new CreditPresenter();
    }

    @Override
    public Class<CreditInteractor> getInteractorClass() {
        return CreditInteractor.class;
    }

    @Override
    public NavController getNavigationController() {
        NavController overtheMapNavigationController = getOvertheMapNavigationController();
        // Fails fast with NullPointerException when the base class has no over-the-map controller,
        // instead of passing null on to navigation code.
        Intrinsics.checkNotNullExpressionValue(overtheMapNavigationController,
                "overtheMapNavigationController");
        return overtheMapNavigationController;
    }
}
