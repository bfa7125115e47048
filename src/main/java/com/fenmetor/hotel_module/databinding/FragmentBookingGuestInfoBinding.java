/*
 * Typed binding for fragment_booking_guest_info. It exposes thirty-one views of the layout as
 * public fields and holds two bindable view models, a HotelBookingGuestInfoViewModel and a
 * HotelBookingViewModel, which the layout's expressions read. The constructor only stores views
 * that a subclass supplies, and through the abstract setters the subclass decides how each view
 * model is kept and announced. The plain inflate and bind methods fill in DataBindingUtil's
 * default component and forward to the overloads marked @Deprecated, which take the component
 * explicitly and call the base class with this layout's id.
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
 * Binding of fragment_booking_guest_info: its views by id, and the variables its layout reads.
 */
public abstract class FragmentBookingGuestInfoBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView bookingGuestAddChild;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView bookingGuestAddIv;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView bookingGuestBackImage;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView bookingGuestBreakfast;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView bookingGuestCapacity;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView bookingGuestChildInfoLabel;

  /**
   * The only RecyclerView in the binding; this class sets neither its adapter nor its items.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView bookingGuestChildrenRecycler;

  /**
   * A text view rather than a button widget, so it reacts to clicks only once a listener is set on
   * it.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView bookingGuestConfirmBtn;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView bookingGuestExtraBed;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView bookingGuestExtrabedInfo;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView bookingGuestExtrabedLabel;

  /**
   * One of only two editable fields in the binding, paired with bookingGuestLastNameEdit; every
   * other field is a text view, an image, a frame, a checkbox, a recycler or a plain View.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatEditText bookingGuestFirstNameEdit;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView bookingGuestFirstNameText;

  /**
   * The single checkbox; this class neither reads nor sets its checked state.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatCheckBox bookingGuestForeignCheckbox;

  /**
   * Typed as plain View, so only generic View operations such as visibility are available without
   * a cast.
   */
  @NonNull
  public final android.view.View bookingGuestForeignDivider;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView bookingGuestForeignText;

  @NonNull
  public final androidx.appcompat.widget.AppCompatEditText bookingGuestLastNameEdit;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView bookingGuestLastNameErrorText;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView bookingGuestLastNameText;

  @NonNull
  public final android.widget.FrameLayout bookingGuestOkFrame;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView bookingGuestOneGuestInfoLabel;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView bookingGuestPhoneNumberErrorText;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView bookingGuestSameAsReserverLabel;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView bookingGuestTitle;

  @NonNull
  public final android.widget.FrameLayout bookingGuestToolframe;

  @NonNull
  public final android.view.View bottomDivider;

  /**
   * Exposed as a ConstraintLayout, so callers can use it as a container without casting.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout extraBedChanger;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView imageFirstNameGuide;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView imageLastNameGuide;

  /**
   * viewMinusRoomBackground and viewPlusRoomBackground are typed as plain View, like the two
   * dividers.
   */
  @NonNull
  public final android.view.View viewMinusRoomBackground;

  @NonNull
  public final android.view.View viewPlusRoomBackground;

  @Bindable
  protected com.fenmetor.hotel_module.units.hotel.booking.roomguestsinfo.guestinfo.HotelBookingGuestInfoViewModel mGuestInfoViewModel;

  /**
   * Independent of mGuestInfoViewModel: either may be set without the other, and each stays null
   * if it is never set.
   */
  @Bindable
  protected com.fenmetor.hotel_module.units.hotel.booking.HotelBookingViewModel mBookingViewModel;

  /**
   * A subclass must pass the thirty-one views in exactly this order, since each parameter is
   * stored into the field of the same name with no lookup or check.
   */
  protected FragmentBookingGuestInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatTextView bookingGuestAddChild,
      androidx.appcompat.widget.AppCompatImageView bookingGuestAddIv,
      androidx.appcompat.widget.AppCompatImageView bookingGuestBackImage,
      androidx.appcompat.widget.AppCompatTextView bookingGuestBreakfast,
      androidx.appcompat.widget.AppCompatTextView bookingGuestCapacity,
      androidx.appcompat.widget.AppCompatTextView bookingGuestChildInfoLabel,
      androidx.recyclerview.widget.RecyclerView bookingGuestChildrenRecycler,
      androidx.appcompat.widget.AppCompatTextView bookingGuestConfirmBtn,
      androidx.appcompat.widget.AppCompatTextView bookingGuestExtraBed,
      androidx.appcompat.widget.AppCompatTextView bookingGuestExtrabedInfo,
      androidx.appcompat.widget.AppCompatTextView bookingGuestExtrabedLabel,
      androidx.appcompat.widget.AppCompatEditText bookingGuestFirstNameEdit,
      androidx.appcompat.widget.AppCompatTextView bookingGuestFirstNameText,
      androidx.appcompat.widget.AppCompatCheckBox bookingGuestForeignCheckbox,
      android.view.View bookingGuestForeignDivider,
      androidx.appcompat.widget.AppCompatTextView bookingGuestForeignText,
      androidx.appcompat.widget.AppCompatEditText bookingGuestLastNameEdit,
      androidx.appcompat.widget.AppCompatTextView bookingGuestLastNameErrorText,
      androidx.appcompat.widget.AppCompatTextView bookingGuestLastNameText,
      android.widget.FrameLayout bookingGuestOkFrame,
      androidx.appcompat.widget.AppCompatTextView bookingGuestOneGuestInfoLabel,
      androidx.appcompat.widget.AppCompatTextView bookingGuestPhoneNumberErrorText,
      androidx.appcompat.widget.AppCompatTextView bookingGuestSameAsReserverLabel,
      androidx.appcompat.widget.AppCompatTextView bookingGuestTitle,
      android.widget.FrameLayout bookingGuestToolframe,
      android.view.View bottomDivider,
      androidx.constraintlayout.widget.ConstraintLayout extraBedChanger,
      androidx.appcompat.widget.AppCompatImageView imageFirstNameGuide,
      androidx.appcompat.widget.AppCompatImageView imageLastNameGuide,
      android.view.View viewMinusRoomBackground,
      android.view.View viewPlusRoomBackground) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bookingGuestAddChild = bookingGuestAddChild;
    this.bookingGuestAddIv = bookingGuestAddIv;
    this.bookingGuestBackImage = bookingGuestBackImage;
    this.bookingGuestBreakfast = bookingGuestBreakfast;
    this.bookingGuestCapacity = bookingGuestCapacity;
    this.bookingGuestChildInfoLabel = bookingGuestChildInfoLabel;
    this.bookingGuestChildrenRecycler = bookingGuestChildrenRecycler;
    this.bookingGuestConfirmBtn = bookingGuestConfirmBtn;
    this.bookingGuestExtraBed = bookingGuestExtraBed;
    this.bookingGuestExtrabedInfo = bookingGuestExtrabedInfo;
    this.bookingGuestExtrabedLabel = bookingGuestExtrabedLabel;
    this.bookingGuestFirstNameEdit = bookingGuestFirstNameEdit;
    this.bookingGuestFirstNameText = bookingGuestFirstNameText;
    this.bookingGuestForeignCheckbox = bookingGuestForeignCheckbox;
    this.bookingGuestForeignDivider = bookingGuestForeignDivider;
    this.bookingGuestForeignText = bookingGuestForeignText;
    this.bookingGuestLastNameEdit = bookingGuestLastNameEdit;
    this.bookingGuestLastNameErrorText = bookingGuestLastNameErrorText;
    this.bookingGuestLastNameText = bookingGuestLastNameText;
    this.bookingGuestOkFrame = bookingGuestOkFrame;
    this.bookingGuestOneGuestInfoLabel = bookingGuestOneGuestInfoLabel;
    this.bookingGuestPhoneNumberErrorText = bookingGuestPhoneNumberErrorText;
    this.bookingGuestSameAsReserverLabel = bookingGuestSameAsReserverLabel;
    this.bookingGuestTitle = bookingGuestTitle;
    this.bookingGuestToolframe = bookingGuestToolframe;
    this.bottomDivider = bottomDivider;
    this.extraBedChanger = extraBedChanger;
    this.imageFirstNameGuide = imageFirstNameGuide;
    this.imageLastNameGuide = imageLastNameGuide;
    this.viewMinusRoomBackground = viewMinusRoomBackground;
    this.viewPlusRoomBackground = viewPlusRoomBackground;
  }

  /**
   * Abstract, so how the value reaches mGuestInfoViewModel is left to the subclass; the getter
   * only reads that field.
   */
  public abstract void setGuestInfoViewModel(@Nullable com.fenmetor.hotel_module.units.hotel.booking.roomguestsinfo.guestinfo.HotelBookingGuestInfoViewModel guestInfoViewModel);

  @Nullable
  public com.fenmetor.hotel_module.units.hotel.booking.roomguestsinfo.guestinfo.HotelBookingGuestInfoViewModel getGuestInfoViewModel() {
    return mGuestInfoViewModel;
  }

  public abstract void setBookingViewModel(@Nullable com.fenmetor.hotel_module.units.hotel.booking.HotelBookingViewModel bookingViewModel);

  /**
   * Returns the stored field as is, which is null before setBookingViewModel has run.
   */
  @Nullable
  public com.fenmetor.hotel_module.units.hotel.booking.HotelBookingViewModel getBookingViewModel() {
    return mBookingViewModel;
  }

  @NonNull
  public static FragmentBookingGuestInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component and delegates to the @Deprecated overload, which does the
    // actual inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBookingGuestInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies the default component; the overload it calls inflates with no parent and
    // attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBookingGuestInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Passes component to inflateInternal untouched, along with this layout's id.
    return ViewDataBinding.<FragmentBookingGuestInfoBinding>inflateInternal(inflater, R.layout.fragment_booking_guest_info, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentBookingGuestInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, which returns a detached root.
    return ViewDataBinding.<FragmentBookingGuestInfoBinding>inflateInternal(inflater, R.layout.fragment_booking_guest_info, null, false, component);
  }

  public static FragmentBookingGuestInfoBinding bind(@NonNull View view) {
    // Binds with the default component through the @Deprecated overload below.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBookingGuestInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when the binding built for the view is of this type.
    return (FragmentBookingGuestInfoBinding)bind(component, view, R.layout.fragment_booking_guest_info);
  }
}
