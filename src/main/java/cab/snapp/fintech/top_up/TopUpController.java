package cab.snapp.fintech.top_up;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import cab.tallano.arch.protocol.BaseControllerWithBinding;
import cab.tallano.fintech.FintechResources;
import cab.snapp.fintech.databinding.TopUpBinding;

import kotlin.jvm.internal.Intrinsics;

/**
 * Sets up the top-up screen for the architecture base class. It supplies the layout resource,
 * inflates the view binding, and creates the router and presenter, with a new instance made on
 * each build call. The interactor is given as a class, not as an instance. getBinding only
 * delegates to inflateBinding, so subclasses in the package can change how the binding is
 * inflated.
 */
public final class TopUpController extends BaseControllerWithBinding {
    @Override
    public ViewBinding getBinding(LayoutInflater inflater, ViewGroup container){
        // Delegates so that the typed inflation in inflateBinding is the single place where the
        // binding is created.
        return inflateBinding(inflater, container);
    }
    @Override
    public int getLayout() {
        return FintechResources.layout.payment_top_up;
    }

    @Override
    public TopUpRouter buildRouter() {
        return new TopUpRouter();
    }

    @Override
    public TopUpPresenter buildPresenter() {
        return new TopUpPresenter();
    }

    protected TopUpBinding inflateBinding(LayoutInflater layoutInflater, ViewGroup container) {
        // A null inflater throws at once with the parameter name, before any inflation is
        // attempted.
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // Passing false inflates the binding without attaching it to the container, so the caller
        // decides when to add the view.
        TopUpBinding inflate = TopUpBinding.inflate(layoutInflater, container, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(inflater, container, false)");
        return inflate;
    }

    @Override
    public Class<TopUpInteractor> getInteractorClass() {
        return TopUpInteractor.class;
    }
}
