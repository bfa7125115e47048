/*
 * View binding for the dialog_change_destination_price layout, with typed fields for its root and
 * eleven child views. inflate builds the view tree and hands it to bind. bind looks up each child
 * by ID in a fixed order and throws a NullPointerException naming the first one not found. Callers
 * read and set the views through these fields instead of searching the tree themselves.
 */
package cab.snapp.cab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import cab.tallano.cab.R;
import cab.snapp.snappuikit.countingTextView.SnappCountingTextView;

import com.google.android.material.textview.MaterialTextView;

public final class DialogChangeDestinationPriceBinding implements ViewBinding {
  /**
   * The layout's root view. bind casts it to ConstraintLayout, so the layout's root must be one.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView dialogChangeDestinationFreeRideTv;

  @NonNull
  public final SnappCountingTextView dialogChangeDestinationPriceCountingTv;

  @NonNull
  public final MaterialTextView dialogChangeDestinationPriceCurrencyTv;

  @NonNull
  public final MaterialTextView dialogChangeDestinationPriceDescriptionTv;

  @NonNull
  public final MaterialTextView dialogChangeDestinationPriceExpiresInTv;

  /**
   * A ConstraintLayout Group applies its visibility and elevation to the views it references, so
   * several price views can be shown or hidden together.
   */
  @NonNull
  public final Group dialogChangeDestinationPriceGroup;

  @NonNull
  public final MaterialTextView dialogChangeDestinationPriceOldPriceCurrencyTv;

  @NonNull
  public final SnappCountingTextView dialogChangeDestinationPriceOldPriceTv;

  @NonNull
  public final MaterialTextView dialogChangeDestinationPriceOptionsDescriptionTv;

  /**
   * Declared as a text view, not a button, so click handling is set on a MaterialTextView.
   */
  @NonNull
  public final MaterialTextView dialogChangeDestinationPriceRefreshButton;

  @NonNull
  public final AppCompatImageView dialogChangeDestinationPriceServiceTypeIconIv;

