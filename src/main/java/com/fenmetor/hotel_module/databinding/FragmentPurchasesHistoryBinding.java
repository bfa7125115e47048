/*
 * Declares the purchases history layout's typed views and its bindable
 * HotelPurchaseHistoryViewModel. It also gives the inflate and bind entry points, which build the
 * concrete binding through ViewDataBinding with the default binding component. The subclass
 * supplies the views in constructor order and implements setViewModel, while getViewModel returns
 * what was last stored.
 */
package com.fenmetor.hotel_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenmetor.hotel_module.R;
import com.fenmetor.hotel_module.units.hotel.purchasehistory.HotelPurchaseHistoryViewModel;

/**
 * Binding of fragment_purchases_history, the hotel bookings: the back button, the switch between
 * bookings in Iran and abroad, their pages and the place where a booking's detail opens.
 */
public abstract class FragmentPurchasesHistoryBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout fragmentPlaceHolder;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView hotelPurchasesBackBtn;

  @NonNull
  public final com.fenmetor.ui.widgets.switcher.STSwitcher hotelPurchasesStSwitcher;

  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 purchasesViewPager;

  @Bindable
  protected HotelPurchaseHistoryViewModel mViewModel;

  /**
   * The four views must arrive in this order, which the subclass takes from slots 1 to 4 of its
   * bindings array.
   */
  protected FragmentPurchasesHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout fragmentPlaceHolder,
      androidx.appcompat.widget.AppCompatImageView hotelPurchasesBackBtn,
      com.fenmetor.ui.widgets.switcher.STSwitcher hotelPurchasesStSwitcher,
      androidx.viewpager2.widget.ViewPager2 purchasesViewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentPlaceHolder = fragmentPlaceHolder;
    this.hotelPurchasesBackBtn = hotelPurchasesBackBtn;
    this.hotelPurchasesStSwitcher = hotelPurchasesStSwitcher;
    this.purchasesViewPager = purchasesViewPager;
  }

  public abstract void setViewModel(@Nullable HotelPurchaseHistoryViewModel viewModel);

  @Nullable
  public HotelPurchaseHistoryViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentPurchasesHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentPurchasesHistoryBinding>inflateInternal(inflater, R.layout.fragment_purchases_history, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPurchasesHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller adds the returned root view
    // itself.
    return ViewDataBinding.<FragmentPurchasesHistoryBinding>inflateInternal(inflater, R.layout.fragment_purchases_history, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentPurchasesHistoryBinding bind(@NonNull View view) {
    // Binds an already inflated view of fragment_purchases_history and casts the result to this
    // type.
    return (FragmentPurchasesHistoryBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_purchases_history);
  }
}
