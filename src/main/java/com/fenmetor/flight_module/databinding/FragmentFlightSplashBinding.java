/*
 * Declares the splash screen's binding, which has no view fields and one bindable view-model slot.
 * The subclass implements setSplashViewModel, and getSplashViewModel returns the last stored
 * value, or null before any call. The inflate and bind overloads without a component pass the
 * default component to the deprecated overloads, which call ViewDataBinding with
 * R.layout.fragment_flight_splash.
 */
package com.fenmetor.flight_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenmetor.flight_module.R;

/**
 * Binding of fragment_flight_splash: its views by id, and the variables its layout reads.
 */
public abstract class FragmentFlightSplashBinding extends ViewDataBinding {
  /**
   * Bindable, so changes can be announced to observers. It is written only by the subclass's
   * setter.
   */
  @Bindable
  protected com.fenmetor.flight_module.units.flight.splash.FlightSplashViewModel mSplashViewModel;

  /**
   * Receives no views, because the layout exposes none by id.
   */
  protected FragmentFlightSplashBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the model and schedule a rebind; null is accepted.
   */
  public abstract void setSplashViewModel(@Nullable com.fenmetor.flight_module.units.flight.splash.FlightSplashViewModel splashViewModel);

  @Nullable
  public com.fenmetor.flight_module.units.flight.splash.FlightSplashViewModel getSplashViewModel() {
    return mSplashViewModel;
  }

  @NonNull
  public static FragmentFlightSplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component and delegates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentFlightSplashBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFlightSplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout id, passing the parent and the attach flag through.
    return ViewDataBinding.<FragmentFlightSplashBinding>inflateInternal(inflater, R.layout.fragment_flight_splash, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentFlightSplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // As above, with a null parent and attachToRoot false.
    return ViewDataBinding.<FragmentFlightSplashBinding>inflateInternal(inflater, R.layout.fragment_flight_splash, null, false, component);
  }

  public static FragmentFlightSplashBinding bind(@NonNull View view) {
    // For a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFlightSplashBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_flight_splash.
    return (FragmentFlightSplashBinding)bind(component, view, R.layout.fragment_flight_splash);
  }
}
