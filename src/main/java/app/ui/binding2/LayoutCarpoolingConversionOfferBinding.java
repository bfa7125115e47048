/*
 * Binds the carpooling conversion offer layout, whose root is a CardConstraintLayout, to typed
 * fields for its button, barrier, two price texts, currency, description, divider, image and
 * title. inflate builds the view tree and passes the root to bind. bind looks up each child by id
 * in field order and calls the constructor only when every one is present. The first id found
 * missing is turned into a resource name and thrown in a NullPointerException, so the ids after it
 * are never checked.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;

import cab.tallano.snappuikit.IxbeFen;
import cab.tallano.snappuikit.utils.viewgroup.CardConstraintLayout;

import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.resources11.LayoutRes;
import app.resources11.ViewIds;

/**
 * A view binding for the {@code layout_carpooling_conversion_offer} layout.
 */
public final class LayoutCarpoolingConversionOfferBinding implements ViewBinding {
  /**
   * Top view returned by getRoot; it is the same object as carpoolingOfferCard.
   */
  @NonNull
  public final CardConstraintLayout rootView;

  @NonNull
  public final IxbeFen carpoolingOfferAcceptBtn;

  @NonNull
  public final Barrier carpoolingOfferBarrier;

  /**
   * Not a child view: bind fills it by casting the root, so it and rootView are one view.
   */
  @NonNull
  public final CardConstraintLayout carpoolingOfferCard;

  @NonNull
  public final MaterialTextView carpoolingOfferCarpoolingPrice;

  @NonNull
  public final MaterialTextView carpoolingOfferCurrency;

  @NonNull
  public final MaterialTextView carpoolingOfferCurrentPrice;

  @NonNull
  public final MaterialTextView carpoolingOfferDesc;

  /**
   * Typed as plain View, so any view class in the layout with this id is accepted.
   */
  @NonNull
  public final View carpoolingOfferDivider;

  @NonNull
  public final AppCompatImageView carpoolingOfferImage;

  @NonNull
  public final MaterialTextView carpoolingOfferTitle;

  public LayoutCarpoolingConversionOfferBinding(@NonNull CardConstraintLayout rootView,
      @NonNull IxbeFen carpoolingOfferAcceptBtn, @NonNull Barrier carpoolingOfferBarrier,
      @NonNull CardConstraintLayout carpoolingOfferCard,
      @NonNull MaterialTextView carpoolingOfferCarpoolingPrice,
      @NonNull MaterialTextView carpoolingOfferCurrency,
      @NonNull MaterialTextView carpoolingOfferCurrentPrice,
      @NonNull MaterialTextView carpoolingOfferDesc, @NonNull View carpoolingOfferDivider,
      @NonNull AppCompatImageView carpoolingOfferImage,
      @NonNull MaterialTextView carpoolingOfferTitle) {
    this.rootView = rootView;
    this.carpoolingOfferAcceptBtn = carpoolingOfferAcceptBtn;
    this.carpoolingOfferBarrier = carpoolingOfferBarrier;
    this.carpoolingOfferCard = carpoolingOfferCard;
    this.carpoolingOfferCarpoolingPrice = carpoolingOfferCarpoolingPrice;
    this.carpoolingOfferCurrency = carpoolingOfferCurrency;
    this.carpoolingOfferCurrentPrice = carpoolingOfferCurrentPrice;
    this.carpoolingOfferDesc = carpoolingOfferDesc;
    this.carpoolingOfferDivider = carpoolingOfferDivider;
    this.carpoolingOfferImage = carpoolingOfferImage;
    this.carpoolingOfferTitle = carpoolingOfferTitle;
  }

  @Override
  @NonNull
  public CardConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCarpoolingConversionOfferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCarpoolingConversionOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false so that attachToParent alone decides attaching below; a
    // non-null parent still lends its layout params.
    View root = inflater.inflate(LayoutRes.layout_carpooling_conversion_offer, parent, false);
    // parent must be non-null when attachToParent is true, as addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCarpoolingConversionOfferBinding bind(@NonNull View rootView) {
    // Each id is stored before its lookup so that a missing view can be named below.
    int id;
    // A break leaves the block with id set to the lookup that returned null; for example, if only
    // the divider is missing, every lookup before it succeeds and id ends as
    // carpooling_offer_divider.
    missingId: {
      id = ViewIds.carpooling_offer_accept_btn;
      // The generic lookup casts to the variable's type at this assignment, so a view of another
      // class under this id throws ClassCastException instead of breaking.
      IxbeFen carpoolingOfferAcceptBtn = ViewBindings.findChildViewById(rootView, id);
      if (carpoolingOfferAcceptBtn == null) {
        break missingId;
      }

      id = ViewIds.carpooling_offer_barrier;
      Barrier carpoolingOfferBarrier = ViewBindings.findChildViewById(rootView, id);
      if (carpoolingOfferBarrier == null) {
        break missingId;
      }

      // The root is cast in the middle of the sequence, so a root of the wrong type throws
      // ClassCastException before the remaining lookups run.
      CardConstraintLayout carpoolingOfferCard = (CardConstraintLayout) rootView;

      id = ViewIds.carpooling_offer_carpooling_price;
      MaterialTextView carpoolingOfferCarpoolingPrice = ViewBindings.findChildViewById(rootView, id);
      if (carpoolingOfferCarpoolingPrice == null) {
        break missingId;
      }

      id = ViewIds.carpooling_offer_currency;
      MaterialTextView carpoolingOfferCurrency = ViewBindings.findChildViewById(rootView, id);
      if (carpoolingOfferCurrency == null) {
        break missingId;
      }

      id = ViewIds.carpooling_offer_current_price;
      MaterialTextView carpoolingOfferCurrentPrice = ViewBindings.findChildViewById(rootView, id);
      if (carpoolingOfferCurrentPrice == null) {
        break missingId;
      }

      id = ViewIds.carpooling_offer_desc;
      MaterialTextView carpoolingOfferDesc = ViewBindings.findChildViewById(rootView, id);
      if (carpoolingOfferDesc == null) {
        break missingId;
      }

      id = ViewIds.carpooling_offer_divider;
      View carpoolingOfferDivider = ViewBindings.findChildViewById(rootView, id);
      if (carpoolingOfferDivider == null) {
        break missingId;
      }

      id = ViewIds.carpooling_offer_image;
      AppCompatImageView carpoolingOfferImage = ViewBindings.findChildViewById(rootView, id);
      if (carpoolingOfferImage == null) {
        break missingId;
      }

      id = ViewIds.carpooling_offer_title;
      MaterialTextView carpoolingOfferTitle = ViewBindings.findChildViewById(rootView, id);
      if (carpoolingOfferTitle == null) {
        break missingId;
      }

      // This cast repeats the one above and cannot fail once that one has passed.
      return new LayoutCarpoolingConversionOfferBinding((CardConstraintLayout) rootView,
          carpoolingOfferAcceptBtn, carpoolingOfferBarrier, carpoolingOfferCard,
          carpoolingOfferCarpoolingPrice, carpoolingOfferCurrency, carpoolingOfferCurrentPrice,
          carpoolingOfferDesc, carpoolingOfferDivider, carpoolingOfferImage, carpoolingOfferTitle);
    }
    // Reached only through a break; getResourceName turns the stored id into a readable name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