  /**
   * Stores the views with no checks; bind is the path that guarantees none of them is null.
   */
  public DialogChangeDestinationPriceBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView dialogChangeDestinationFreeRideTv,
      @NonNull SnappCountingTextView dialogChangeDestinationPriceCountingTv,
      @NonNull MaterialTextView dialogChangeDestinationPriceCurrencyTv,
      @NonNull MaterialTextView dialogChangeDestinationPriceDescriptionTv,
      @NonNull MaterialTextView dialogChangeDestinationPriceExpiresInTv,
      @NonNull Group dialogChangeDestinationPriceGroup,
      @NonNull MaterialTextView dialogChangeDestinationPriceOldPriceCurrencyTv,
      @NonNull SnappCountingTextView dialogChangeDestinationPriceOldPriceTv,
      @NonNull MaterialTextView dialogChangeDestinationPriceOptionsDescriptionTv,
      @NonNull MaterialTextView dialogChangeDestinationPriceRefreshButton,
      @NonNull AppCompatImageView dialogChangeDestinationPriceServiceTypeIconIv) {
    this.rootView = rootView;
    this.dialogChangeDestinationFreeRideTv = dialogChangeDestinationFreeRideTv;
    this.dialogChangeDestinationPriceCountingTv = dialogChangeDestinationPriceCountingTv;
    this.dialogChangeDestinationPriceCurrencyTv = dialogChangeDestinationPriceCurrencyTv;
    this.dialogChangeDestinationPriceDescriptionTv = dialogChangeDestinationPriceDescriptionTv;
    this.dialogChangeDestinationPriceExpiresInTv = dialogChangeDestinationPriceExpiresInTv;
    this.dialogChangeDestinationPriceGroup = dialogChangeDestinationPriceGroup;
    this.dialogChangeDestinationPriceOldPriceCurrencyTv = dialogChangeDestinationPriceOldPriceCurrencyTv;
    this.dialogChangeDestinationPriceOldPriceTv = dialogChangeDestinationPriceOldPriceTv;
    this.dialogChangeDestinationPriceOptionsDescriptionTv = dialogChangeDestinationPriceOptionsDescriptionTv;
    this.dialogChangeDestinationPriceRefreshButton = dialogChangeDestinationPriceRefreshButton;
    this.dialogChangeDestinationPriceServiceTypeIconIv = dialogChangeDestinationPriceServiceTypeIconIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returned as ConstraintLayout rather than View, which narrows the interface's return type.
    return rootView;
  }

  @NonNull
  public static DialogChangeDestinationPriceBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater does not apply the root's layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChangeDestinationPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the parent only supplies layout params and the
    // view is then added by hand. If attachToParent is true and parent is null, addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.dialog_change_destination_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChangeDestinationPriceBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up, so after a break it still names the view that was missing.
    int id;
    // Labeled block: a null lookup breaks out to the throw below, and reaching the return means
    // all eleven views were found. Lookups run in this order, so only the first missing ID is
    // reported.
    missingId: {
      id = R.id.dialog_change_destination_free_ride_tv;
      // findViewById searches the root and all its descendants and returns the first match, so a
      // duplicated ID in the layout binds to whichever view comes first.
      MaterialTextView dialogChangeDestinationFreeRideTv = rootView.findViewById(id);
      if (dialogChangeDestinationFreeRideTv == null) {
        break missingId;
      }

      id = R.id.dialog_change_destination_price_counting_tv;
      SnappCountingTextView dialogChangeDestinationPriceCountingTv = rootView.findViewById(id);
      if (dialogChangeDestinationPriceCountingTv == null) {
        break missingId;
      }

      id = R.id.dialog_change_destination_price_currency_tv;
      MaterialTextView dialogChangeDestinationPriceCurrencyTv = rootView.findViewById(id);
      if (dialogChangeDestinationPriceCurrencyTv == null) {
        break missingId;
      }

      id = R.id.dialog_change_destination_price_description_tv;
      MaterialTextView dialogChangeDestinationPriceDescriptionTv = rootView.findViewById(id);
      if (dialogChangeDestinationPriceDescriptionTv == null) {
        break missingId;
      }

      id = R.id.dialog_change_destination_price_expires_in_tv;
      MaterialTextView dialogChangeDestinationPriceExpiresInTv = rootView.findViewById(id);
      if (dialogChangeDestinationPriceExpiresInTv == null) {
        break missingId;
      }

      id = R.id.dialog_change_destination_price_group;
      Group dialogChangeDestinationPriceGroup = rootView.findViewById(id);
      if (dialogChangeDestinationPriceGroup == null) {
        break missingId;
      }

      id = R.id.dialog_change_destination_price_old_price_currency_tv;
      MaterialTextView dialogChangeDestinationPriceOldPriceCurrencyTv = rootView.findViewById(id);
      if (dialogChangeDestinationPriceOldPriceCurrencyTv == null) {
        break missingId;
      }

      id = R.id.dialog_change_destination_price_old_price_tv;
      SnappCountingTextView dialogChangeDestinationPriceOldPriceTv = rootView.findViewById(id);
      if (dialogChangeDestinationPriceOldPriceTv == null) {
        break missingId;
      }

      id = R.id.dialog_change_destination_price_options_description_tv;
      MaterialTextView dialogChangeDestinationPriceOptionsDescriptionTv = rootView.findViewById(id);
      if (dialogChangeDestinationPriceOptionsDescriptionTv == null) {
        break missingId;
      }

      id = R.id.dialog_change_destination_price_refresh_button;
      MaterialTextView dialogChangeDestinationPriceRefreshButton = rootView.findViewById(id);
      if (dialogChangeDestinationPriceRefreshButton == null) {
        break missingId;
      }

      id = R.id.dialog_change_destination_price_service_type_icon_iv;
      // Last lookup. If the view found under this ID is not an image view, the generic
      // findViewById result fails with a ClassCastException at this assignment.
      AppCompatImageView dialogChangeDestinationPriceServiceTypeIconIv = rootView.findViewById(id);
      if (dialogChangeDestinationPriceServiceTypeIconIv == null) {
        break missingId;
      }

      return new DialogChangeDestinationPriceBinding((ConstraintLayout) rootView,
          dialogChangeDestinationFreeRideTv, dialogChangeDestinationPriceCountingTv,
          dialogChangeDestinationPriceCurrencyTv, dialogChangeDestinationPriceDescriptionTv,
          dialogChangeDestinationPriceExpiresInTv, dialogChangeDestinationPriceGroup,
          dialogChangeDestinationPriceOldPriceCurrencyTv, dialogChangeDestinationPriceOldPriceTv,
          dialogChangeDestinationPriceOptionsDescriptionTv,
          dialogChangeDestinationPriceRefreshButton, dialogChangeDestinationPriceServiceTypeIconIv);
    }
    // getResourceName turns the numeric ID into its package-qualified resource name, so the
    // message names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
