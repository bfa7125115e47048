/*
 * Exposes the nine views of the fragment_hotel_rate_review_submission layout as public final
 * fields. These are a submit text view, seven HotelRecommendationWidget instances and one
 * HotelConditionWidget. No bindable variable is declared, so the layout takes no data from a view
 * model, and code using the binding reads and drives the widgets directly. Instances come from the
 * static inflate and bind methods, each tied to this layout's id and the default binding
 * component.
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
 * Base binding for fragment_hotel_rate_review_submission: the views that FragmentHotelRateReviewSubmissionBindingImpl binds, and its variables.
 */
public abstract class FragmentHotelRateReviewSubmissionBinding extends ViewDataBinding {
  /**
   * The only plain TextView in this binding. All the other fields are custom widgets.
   */
  @NonNull
  public final android.widget.TextView hotelRateReviewSubmitTv;

  /**
   * The first of seven fields that share the HotelRecommendationWidget type. They differ only by
   * the view id they come from.
   */
  @NonNull
  public final com.fenmetor.hotel_module.ui.widgets.HotelRecommendationWidget hotelRateReviewValueForMoneyHrw;

  @NonNull
  public final com.fenmetor.hotel_module.ui.widgets.HotelRecommendationWidget hotelRateReviewCleanRateHrw;

  @NonNull
  public final com.fenmetor.hotel_module.ui.widgets.HotelRecommendationWidget hotelRateReviewStaffRateHrw;

  @NonNull
  public final com.fenmetor.hotel_module.ui.widgets.HotelRecommendationWidget hotelRateReviewFoodQualityRateHrw;

  @NonNull
  public final com.fenmetor.hotel_module.ui.widgets.HotelRecommendationWidget hotelRateReviewFacilityRateHrw;

  @NonNull
  public final com.fenmetor.hotel_module.ui.widgets.HotelRecommendationWidget hotelRateReviewLocationRateHrw;

  /**
   * The one field of type HotelConditionWidget. The recommendation field after it goes back to the
   * shared widget type.
   */
  @NonNull
  public final com.fenmetor.hotel_module.ui.widgets.HotelConditionWidget hotelReviewReviewConditionHcw;

  /**
   * Has the same type as the six rating widgets above it, so any code that walks the widgets by
   * type picks it up with them.
   */
  @NonNull
  public final com.fenmetor.hotel_module.ui.widgets.HotelRecommendationWidget hotelRateReviewRecommendationHrw;

  /**
   * The parameter order must match the indices 1 to 9 that the subclass casts from its bindings
   * array. A mismatch fails with a ClassCastException only where the two widget types meet.
   */
  protected FragmentHotelRateReviewSubmissionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView hotelRateReviewSubmitTv,
      com.fenmetor.hotel_module.ui.widgets.HotelRecommendationWidget hotelRateReviewValueForMoneyHrw,
      com.fenmetor.hotel_module.ui.widgets.HotelRecommendationWidget hotelRateReviewCleanRateHrw,
      com.fenmetor.hotel_module.ui.widgets.HotelRecommendationWidget hotelRateReviewStaffRateHrw,
      com.fenmetor.hotel_module.ui.widgets.HotelRecommendationWidget hotelRateReviewFoodQualityRateHrw,
      com.fenmetor.hotel_module.ui.widgets.HotelRecommendationWidget hotelRateReviewFacilityRateHrw,
      com.fenmetor.hotel_module.ui.widgets.HotelRecommendationWidget hotelRateReviewLocationRateHrw,
      com.fenmetor.hotel_module.ui.widgets.HotelConditionWidget hotelReviewReviewConditionHcw,
      com.fenmetor.hotel_module.ui.widgets.HotelRecommendationWidget hotelRateReviewRecommendationHrw) {
    // Passes the local field count on to ViewDataBinding. The subclass passes 0 because nothing is
    // observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.hotelRateReviewSubmitTv = hotelRateReviewSubmitTv;
    this.hotelRateReviewValueForMoneyHrw = hotelRateReviewValueForMoneyHrw;
    this.hotelRateReviewCleanRateHrw = hotelRateReviewCleanRateHrw;
    this.hotelRateReviewStaffRateHrw = hotelRateReviewStaffRateHrw;
    this.hotelRateReviewFoodQualityRateHrw = hotelRateReviewFoodQualityRateHrw;
    this.hotelRateReviewFacilityRateHrw = hotelRateReviewFacilityRateHrw;
    this.hotelRateReviewLocationRateHrw = hotelRateReviewLocationRateHrw;
    this.hotelReviewReviewConditionHcw = hotelReviewReviewConditionHcw;
    this.hotelRateReviewRecommendationHrw = hotelRateReviewRecommendationHrw;
  }

  @NonNull
  public static FragmentHotelRateReviewSubmissionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentHotelRateReviewSubmissionBinding>inflateInternal(inflater, R.layout.fragment_hotel_rate_review_submission, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHotelRateReviewSubmissionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller must add the returned root view to a container.
    return ViewDataBinding.<FragmentHotelRateReviewSubmissionBinding>inflateInternal(inflater, R.layout.fragment_hotel_rate_review_submission, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of this layout, because the generic bind result is cast to this
   * type.
   */
  public static FragmentHotelRateReviewSubmissionBinding bind(@NonNull View view) {
    return (FragmentHotelRateReviewSubmissionBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_hotel_rate_review_submission);
  }
}
