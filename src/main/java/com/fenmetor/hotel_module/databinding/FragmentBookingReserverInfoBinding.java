/*
 * Holds the views of fragment_booking_reserver_info that code reaches by field, the bindable
 * HotelBookingReserverInfoViewModel, and the static ways to get a binding for that layout. The 29
 * view fields include five edit texts, thirteen text views, five image views, one checkbox, two
 * frame layouts and three plain views. Each inflate or bind overload without a component argument
 * passes DataBindingUtil's default component to the deprecated overload that takes one. As a
 * result, the layout id and the cast are written only in those deprecated overloads.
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
 * Binding of fragment_booking_reserver_info: its views by id, and the variables its layout reads.
 */
public abstract class FragmentBookingReserverInfoBinding extends ViewDataBinding {
  /**
   * Typed as plain View, as are reserverBusinessTripDivider and reserverSpecialRequestClickable,
   * so only View methods reach these three without a cast.
   */
  @NonNull
  public final View bottomDivider;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView imageFirstNameGuide;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView imageLastNameGuide;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView reserverBackImage;

  @NonNull
  public final androidx.appcompat.widget.AppCompatCheckBox reserverBusinessTripCheckbox;

  @NonNull
  public final View reserverBusinessTripDivider;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView reserverBusinessTripText;

  /**
   * An AppCompatTextView rather than a Button. setOnClickListener marks any View clickable, so it
   * can still take a click handler.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView reserverConfirmBtn;

  @NonNull
  public final androidx.appcompat.widget.AppCompatEditText reserverEmailEdit;

  /**
   * Error text views exist for email, last name and phone. The first name has an edit text, label
   * and guide image but no error text among these fields.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView reserverEmailErrorText;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView reserverEmailText;

  @NonNull
  public final androidx.appcompat.widget.AppCompatEditText reserverFirstNameEdit;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView reserverFirstNameText;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView reserverImageEmailGuide;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView reserverImagePhoneGuide;

  @NonNull
  public final androidx.appcompat.widget.AppCompatEditText reserverLastNameEdit;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView reserverLastNameErrorText;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView reserverLastNameText;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView reserverNotice;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView reserverNoticeInfoText;

  @NonNull
  public final androidx.appcompat.widget.AppCompatEditText reserverPhoneEdit;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView reserverPhoneNumberErrorText;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView reserverPhoneText;

  /**
   * A bare View with no text or input of its own. Any click handling for the special request area
   * has to be attached to it from code.
   */
  @NonNull
  public final View reserverSpecialRequestClickable;

  @NonNull
  public final androidx.appcompat.widget.AppCompatEditText reserverSpecialRequestEdit;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView reserverSpecialRequestLabel;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView reserverTitle;

  /**
   * reserverToolframe and rserverActionFrame are the only FrameLayout fields. rserverActionFrame
   * is spelled this way, so code must use that name.
   */
  @NonNull
  public final android.widget.FrameLayout reserverToolframe;

  @NonNull
  public final android.widget.FrameLayout rserverActionFrame;

  /**
   * Stays null until setViewModel runs. getViewModel returns it unchanged.
   */
  @Bindable
  protected com.fenmetor.hotel_module.units.hotel.booking.reserverinfo.HotelBookingReserverInfoViewModel mViewModel;

