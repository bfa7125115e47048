/*
 * Binding for the fragment_hotel_review_input layout. It exposes six views, among them a
 * description EditText, a register button of type STProgButton, a close image and a no-destination
 * image and text pair. It also has two bindable variables: the screen's own
 * HotelReviewInputViewModel and a HotelProfileViewModel. Each variable has its own field, getter
 * and abstract setter, so the two are set independently and either may be null. Instances come
 * from the static inflate and bind methods, which use this layout's id and the default component.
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
 * Base binding for fragment_hotel_review_input: the views that FragmentHotelReviewInputBindingImpl binds, and its
 * variables.
 */
public abstract class FragmentHotelReviewInputBinding extends ViewDataBinding {
  /**
   * STProgButton comes from the shared com.fenmetor.ui.widgets package rather than the hotel
   * module's widgets.
   */
  @NonNull
  public final com.fenmetor.ui.widgets.STProgButton btnHotelReviewInputRegister;

  /**
   * The field the review text is typed into. This binding does not read its contents anywhere.
   */
  @NonNull
  public final android.widget.EditText etHotelReviewInputDesc;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView imageNoDestinationSelected;

  @NonNull
  public final android.widget.ImageView imgHotelReviewInputClose;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView textNoDestinationSelected;

  @NonNull
  public final android.widget.TextView tvHotelReviewInputTitle;

  /**
   * Held separately from mViewModel. Layout expressions may read either one, and neither setter
   * touches the other.
   */
  @Bindable
  protected com.fenmetor.hotel_module.units.hotel.profile.HotelProfileViewModel mProfileViewModel;

  /**
   * The screen's own view model. Its accessors are named getViewModel and setViewModel, while the
   * profile model's are prefixed with Profile.
   */
  @Bindable
  protected com.fenmetor.hotel_module.units.hotel.profile.review.submit.reviewinput.HotelReviewInputViewModel mViewModel;

  /**
   * Views arrive already looked up by the subclass, in its array order, and are only stored here.
   */
  protected FragmentHotelReviewInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.fenmetor.ui.widgets.STProgButton btnHotelReviewInputRegister,
      android.widget.EditText etHotelReviewInputDesc,
      androidx.appcompat.widget.AppCompatImageView imageNoDestinationSelected,
      android.widget.ImageView imgHotelReviewInputClose,
      androidx.appcompat.widget.AppCompatTextView textNoDestinationSelected,
      android.widget.TextView tvHotelReviewInputTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnHotelReviewInputRegister = btnHotelReviewInputRegister;
    this.etHotelReviewInputDesc = etHotelReviewInputDesc;
    this.imageNoDestinationSelected = imageNoDestinationSelected;
    this.imgHotelReviewInputClose = imgHotelReviewInputClose;
    this.textNoDestinationSelected = textNoDestinationSelected;
    this.tvHotelReviewInputTitle = tvHotelReviewInputTitle;
  }

  /**
   * The subclass decides whether storing the profile model also schedules a rebind.
   */
  public abstract void setProfileViewModel(@Nullable com.fenmetor.hotel_module.units.hotel.profile.HotelProfileViewModel profileViewModel);

  @Nullable
  public com.fenmetor.hotel_module.units.hotel.profile.HotelProfileViewModel getProfileViewModel() {
    return mProfileViewModel;
  }

  /**
   * The subclass decides whether storing this model schedules a rebind. The profile model is not
   * affected.
   */
  public abstract void setViewModel(@Nullable com.fenmetor.hotel_module.units.hotel.profile.review.submit.reviewinput.HotelReviewInputViewModel viewModel);

  @Nullable
  public com.fenmetor.hotel_module.units.hotel.profile.review.submit.reviewinput.HotelReviewInputViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentHotelReviewInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentHotelReviewInputBinding>inflateInternal(inflater, R.layout.fragment_hotel_review_input, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHotelReviewInputBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<FragmentHotelReviewInputBinding>inflateInternal(inflater, R.layout.fragment_hotel_review_input, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Cast to this type, so the view must be the root of fragment_hotel_review_input.
   */
  public static FragmentHotelReviewInputBinding bind(@NonNull View view) {
    return (FragmentHotelReviewInputBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_hotel_review_input);
  }
}
