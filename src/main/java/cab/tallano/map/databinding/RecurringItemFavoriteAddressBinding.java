/*
 * Binds a favorite address item laid out in a ConstraintLayout, giving typed fields for four
 * texts, three images and two IxbeFen buttons. Inflation creates the root detached, optionally
 * attaches it to the parent, then hands it to bind. bind looks up nine children by id in a fixed
 * order and stops at the first absent one, throwing with its resource name. The container field
 * needs no lookup because it is the root itself.
 */
package cab.tallano.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cab.tallano.map.R;
import cab.tallano.snappuikit.IxbeFen;

import com.google.android.material.textview.MaterialTextView;

@SuppressWarnings("all")
public final class RecurringItemFavoriteAddressBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView cellFavoriteAddressAreaIcon;

  @NonNull
  public final MaterialTextView cellFavoriteAddressAreaTv;

  /**
   * This is always the same object as rootView, since bind casts the root into both fields.
   */
  @NonNull
  public final ConstraintLayout cellFavoriteAddressContainer;

  @NonNull
  public final MaterialTextView cellFavoriteAddressDetailTitleTv;

  @NonNull
  public final MaterialTextView cellFavoriteAddressDetailTv;

  @NonNull
  public final IxbeFen cellFavoriteAddressEditBtn;

  @NonNull
  public final AppCompatImageView cellFavoriteAddressMap;

  @NonNull
  public final IxbeFen cellFavoriteAddressSelectBtn;

  @NonNull
  public final AppCompatImageView cellFavoriteAddressTitleIcon;

  @NonNull
  public final MaterialTextView cellFavoriteAddressTitleTv;

  public RecurringItemFavoriteAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView cellFavoriteAddressAreaIcon,
      @NonNull MaterialTextView cellFavoriteAddressAreaTv,
      @NonNull ConstraintLayout cellFavoriteAddressContainer,
      @NonNull MaterialTextView cellFavoriteAddressDetailTitleTv,
      @NonNull MaterialTextView cellFavoriteAddressDetailTv,
      @NonNull IxbeFen cellFavoriteAddressEditBtn,
      @NonNull AppCompatImageView cellFavoriteAddressMap,
      @NonNull IxbeFen cellFavoriteAddressSelectBtn,
      @NonNull AppCompatImageView cellFavoriteAddressTitleIcon,
      @NonNull MaterialTextView cellFavoriteAddressTitleTv) {
    this.rootView = rootView;
    this.cellFavoriteAddressAreaIcon = cellFavoriteAddressAreaIcon;
    this.cellFavoriteAddressAreaTv = cellFavoriteAddressAreaTv;
    this.cellFavoriteAddressContainer = cellFavoriteAddressContainer;
    this.cellFavoriteAddressDetailTitleTv = cellFavoriteAddressDetailTitleTv;
    this.cellFavoriteAddressDetailTv = cellFavoriteAddressDetailTv;
    this.cellFavoriteAddressEditBtn = cellFavoriteAddressEditBtn;
    this.cellFavoriteAddressMap = cellFavoriteAddressMap;
    this.cellFavoriteAddressSelectBtn = cellFavoriteAddressSelectBtn;
    this.cellFavoriteAddressTitleIcon = cellFavoriteAddressTitleIcon;
    this.cellFavoriteAddressTitleTv = cellFavoriteAddressTitleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecurringItemFavoriteAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecurringItemFavoriteAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only. With attachToParent true, a null parent fails at
    // addView after inflation.
    View root = inflater.inflate(R.layout.recurring_item_favorite_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecurringItemFavoriteAddressBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // id is reassigned before every lookup so that a break carries the id of the failing view. For
    // example, if only the edit button is missing, the lookups from the area icon through the
    // detail text succeed and id ends as the edit button's id.
    missingId: {
      id = R.id.cell_favorite_address_area_icon;
      AppCompatImageView cellFavoriteAddressAreaIcon = rootView.findViewById(id);
      if (cellFavoriteAddressAreaIcon == null) {
        break missingId;
      }

      id = R.id.cell_favorite_address_area_tv;
      MaterialTextView cellFavoriteAddressAreaTv = rootView.findViewById(id);
      if (cellFavoriteAddressAreaTv == null) {
        break missingId;
      }

      // The container is the root view, so there is no id to check. A root that is not a
      // ConstraintLayout throws ClassCastException here instead of being reported as missing.
      ConstraintLayout cellFavoriteAddressContainer = (ConstraintLayout) rootView;

      id = R.id.cell_favorite_address_detail_title_tv;
      MaterialTextView cellFavoriteAddressDetailTitleTv = rootView.findViewById(id);
      if (cellFavoriteAddressDetailTitleTv == null) {
        break missingId;
      }

      id = R.id.cell_favorite_address_detail_tv;
      MaterialTextView cellFavoriteAddressDetailTv = rootView.findViewById(id);
      if (cellFavoriteAddressDetailTv == null) {
        break missingId;
      }

      id = R.id.cell_favorite_address_edit_btn;
      IxbeFen cellFavoriteAddressEditBtn = rootView.findViewById(id);
      if (cellFavoriteAddressEditBtn == null) {
        break missingId;
      }

      id = R.id.cell_favorite_address_map;
      AppCompatImageView cellFavoriteAddressMap = rootView.findViewById(id);
      if (cellFavoriteAddressMap == null) {
        break missingId;
      }

      id = R.id.cell_favorite_address_select_btn;
      IxbeFen cellFavoriteAddressSelectBtn = rootView.findViewById(id);
      if (cellFavoriteAddressSelectBtn == null) {
        break missingId;
      }

      id = R.id.cell_favorite_address_title_icon;
      AppCompatImageView cellFavoriteAddressTitleIcon = rootView.findViewById(id);
      if (cellFavoriteAddressTitleIcon == null) {
        break missingId;
      }

      id = R.id.cell_favorite_address_title_tv;
      MaterialTextView cellFavoriteAddressTitleTv = rootView.findViewById(id);
      if (cellFavoriteAddressTitleTv == null) {
        break missingId;
      }

      // All nine lookups succeeded at this point, so every field passed in is non-null, matching
      // the constructor's annotations.
      return new RecurringItemFavoriteAddressBinding((ConstraintLayout) rootView,
          cellFavoriteAddressAreaIcon, cellFavoriteAddressAreaTv, cellFavoriteAddressContainer,
          cellFavoriteAddressDetailTitleTv, cellFavoriteAddressDetailTv,
          cellFavoriteAddressEditBtn, cellFavoriteAddressMap, cellFavoriteAddressSelectBtn,
          cellFavoriteAddressTitleIcon, cellFavoriteAddressTitleTv);
    }
    // This is reached only by a break, so id holds the first missing view, and getResourceName
    // turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
