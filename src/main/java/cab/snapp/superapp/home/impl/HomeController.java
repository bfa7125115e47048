/*
 * Supplies the home screen's parts to the BaseControllerWithBinding base. These are a new
 * HomePresenter and HomeRouter from the create methods, the HomeInteractor class, the layout id,
 * and a HomeBinding inflated for the view. handleBack returns false, and the attach and detach
 * hooks do nothing.
 */
package cab.snapp.superapp.home.impl;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import cab.tallano.arch.protocol.BaseControllerWithBinding;
import cab.tallano.arch.protocol.BasePresenter;
import cab.tallano.arch.protocol.BaseRouter;
import cab.snapp.superapp.home.impl.databinding.HomeBinding;

import kotlin.jvm.internal.Intrinsics;

public final class HomeController
  extends BaseControllerWithBinding
{
  @Override
  public BasePresenter buildPresenter()
  {
    // The build methods delegate to the create methods, which return the concrete presenter and
    // router types.
    return (BasePresenter)createPresenter();
  }

  @Override
  public BaseRouter buildRouter()
  {
    return createRouter();
  }

  @Override
  public ViewBinding getBinding(LayoutInflater layoutInflater, ViewGroup viewGroup)
  {
    return (ViewBinding)inflateBinding(layoutInflater, viewGroup);
  }

  protected HomeBinding inflateBinding(LayoutInflater layoutInflater, ViewGroup viewGroup)
  {
    Intrinsics.checkNotNullParameter(layoutInflater, "layoutInflater");
    // Passing false keeps the inflated root unattached, so viewGroup only supplies layout
    // parameters and the caller adds the root itself.
    HomeBinding binding = HomeBinding.inflate(layoutInflater, viewGroup, false);
    Intrinsics.checkNotNullExpressionValue(binding, "inflate(layoutInflater, viewGroup, false)");
    return binding;
  }

  @Override
  protected int getLayout()
  {
    return R.layout.super_app_view_home;
  }

  protected HomeRouter createRouter()
  {
    return new HomeRouter();
  }

  protected HomePresenter createPresenter()
  {
    return new HomePresenter();
  }

  @Override
  public Class<HomeInteractor> getInteractorClass()
  {
    return HomeInteractor.class;
  }

  @Override
  public boolean handleBack()
  {
    return false;
  }

  @Override
  protected void onViewAttached() {}

  @Override
  protected void onViewDetached() {}
}