  /**
   * Views arrive in alphabetical order of field name. A caller must keep that order, because
   * swapping two neighbours of the same type still compiles but binds the wrong view.
   */
  protected FragmentBookingReserverInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomDivider,
      androidx.appcompat.widget.AppCompatImageView imageFirstNameGuide,
      androidx.appcompat.widget.AppCompatImageView imageLastNameGuide,
      androidx.appcompat.widget.AppCompatImageView reserverBackImage,
      androidx.appcompat.widget.AppCompatCheckBox reserverBusinessTripCheckbox,
      View reserverBusinessTripDivider,
      androidx.appcompat.widget.AppCompatTextView reserverBusinessTripText,
      androidx.appcompat.widget.AppCompatTextView reserverConfirmBtn,
      androidx.appcompat.widget.AppCompatEditText reserverEmailEdit,
      androidx.appcompat.widget.AppCompatTextView reserverEmailErrorText,
      androidx.appcompat.widget.AppCompatTextView reserverEmailText,
      androidx.appcompat.widget.AppCompatEditText reserverFirstNameEdit,
      androidx.appcompat.widget.AppCompatTextView reserverFirstNameText,
      androidx.appcompat.widget.AppCompatImageView reserverImageEmailGuide,
      androidx.appcompat.widget.AppCompatImageView reserverImagePhoneGuide,
      androidx.appcompat.widget.AppCompatEditText reserverLastNameEdit,
      androidx.appcompat.widget.AppCompatTextView reserverLastNameErrorText,
      androidx.appcompat.widget.AppCompatTextView reserverLastNameText,
      androidx.appcompat.widget.AppCompatTextView reserverNotice,
      androidx.appcompat.widget.AppCompatTextView reserverNoticeInfoText,
      androidx.appcompat.widget.AppCompatEditText reserverPhoneEdit,
      androidx.appcompat.widget.AppCompatTextView reserverPhoneNumberErrorText,
      androidx.appcompat.widget.AppCompatTextView reserverPhoneText,
      View reserverSpecialRequestClickable,
      androidx.appcompat.widget.AppCompatEditText reserverSpecialRequestEdit,
      androidx.appcompat.widget.AppCompatTextView reserverSpecialRequestLabel,
      androidx.appcompat.widget.AppCompatTextView reserverTitle,
      android.widget.FrameLayout reserverToolframe,
      android.widget.FrameLayout rserverActionFrame) {
    // _localFieldCount sizes the observer slots the concrete binding may register.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomDivider = bottomDivider;
    this.imageFirstNameGuide = imageFirstNameGuide;
    this.imageLastNameGuide = imageLastNameGuide;
    this.reserverBackImage = reserverBackImage;
    this.reserverBusinessTripCheckbox = reserverBusinessTripCheckbox;
    this.reserverBusinessTripDivider = reserverBusinessTripDivider;
    this.reserverBusinessTripText = reserverBusinessTripText;
    this.reserverConfirmBtn = reserverConfirmBtn;
    this.reserverEmailEdit = reserverEmailEdit;
    this.reserverEmailErrorText = reserverEmailErrorText;
    this.reserverEmailText = reserverEmailText;
    this.reserverFirstNameEdit = reserverFirstNameEdit;
    this.reserverFirstNameText = reserverFirstNameText;
    this.reserverImageEmailGuide = reserverImageEmailGuide;
    this.reserverImagePhoneGuide = reserverImagePhoneGuide;
    this.reserverLastNameEdit = reserverLastNameEdit;
    this.reserverLastNameErrorText = reserverLastNameErrorText;
    this.reserverLastNameText = reserverLastNameText;
    this.reserverNotice = reserverNotice;
    this.reserverNoticeInfoText = reserverNoticeInfoText;
    this.reserverPhoneEdit = reserverPhoneEdit;
    this.reserverPhoneNumberErrorText = reserverPhoneNumberErrorText;
    this.reserverPhoneText = reserverPhoneText;
    this.reserverSpecialRequestClickable = reserverSpecialRequestClickable;
    this.reserverSpecialRequestEdit = reserverSpecialRequestEdit;
    this.reserverSpecialRequestLabel = reserverSpecialRequestLabel;
    this.reserverTitle = reserverTitle;
    this.reserverToolframe = reserverToolframe;
    this.rserverActionFrame = rserverActionFrame;
  }

  /**
   * Abstract, so the binding that inflate or bind returns decides how a new view model reaches the
   * views.
   */
  public abstract void setViewModel(@Nullable com.fenmetor.hotel_module.units.hotel.booking.reserverinfo.HotelBookingReserverInfoViewModel viewModel);

  @Nullable
  public com.fenmetor.hotel_module.units.hotel.booking.reserverinfo.HotelBookingReserverInfoViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With a null root, attachToRoot has no effect and the view gets no layout parameters from a
   * parent.
   */
  @NonNull
  public static FragmentBookingReserverInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBookingReserverInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to a null root with attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated, yet every non-deprecated inflate ends here. component is typed as Object, so
   * passing the wrong kind of object is not caught at compile time.
   */
  @Deprecated
  @NonNull
  public static FragmentBookingReserverInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBookingReserverInfoBinding>inflateInternal(inflater, R.layout.fragment_booking_reserver_info, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the caller must attach the returned root view itself.
   */
  @Deprecated
  @NonNull
  public static FragmentBookingReserverInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentBookingReserverInfoBinding>inflateInternal(inflater, R.layout.fragment_booking_reserver_info, null, false, component);
  }

  /**
   * Wraps a view tree of this layout that is already inflated, using the default component.
   */
  public static FragmentBookingReserverInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the same route as the one-argument bind, with the component passed explicitly.
   */
  @Deprecated
  public static FragmentBookingReserverInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentBookingReserverInfoBinding)bind(component, view, R.layout.fragment_booking_reserver_info);
  }
}
