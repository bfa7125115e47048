/*
 * View binding for the recent mobile numbers charge layout, whose root is a
 * ChargeRecentlyMobileNumbersView and is the only view it keeps. An instance is made either by
 * inflating the layout through an inflate overload or by wrapping an existing root with bind, and
 * getRoot returns that typed view.
 */
package cab.snapp.fintech.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cab.tallano.fintech.R;
import cab.snapp.fintech.sim_charge.old.charge_recently.ChargeRecentlyMobileNumbersView;

public final class FintechChargeRecentlyMobileNumbersBinding implements ViewBinding {
  @NonNull
  public final ChargeRecentlyMobileNumbersView rootView;

  public FintechChargeRecentlyMobileNumbersBinding(
      @NonNull ChargeRecentlyMobileNumbersView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ChargeRecentlyMobileNumbersView getRoot() {
    return rootView;
  }

  @NonNull
  public static FintechChargeRecentlyMobileNumbersBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // bind casts without checking the type, so any other view type throws ClassCastException here.
    return new FintechChargeRecentlyMobileNumbersBinding((ChargeRecentlyMobileNumbersView) rootView);
  }

  @NonNull
  public static FintechChargeRecentlyMobileNumbersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FintechChargeRecentlyMobileNumbersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params during inflation; the view is added to it
    // only when attachToParent is true, and the one-argument form passes no parent.
    View root = inflater.inflate(R.layout.fintech_charge_recently_mobile_numbers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
