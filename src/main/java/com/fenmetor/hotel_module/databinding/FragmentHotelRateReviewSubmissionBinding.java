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
 * Base binding for fragment_hotel_rate_review_submission: the views that FragmentHotelRateReviewSubmissionBindingImpl binds, and its variables.
 */
public abstract class FragmentHotelRateReviewSubmissionBinding extends ViewDataBinding {
  protected FragmentHotelRateReviewSubmissionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentHotelRateReviewSubmissionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentHotelRateReviewSubmissionBinding>inflateInternal(inflater, R.layout.fragment_hotel_rate_review_submission, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHotelRateReviewSubmissionBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<FragmentHotelRateReviewSubmissionBinding>inflateInternal(inflater, R.layout.fragment_hotel_rate_review_submission, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentHotelRateReviewSubmissionBinding bind(@NonNull View view) {
    return (FragmentHotelRateReviewSubmissionBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_hotel_rate_review_submission);
  }
}
