/*
 * Assembles the support unit for BaseControllerWithBinding. The presenter, router and view-binding
 * hooks delegate to protected factories that build a SupportPresenter, a SupportRouter and an
 * inflated SupportBinding. getInteractorClass names SupportInteractor as the unit's interactor.
 */
package cab.snapp.support.impl.units.support;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import cab.tallano.arch.protocol.BaseControllerWithBinding;
import cab.tallano.arch.protocol.BasePresenter;
import cab.tallano.arch.protocol.BaseRouter;
import cab.tallano.support.impl.R;
import cab.snapp.support.impl.databinding.SupportBinding;

import kotlin.jvm.internal.Intrinsics;

public final class SupportController extends BaseControllerWithBinding {

  @Override
  public BasePresenter buildPresenter() {
    return createPresenter();
  }

  @Override
  public BaseRouter buildRouter() {
    return createRouter();
  }

  @Override
  public ViewBinding getBinding(LayoutInflater inflater, ViewGroup viewGroup) {
    return inflateBinding(inflater, viewGroup);
  }

  @Override
  protected int getLayout() {
    return R.layout.view_support;
  }

  @Override
  public Class<SupportInteractor> getInteractorClass() {
    return SupportInteractor.class;
  }

  /**
   * With attachToParent set to false, viewGroup serves only as the source of layout params and the
   * view is not added to it here.
   */
  protected SupportBinding inflateBinding(LayoutInflater inflater, ViewGroup viewGroup) {
    Intrinsics.checkNotNullParameter(inflater, "inflater");
    SupportBinding inflate = SupportBinding.inflate(inflater, viewGroup, false);
    Intrinsics.checkNotNullExpressionValue(inflate, "inflate(inflater, container, false)");
    return inflate;
  }

  /**
   * A new presenter is created on every call; nothing is kept by the controller.
   */
  protected SupportPresenter createPresenter() {
    return new SupportPresenter();
  }

  protected SupportRouter createRouter() {
    return new SupportRouter();
  }

  /**
   * Returns true unconditionally; no state is checked, so every back event gets the same answer.
   */
  @Override
  public boolean handleBack() {
    return true;
  }
}
