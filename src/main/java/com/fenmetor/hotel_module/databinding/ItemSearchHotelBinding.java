/*
 * Holds the views of the item_search_hotel layout, from the banner image and star rating bar to
 * the price, gift, review and badge texts. It also holds a HotelSearch model that the layout
 * reads. Static factories inflate the layout or attach to an existing view, always through the
 * data binding library with a layout id and a component, and receive the concrete subclass. That
 * subclass supplies setViewModel, while getViewModel here returns whatever mViewModel currently
 * holds.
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
 * Binding of item_search_hotel: its views by id, and the variables its layout reads.
 */
public abstract class ItemSearchHotelBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView imageHotelBanner;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView imageRGift;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView imageTallanoGift;

  /**
   * A ConstraintLayout Group, so a visibility change on it applies to every view it references at
   * once.
   */
  @NonNull
  public final androidx.constraintlayout.widget.Group itemHotelPtpReview;

  @NonNull
  public final androidx.appcompat.widget.AppCompatRatingBar ratingBarStars;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView textHotelName;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView textOffPrice;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView textPriceLabel;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView textRGift;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView textRealPrice;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView textReviewAmount;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView textReviewLabel;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView textTallanoGift;

  /**
   * A widget class from the app's shared UI package rather than a platform view; it is still a
   * final field set once by the constructor.
   */
  @NonNull
  public final com.fenmetor.ui.widgets.STUserRateGrade textUserRating;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView txtBadge;

  @NonNull
  public final android.view.View viewOff;

  @NonNull
  public final android.view.View viewSeparator;

  @Bindable
  protected com.fenmetor.hotel_module.data.network.model.response.HotelSearch mViewModel;

  /**
   * Receives seventeen views in a fixed order and stores each in its matching final field, so a
   * binding never switches to other views after construction.
   */
  protected ItemSearchHotelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatImageView imageHotelBanner,
      androidx.appcompat.widget.AppCompatImageView imageRGift,
      androidx.appcompat.widget.AppCompatImageView imageTallanoGift,
      androidx.constraintlayout.widget.Group itemHotelPtpReview,
      androidx.appcompat.widget.AppCompatRatingBar ratingBarStars,
      androidx.appcompat.widget.AppCompatTextView textHotelName,
      androidx.appcompat.widget.AppCompatTextView textOffPrice,
      androidx.appcompat.widget.AppCompatTextView textPriceLabel,
      androidx.appcompat.widget.AppCompatTextView textRGift,
      androidx.appcompat.widget.AppCompatTextView textRealPrice,
      androidx.appcompat.widget.AppCompatTextView textReviewAmount,
      androidx.appcompat.widget.AppCompatTextView textReviewLabel,
      androidx.appcompat.widget.AppCompatTextView textTallanoGift,
      com.fenmetor.ui.widgets.STUserRateGrade textUserRating,
      androidx.appcompat.widget.AppCompatTextView txtBadge,
      android.view.View viewOff,
      android.view.View viewSeparator) {
    // The base constructor must run first; it records the component, root and number of observed
    // fields before any field here is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageHotelBanner = imageHotelBanner;
    this.imageRGift = imageRGift;
    this.imageTallanoGift = imageTallanoGift;
    this.itemHotelPtpReview = itemHotelPtpReview;
    this.ratingBarStars = ratingBarStars;
    this.textHotelName = textHotelName;
    this.textOffPrice = textOffPrice;
    this.textPriceLabel = textPriceLabel;
    this.textRGift = textRGift;
    this.textRealPrice = textRealPrice;
    this.textReviewAmount = textReviewAmount;
    this.textReviewLabel = textReviewLabel;
    this.textTallanoGift = textTallanoGift;
    this.textUserRating = textUserRating;
    this.txtBadge = txtBadge;
    this.viewOff = viewOff;
    this.viewSeparator = viewSeparator;
  }

  public abstract void setViewModel(@Nullable com.fenmetor.hotel_module.data.network.model.response.HotelSearch viewModel);

  @Nullable
  public com.fenmetor.hotel_module.data.network.model.response.HotelSearch getViewModel() {
    // Returns the stored reference itself, which is null before any model has been set.
    return mViewModel;
  }

  @NonNull
  public static ItemSearchHotelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the component overload with the default component, so every inflate path ends
    // in inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSearchHotelBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root view's layout_ attributes are not applied until it is
    // added to one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSearchHotelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The component is handed to any binding adapters the layout uses; the annotation allows it to
    // be null.
    return ViewDataBinding.<ItemSearchHotelBinding>inflateInternal(inflater, R.layout.item_search_hotel, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemSearchHotelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The same call as the overload above, with a null root and attachToRoot false.
    return ViewDataBinding.<ItemSearchHotelBinding>inflateInternal(inflater, R.layout.item_search_hotel, null, false, component);
  }

  public static ItemSearchHotelBinding bind(@NonNull View view) {
    // Uses the default component; the deprecated overload below does the actual bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchHotelBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the mapper resolves this layout id to the binding subclass for
    // item_search_hotel.
    return (ItemSearchHotelBinding)bind(component, view, R.layout.item_search_hotel);
  }
}
