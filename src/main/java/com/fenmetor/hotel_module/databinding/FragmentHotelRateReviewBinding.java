/*
 * Holds the six views of the fragment_hotel_rate_review layout as final fields, plus one bindable
 * view model typed only as the base androidx ViewModel. Because of that type, any ViewModel
 * subclass can be set, and the concrete subclass decides what setting it does. Instances are built
 * through the static inflate and bind methods, which pass this layout's id and the default binding
 * component to ViewDataBinding.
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

/**
 * Base binding for fragment_hotel_rate_review: the views that FragmentHotelRateReviewBindingImpl binds, and its variables.
 * Both reviews pages bind this layout, each with its own view model (HotelRRViewModel, HotelRateReviewViewModel).
 */
public abstract class FragmentHotelRateReviewBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView searchResultBackBtn;

  @NonNull
  public final android.widget.TextView hotelRateInTextTv;

  @NonNull
  public final android.widget.TextView toWriteCommentText;

  @NonNull
  public final android.widget.Button hotelReviewWriteBtn;

  @NonNull
  public final android.widget.TextView hotelRateReviewNotFoundLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView hotelRateReviewRv;

  /**
   * Because the declared type is the base ViewModel, getViewModel returns it uncast, so a caller
   * must cast it back to the subclass it set. It is written only through the subclass's
   * setViewModel.
   */
  @Bindable
  protected androidx.lifecycle.ViewModel mViewModel;

  /**
   * The subclass has already looked up the views and passes them in the order it reads them from
   * its bindings array, so this constructor only stores them. _localFieldCount is the number of
   * observable fields the subclass tracks.
   */
  protected FragmentHotelRateReviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView searchResultBackBtn,
      android.widget.TextView hotelRateInTextTv,
      android.widget.TextView toWriteCommentText,
      android.widget.Button hotelReviewWriteBtn,
      android.widget.TextView hotelRateReviewNotFoundLayout,
      androidx.recyclerview.widget.RecyclerView hotelRateReviewRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchResultBackBtn = searchResultBackBtn;
    this.hotelRateInTextTv = hotelRateInTextTv;
    this.toWriteCommentText = toWriteCommentText;
    this.hotelReviewWriteBtn = hotelReviewWriteBtn;
    this.hotelRateReviewNotFoundLayout = hotelRateReviewNotFoundLayout;
    this.hotelRateReviewRv = hotelRateReviewRv;
  }

  /**
   * Declared abstract so the implementation decides whether storing the variable also schedules a
   * rebind.
   */
  public abstract void setViewModel(@Nullable androidx.lifecycle.ViewModel viewModel);

  @Nullable
  public androidx.lifecycle.ViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentHotelRateReviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentHotelRateReviewBinding>inflateInternal(inflater, R.layout.fragment_hotel_rate_review, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHotelRateReviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view gets no parent layout parameters until it is added
    // somewhere.
    return ViewDataBinding.<FragmentHotelRateReviewBinding>inflateInternal(inflater, R.layout.fragment_hotel_rate_review, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated fragment_hotel_rate_review, since the result is cast
   * to this type.
   */
  public static FragmentHotelRateReviewBinding bind(@NonNull View view) {
    return (FragmentHotelRateReviewBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_hotel_rate_review);
  }
}
