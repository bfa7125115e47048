/*
 * A controller for the CydeNix screen: the base class's build hooks call overridable factory
 * methods for the presenter, the router and the view binding. getInteractorClass names the
 * interactor type for the base to use, and getLayout reports the in-ride payment layout resource.
 */
package cab.snapp.fintech.in_ride_payment;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import cab.tallano.arch.protocol.BaseControllerWithBinding;
import cab.tallano.arch.protocol.BasePresenter;
import cab.tallano.arch.protocol.BaseRouter;
import cab.tallano.fintech.R;
import cab.snapp.fintech.databinding.CydeNixBinding;

import kotlin.jvm.internal.Intrinsics;

public final class CydeNixController extends BaseControllerWithBinding {
    
    @Override
    public BasePresenter buildPresenter() {
        // Indirection through createPresenter lets a subclass supply its own presenter without
        // overriding the base hook.
        return createPresenter();
    }
    
    @Override
    public BaseRouter buildRouter() {
        return createRouter();
    }
    
    @Override
    public ViewBinding getBinding(LayoutInflater inflater, ViewGroup parent) {
        return inflateBinding(inflater, parent);
    }
    
    @Override
    protected int getLayout() {
        // Layout id reported to the base; the view binding itself comes from CydeNixBinding in
        // inflateBinding.
        return R.layout.payment_in_ride_payment;
    }
    
    protected CydeNixRouter createRouter() {
        return new CydeNixRouter();
    }
    
    protected CydeNixPresenter createPresenter() {
        return new CydeNixPresenter();
    }
    
    protected CydeNixBinding inflateBinding(@NonNull LayoutInflater inflater, ViewGroup parent) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        
        // With attachToParent false, the root gets layout params from parent but is not added to
        // it, and parent may be null.
        CydeNixBinding inflate = CydeNixBinding.inflate(inflater, parent, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(inflater, container, false)");
        return inflate;
    }
    
    @Override
    public Class<CydeNixInteractor> getInteractorClass() {
        return CydeNixInteractor.class;
    }
}
