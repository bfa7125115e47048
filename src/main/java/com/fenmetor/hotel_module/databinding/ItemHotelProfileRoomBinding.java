/*
 * Holds typed references to the thirty-six child views of item_hotel_profile_room plus a bindable
 * RoomItemViewModel. It also provides static factories that inflate the layout with its binding or
 * bind an existing root. The constructor stores each view exactly once. setViewModel is left
 * abstract, while getViewModel reads the shared mViewModel field, so a concrete binding must store
 * the model there for the getter to return it.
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
 * Base binding for item_hotel_profile_room: the views that ItemHotelProfileRoomBindingImpl binds, and its variables.
 */
public abstract class ItemHotelProfileRoomBinding extends ViewDataBinding {
  /**
   * Field names follow the view ids, so renaming an id in the layout renames the field and breaks
   * every caller that uses it.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView appCompatImageView;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView appCompatImageView2;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView appCompatTextView;

  /**
   * ConstraintLayout barriers sit at the outermost edge of the views they reference and only steer
   * positioning; they hold no content of their own.
   */
  @NonNull
  public final androidx.constraintlayout.widget.Barrier barrier;

  @NonNull
  public final androidx.constraintlayout.widget.Barrier barrier2;

  /**
   * A ConstraintLayout Group: setting its visibility shows or hides every view it references
   * together, so change the group rather than its members, whose own visibility the group
   * overrides.
   */
  @NonNull
  public final androidx.constraintlayout.widget.Group confirmReserveAlertGroup;

  /**
   * Plain TextViews, unlike most text fields here, which are AppCompatTextView.
   */
  @NonNull
  public final android.widget.TextView hotelMinStayDescTv;

  @NonNull
  public final android.widget.TextView hotelStayDurationClassDescTv;

  @NonNull
  public final android.widget.TextView hotelUnavailabilityDescTv;

  /**
   * Four image fields of the same AppCompatImageView type, so only their ids tell them apart.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView imageAlert;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView imageArrowFacilities;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView imageChevronOtherNights;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView imageRoom;

  /**
   * Another Group, so the views it references change visibility as one.
   */
  @NonNull
  public final androidx.constraintlayout.widget.Group roomCountGroup;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView textAlert;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView textDiscountPercentage;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView textFacilitiesDescription;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView textOffPrice;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView textOtherNights;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView textPriceLabel;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView textRealPrice;

  /**
   * The one field whose type is the custom STProgButton widget, despite the text prefix in its
   * name.
   */
  @NonNull
  public final com.fenmetor.ui.widgets.STProgButton textReserveRoom;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView textRoomBedInfo;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView textRoomBreakfast;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView textRoomCapacity;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView textRoomExtraBed;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView textRoomHasExtraBedFee;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView textRoomTitle;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView textRoomsCount;

  /**
   * Typed only as View, so callers get no widget-specific methods on these without a cast.
   */
  @NonNull
  public final android.view.View viewMinusRoomBackground;

  @NonNull
  public final android.view.View viewOff;

  @NonNull
  public final android.view.View viewPlusRoomBackground;

  @NonNull
  public final android.view.View viewSeparator1;

  @NonNull
  public final android.view.View viewSeparator2;

  @NonNull
  public final android.view.View viewSeparator3;

  @NonNull
  public final android.view.View viewStartMarginHelper;

  @Bindable
  protected com.fenmetor.hotel_module.units.hotel.profile.rooms.RoomItemViewModel mViewModel;

  /**
   * Takes the 36 views in field order; many share a type, so a misordered call would compile and
   * wire views to the wrong fields.
   */
  protected ItemHotelProfileRoomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatImageView appCompatImageView,
      androidx.appcompat.widget.AppCompatImageView appCompatImageView2,
      androidx.appcompat.widget.AppCompatTextView appCompatTextView,
      androidx.constraintlayout.widget.Barrier barrier,
      androidx.constraintlayout.widget.Barrier barrier2,
      androidx.constraintlayout.widget.Group confirmReserveAlertGroup,
      android.widget.TextView hotelMinStayDescTv,
      android.widget.TextView hotelStayDurationClassDescTv,
      android.widget.TextView hotelUnavailabilityDescTv,
      androidx.appcompat.widget.AppCompatImageView imageAlert,
      androidx.appcompat.widget.AppCompatImageView imageArrowFacilities,
      androidx.appcompat.widget.AppCompatImageView imageChevronOtherNights,
      androidx.appcompat.widget.AppCompatImageView imageRoom,
      androidx.constraintlayout.widget.Group roomCountGroup,
      androidx.appcompat.widget.AppCompatTextView textAlert,
      androidx.appcompat.widget.AppCompatTextView textDiscountPercentage,
      androidx.appcompat.widget.AppCompatTextView textFacilitiesDescription,
      androidx.appcompat.widget.AppCompatTextView textOffPrice,
      androidx.appcompat.widget.AppCompatTextView textOtherNights,
      androidx.appcompat.widget.AppCompatTextView textPriceLabel,
      androidx.appcompat.widget.AppCompatTextView textRealPrice,
      com.fenmetor.ui.widgets.STProgButton textReserveRoom,
      androidx.appcompat.widget.AppCompatTextView textRoomBedInfo,
      androidx.appcompat.widget.AppCompatTextView textRoomBreakfast,
      androidx.appcompat.widget.AppCompatTextView textRoomCapacity,
      androidx.appcompat.widget.AppCompatTextView textRoomExtraBed,
      androidx.appcompat.widget.AppCompatTextView textRoomHasExtraBedFee,
      androidx.appcompat.widget.AppCompatTextView textRoomTitle,
      androidx.appcompat.widget.AppCompatTextView textRoomsCount,
      android.view.View viewMinusRoomBackground,
      android.view.View viewOff,
      android.view.View viewPlusRoomBackground,
      android.view.View viewSeparator1,
      android.view.View viewSeparator2,
      android.view.View viewSeparator3,
      android.view.View viewStartMarginHelper) {
    // Passes on how many observable fields the concrete binding watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatImageView = appCompatImageView;
    this.appCompatImageView2 = appCompatImageView2;
    this.appCompatTextView = appCompatTextView;
    this.barrier = barrier;
    this.barrier2 = barrier2;
    this.confirmReserveAlertGroup = confirmReserveAlertGroup;
    this.hotelMinStayDescTv = hotelMinStayDescTv;
    this.hotelStayDurationClassDescTv = hotelStayDurationClassDescTv;
    this.hotelUnavailabilityDescTv = hotelUnavailabilityDescTv;
    this.imageAlert = imageAlert;
    this.imageArrowFacilities = imageArrowFacilities;
    this.imageChevronOtherNights = imageChevronOtherNights;
    this.imageRoom = imageRoom;
    this.roomCountGroup = roomCountGroup;
    this.textAlert = textAlert;
    this.textDiscountPercentage = textDiscountPercentage;
    this.textFacilitiesDescription = textFacilitiesDescription;
    this.textOffPrice = textOffPrice;
    this.textOtherNights = textOtherNights;
    this.textPriceLabel = textPriceLabel;
    this.textRealPrice = textRealPrice;
    this.textReserveRoom = textReserveRoom;
    this.textRoomBedInfo = textRoomBedInfo;
    this.textRoomBreakfast = textRoomBreakfast;
    this.textRoomCapacity = textRoomCapacity;
    this.textRoomExtraBed = textRoomExtraBed;
    this.textRoomHasExtraBedFee = textRoomHasExtraBedFee;
    this.textRoomTitle = textRoomTitle;
    this.textRoomsCount = textRoomsCount;
    this.viewMinusRoomBackground = viewMinusRoomBackground;
    this.viewOff = viewOff;
    this.viewPlusRoomBackground = viewPlusRoomBackground;
    this.viewSeparator1 = viewSeparator1;
    this.viewSeparator2 = viewSeparator2;
    this.viewSeparator3 = viewSeparator3;
    this.viewStartMarginHelper = viewStartMarginHelper;
  }

  /**
   * Abstract, so each concrete binding decides how a new model is stored and when the views
   * refresh; getViewModel sees the model only if it lands in mViewModel.
   */
  public abstract void setViewModel(@Nullable com.fenmetor.hotel_module.units.hotel.profile.rooms.RoomItemViewModel viewModel);

  /**
   * Returns the field as stored, or null before any model has been stored.
   */
  @Nullable
  public com.fenmetor.hotel_module.units.hotel.profile.rooms.RoomItemViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Builds the room row and its binding in one step through the default component.
   */
  @NonNull
  public static ItemHotelProfileRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemHotelProfileRoomBinding>inflateInternal(inflater, R.layout.item_hotel_profile_room, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so no parent layout params are applied and the caller must attach the
   * root.
   */
  @NonNull
  public static ItemHotelProfileRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ItemHotelProfileRoomBinding>inflateInternal(inflater, R.layout.item_hotel_profile_room, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps an already inflated room row; the view must be the root of that layout.
   */
  public static ItemHotelProfileRoomBinding bind(@NonNull View view) {
    return (ItemHotelProfileRoomBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_hotel_profile_room);
  }
}
